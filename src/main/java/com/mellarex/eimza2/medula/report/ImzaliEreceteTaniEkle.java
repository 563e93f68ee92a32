/*
 * Carries one ImzaliEreceteTaniEkleIstekDVO as the only child element arg0 of the XML type
 * imzaliEreceteTaniEkle. JAXB reads and writes the field itself, not the getter and setter.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteTaniEkle", propOrder = {
    "arg0"
})
public class ImzaliEreceteTaniEkle {

    protected ImzaliEreceteTaniEkleIstekDVO arg0;

    public ImzaliEreceteTaniEkleIstekDVO getArg0() {
        return arg0;
    }

    public void setArg0(ImzaliEreceteTaniEkleIstekDVO value) {
        this.arg0 = value;
    }

}
