/*
 * Wraps an EreceteIlacAciklamaEkleIstekDVO as the single arg0 element of the
 * ereceteIlacAciklamaEkle XML type.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteIlacAciklamaEkle", propOrder = {
        "arg0"
})
public class EreceteIlacAciklamaEkle {

    // If this is left null, the arg0 element is omitted when marshalled.
    protected EreceteIlacAciklamaEkleIstekDVO arg0;

    public EreceteIlacAciklamaEkleIstekDVO getArg0() {
        return arg0;
    }

    public void setArg0(EreceteIlacAciklamaEkleIstekDVO value) {
        this.arg0 = value;
    }

}
