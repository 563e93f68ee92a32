/*
 * Request wrapper bound to imzaliEreceteAciklamaEkle that nests one
 * ImzaliEreceteAciklamaEkleIstekDVO in a child element named arg0, a name taken from the field.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteAciklamaEkle", propOrder = {
    "arg0"
})
public class ImzaliEreceteAciklamaEkle {

    protected ImzaliEreceteAciklamaEkleIstekDVO arg0;

    public ImzaliEreceteAciklamaEkleIstekDVO getArg0() {
        return arg0;
    }

    public void setArg0(ImzaliEreceteAciklamaEkleIstekDVO value) {
        this.arg0 = value;
    }

}
