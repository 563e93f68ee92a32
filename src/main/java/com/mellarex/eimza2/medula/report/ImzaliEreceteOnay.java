/*
 * Binds imzaliEreceteOnay as a holder for one arg0 element of type ImzaliEreceteOnayIstekDVO,
 * which stays null if the element is absent.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteOnay", propOrder = {
    "arg0"
})
public class ImzaliEreceteOnay {

    protected ImzaliEreceteOnayIstekDVO arg0;
    
    public ImzaliEreceteOnayIstekDVO getArg0() {
        return arg0;
    }
    
    public void setArg0(ImzaliEreceteOnayIstekDVO value) {
        this.arg0 = value;
    }

}
