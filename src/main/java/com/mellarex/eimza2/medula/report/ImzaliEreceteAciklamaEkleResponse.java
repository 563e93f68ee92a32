/*
 * Binds the XML complex type imzaliEreceteAciklamaEkleResponse to a class with one child element,
 * whose content is an ImzaliEreceteAciklamaEkleCevapDVO. Field access means JAXB reads and writes
 * the field directly, so the getter and setter serve only Java callers.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteAciklamaEkleResponse", propOrder = {
    "imzaliEreceteAciklamaEkleReturn"
})
public class ImzaliEreceteAciklamaEkleResponse {

    protected ImzaliEreceteAciklamaEkleCevapDVO imzaliEreceteAciklamaEkleReturn;
    
    public ImzaliEreceteAciklamaEkleCevapDVO getImzaliEreceteAciklamaEkleReturn() {
        return imzaliEreceteAciklamaEkleReturn;
    }
    
    public void setImzaliEreceteAciklamaEkleReturn(ImzaliEreceteAciklamaEkleCevapDVO value) {
        this.imzaliEreceteAciklamaEkleReturn = value;
    }

}
