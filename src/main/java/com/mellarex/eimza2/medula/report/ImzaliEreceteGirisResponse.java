/*
 * Binds imzaliEreceteGirisResponse, a type with one child element holding an
 * ImzaliEreceteGirisCevapDVO. The field stays null when that element is absent, so
 * getImzaliEreceteGirisReturn can return null.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteGirisResponse", propOrder = {
    "imzaliEreceteGirisReturn"
})
public class ImzaliEreceteGirisResponse {

    protected ImzaliEreceteGirisCevapDVO imzaliEreceteGirisReturn;
    
    public ImzaliEreceteGirisCevapDVO getImzaliEreceteGirisReturn() {
        return imzaliEreceteGirisReturn;
    }
    
    public void setImzaliEreceteGirisReturn(ImzaliEreceteGirisCevapDVO value) {
        this.imzaliEreceteGirisReturn = value;
    }

}
