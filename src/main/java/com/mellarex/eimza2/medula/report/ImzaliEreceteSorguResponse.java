/*
 * Wraps one ImzaliEreceteSorguCevapDVO as the single child element imzaliEreceteSorguReturn of the
 * XML type imzaliEreceteSorguResponse, bound through the field.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteSorguResponse", propOrder = {
    "imzaliEreceteSorguReturn"
})
public class ImzaliEreceteSorguResponse {

    // Null if the reply element is absent, in which case getImzaliEreceteSorguReturn returns null.
    protected ImzaliEreceteSorguCevapDVO imzaliEreceteSorguReturn;

    public ImzaliEreceteSorguCevapDVO getImzaliEreceteSorguReturn() {
        return imzaliEreceteSorguReturn;
    }

    public void setImzaliEreceteSorguReturn(ImzaliEreceteSorguCevapDVO value) {
        this.imzaliEreceteSorguReturn = value;
    }

}
