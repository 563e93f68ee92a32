/*
 * Holds the three numeric criteria of the list query, tesisKodu, doktorTcKimlikNo and
 * hastaTcKimlikNo, in that element order. It is sent as arg0 of EreceteListeSorgu.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ereceteListeSorguIstekDVO complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteListeSorguIstekDVO", propOrder = {
        "tesisKodu",
        "doktorTcKimlikNo",
        "hastaTcKimlikNo"
})
public class EreceteListeSorguIstekDVO {

    // All three fields are primitives and are always marshalled. Any left unset is sent as 0
    // rather than omitted, so set each one explicitly.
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
