/*
 * Binds imzaliEreceteOnayIptal as a holder for one arg0 element of type
 * ImzaliEreceteOnayIptalIstekDVO. JAXB bypasses the accessors and uses the field itself.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteOnayIptal", propOrder = {
    "arg0"
})
public class ImzaliEreceteOnayIptal {

    protected ImzaliEreceteOnayIptalIstekDVO arg0;
    
    public ImzaliEreceteOnayIptalIstekDVO getArg0() {
        return arg0;
    }
    
    public void setArg0(ImzaliEreceteOnayIptalIstekDVO value) {
        this.arg0 = value;
    }

}
