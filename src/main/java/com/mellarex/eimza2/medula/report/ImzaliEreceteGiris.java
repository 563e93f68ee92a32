/*
 * Binds the XML type imzaliEreceteGiris to a holder for a single arg0 element carrying an
 * ImzaliEreceteGirisIstekDVO; JAXB fills the field directly and leaves it null when the element is
 * absent.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteGiris", propOrder = {
    "arg0"
})
public class ImzaliEreceteGiris {

    protected ImzaliEreceteGirisIstekDVO arg0;
    
    public ImzaliEreceteGirisIstekDVO getArg0() {
        return arg0;
    }
    
    public void setArg0(ImzaliEreceteGirisIstekDVO value) {
        this.arg0 = value;
    }

}
