/*
 * Holds the ereceteOnayIptal reply. Its single ereceteOnayIptalReturn element carries the
 * EreceteOnayIptalCevapDVO.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteOnayIptalResponse", propOrder = {
        "ereceteOnayIptalReturn"
})
public class EreceteOnayIptalResponse {

    // This is null when the reply lacks the element, so guard against that before reading the
    // result code.
    protected EreceteOnayIptalCevapDVO ereceteOnayIptalReturn;

    public EreceteOnayIptalCevapDVO getEreceteOnayIptalReturn() {
        return ereceteOnayIptalReturn;
    }

    public void setEreceteOnayIptalReturn(EreceteOnayIptalCevapDVO value) {
        this.ereceteOnayIptalReturn = value;
    }

}
