/*
 * Binds imzaliEreceteIlacAciklamaEkleResponse, a type with one child element carrying an
 * ImzaliEreceteIlacAciklamaEkleCevapDVO. The field is null until JAXB sets it from XML or a caller
 * uses the setter, so readers should check what the getter returns.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteIlacAciklamaEkleResponse", propOrder = {
    "imzaliEreceteIlacAciklamaEkleReturn"
})
public class ImzaliEreceteIlacAciklamaEkleResponse {

    protected ImzaliEreceteIlacAciklamaEkleCevapDVO imzaliEreceteIlacAciklamaEkleReturn;
    
    public ImzaliEreceteIlacAciklamaEkleCevapDVO getImzaliEreceteIlacAciklamaEkleReturn() {
        return imzaliEreceteIlacAciklamaEkleReturn;
    }
    
    public void setImzaliEreceteIlacAciklamaEkleReturn(ImzaliEreceteIlacAciklamaEkleCevapDVO value) {
        this.imzaliEreceteIlacAciklamaEkleReturn = value;
    }

}
