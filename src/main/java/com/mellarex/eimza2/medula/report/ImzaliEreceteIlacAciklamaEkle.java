/*
 * Binds imzaliEreceteIlacAciklamaEkle as a holder for one arg0 element of type
 * ImzaliEreceteIlacAciklamaEkleIstekDVO. JAXB reads and writes it through the field rather than
 * through the accessors.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteIlacAciklamaEkle", propOrder = {
    "arg0"
})
public class ImzaliEreceteIlacAciklamaEkle {

    protected ImzaliEreceteIlacAciklamaEkleIstekDVO arg0;
    
    public ImzaliEreceteIlacAciklamaEkleIstekDVO getArg0() {
        return arg0;
    }
    
    public void setArg0(ImzaliEreceteIlacAciklamaEkleIstekDVO value) {
        this.arg0 = value;
    }

}
