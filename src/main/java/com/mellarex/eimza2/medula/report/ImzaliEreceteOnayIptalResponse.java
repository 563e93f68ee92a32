/*
 * Binds imzaliEreceteOnayIptalResponse, a type whose single child element carries an
 * ImzaliEreceteOnayIptalCevapDVO. The field is null until JAXB or the setter fills it, so check
 * what the getter returns.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteOnayIptalResponse", propOrder = {
    "imzaliEreceteOnayIptalReturn"
})
public class ImzaliEreceteOnayIptalResponse {

    protected ImzaliEreceteOnayIptalCevapDVO imzaliEreceteOnayIptalReturn;

    public ImzaliEreceteOnayIptalCevapDVO getImzaliEreceteOnayIptalReturn() {
        return imzaliEreceteOnayIptalReturn;
    }

    public void setImzaliEreceteOnayIptalReturn(ImzaliEreceteOnayIptalCevapDVO value) {
        this.imzaliEreceteOnayIptalReturn = value;
    }

}
