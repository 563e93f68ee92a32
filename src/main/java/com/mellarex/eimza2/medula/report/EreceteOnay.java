/*
 * Wraps an EreceteOnayIstekDVO as the single arg0 element of the ereceteOnay XML type.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteOnay", propOrder = {
        "arg0"
})
public class EreceteOnay {

    // A null here is marshalled as no arg0 element at all.
    protected EreceteOnayIstekDVO arg0;

    public EreceteOnayIstekDVO getArg0() {
        return arg0;
    }

    public void setArg0(EreceteOnayIstekDVO value) {
        this.arg0 = value;
    }

}
