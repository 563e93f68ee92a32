/*
 * Unwraps the reply of the add call. Its single ereceteIlacAciklamaEkleReturn element carries the
 * EreceteIlacAciklamaEkleCevapDVO with the result code and messages.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ereceteIlacAciklamaEkleResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteIlacAciklamaEkleResponse", propOrder = {
        "ereceteIlacAciklamaEkleReturn"
})
public class EreceteIlacAciklamaEkleResponse {

    // This is null if the reply held no such element, so guard against that before reading
    // sonucKodu from it.
    protected EreceteIlacAciklamaEkleCevapDVO ereceteIlacAciklamaEkleReturn;

    public EreceteIlacAciklamaEkleCevapDVO getEreceteIlacAciklamaEkleReturn() {
        return ereceteIlacAciklamaEkleReturn;
    }

    public void setEreceteIlacAciklamaEkleReturn(EreceteIlacAciklamaEkleCevapDVO value) {
        this.ereceteIlacAciklamaEkleReturn = value;
    }

}
