/*
 * Wraps one ImzaliEreceteOnayCevapDVO as the single child element imzaliEreceteOnayReturn of the
 * XML type imzaliEreceteOnayResponse. Because access is by field, JAXB reads and writes the field
 * directly.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteOnayResponse", propOrder = {
    "imzaliEreceteOnayReturn"
})
public class ImzaliEreceteOnayResponse {

    // Left null when the element is missing from the unmarshalled XML.
    protected ImzaliEreceteOnayCevapDVO imzaliEreceteOnayReturn;

    public ImzaliEreceteOnayCevapDVO getImzaliEreceteOnayReturn() {
        return imzaliEreceteOnayReturn;
    }

    public void setImzaliEreceteOnayReturn(ImzaliEreceteOnayCevapDVO value) {
        this.imzaliEreceteOnayReturn = value;
    }

}
