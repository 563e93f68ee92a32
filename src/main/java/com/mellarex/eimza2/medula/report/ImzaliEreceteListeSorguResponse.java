/*
 * Binds imzaliEreceteListeSorguResponse, whose one child element holds an
 * ImzaliEreceteListeSorguCevapDVO. When that element is missing the field stays null, so callers
 * reaching for the list must check the getter first.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteListeSorguResponse", propOrder = {
    "imzaliEreceteListeSorguReturn"
})
public class ImzaliEreceteListeSorguResponse {

    protected ImzaliEreceteListeSorguCevapDVO imzaliEreceteListeSorguReturn;

    public ImzaliEreceteListeSorguCevapDVO getImzaliEreceteListeSorguReturn() {
        return imzaliEreceteListeSorguReturn;
    }

    public void setImzaliEreceteListeSorguReturn(ImzaliEreceteListeSorguCevapDVO value) {
        this.imzaliEreceteListeSorguReturn = value;
    }

}
