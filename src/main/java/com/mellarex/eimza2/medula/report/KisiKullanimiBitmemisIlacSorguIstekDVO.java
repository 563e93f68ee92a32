/*
 * Request payload bound by JAXB through its fields, holding one int and two long identifiers
 * written in the propOrder sequence.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "kisiKullanimiBitmemisIlacSorguIstekDVO", propOrder = {"tesisKodu", "doktorTcKimlikNo", "hastaTcKimlikNo"})
public class KisiKullanimiBitmemisIlacSorguIstekDVO {

    // These primitive fields default to 0 when never set, and that 0 is still written out, because
    // a primitive cannot be left absent.
    protected int tesisKodu;
    protected long doktorTcKimlikNo;
    protected long hastaTcKimlikNo;

    public int getTesisKodu() {
        return tesisKodu;
    }

    public void setTesisKodu(int value) {
        this.tesisKodu = value;
    }

    public long getDoktorTcKimlikNo() {
        return doktorTcKimlikNo;
    }

    public void setDoktorTcKimlikNo(long value) {
        this.doktorTcKimlikNo = value;
    }

    public long getHastaTcKimlikNo() {
        return hastaTcKimlikNo;
    }

    public void setHastaTcKimlikNo(long value) {
        this.hastaTcKimlikNo = value;
    }
}
