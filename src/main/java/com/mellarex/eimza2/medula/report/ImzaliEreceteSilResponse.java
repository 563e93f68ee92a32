/*
 * Wraps one ImzaliEreceteSilCevapDVO as the single child element imzaliEreceteSilReturn of the XML
 * type imzaliEreceteSilResponse, bound through the field.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteSilResponse", propOrder = {
    "imzaliEreceteSilReturn"
})
public class ImzaliEreceteSilResponse {

    // Stays null when the unmarshalled XML lacks this element, so getImzaliEreceteSilReturn can
    // return null.
    protected ImzaliEreceteSilCevapDVO imzaliEreceteSilReturn;

    public ImzaliEreceteSilCevapDVO getImzaliEreceteSilReturn() {
        return imzaliEreceteSilReturn;
    }

    public void setImzaliEreceteSilReturn(ImzaliEreceteSilCevapDVO value) {
        this.imzaliEreceteSilReturn = value;
    }

}
