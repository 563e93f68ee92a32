/*
 * Binds imzaliEreceteListeSorgu as a holder for a single arg0 element of type
 * ImzaliEreceteListeSorguIstekDVO, which JAXB accesses through the field directly.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteListeSorgu", propOrder = {
    "arg0"
})
public class ImzaliEreceteListeSorgu {

    protected ImzaliEreceteListeSorguIstekDVO arg0;
    
    public ImzaliEreceteListeSorguIstekDVO getArg0() {
        return arg0;
    }
    
    public void setArg0(ImzaliEreceteListeSorguIstekDVO value) {
        this.arg0 = value;
    }

}
