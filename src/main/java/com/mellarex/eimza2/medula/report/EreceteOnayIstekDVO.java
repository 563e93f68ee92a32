/*
 * Carries the request passed as arg0 of EreceteOnay: ereceteNo, tesisKodu, doktorTcKimlikNo and
 * receteOnayTuru, written in that order. Its fields match EreceteOnayIptalIstekDVO one for one.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * ereceteOnayIstekDVO — Recete ONAY ISTEK zarfı.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteOnayIstekDVO", propOrder = {
        "ereceteNo",
        "tesisKodu",
        "doktorTcKimlikNo",
        "receteOnayTuru"
})
public class EreceteOnayIstekDVO {

    // ereceteNo and receteOnayTuru are both marked required, yet each starts as null. Set them
    // before the object is marshalled.
    @XmlElement(required = true)
    protected String ereceteNo;
    // The numeric fields are primitives, so each is always written, as 0 if unset.
    protected int tesisKodu;
    protected long doktorTcKimlikNo;
    @XmlElement(required = true)
    protected String receteOnayTuru;

    public String getEreceteNo() {
        return ereceteNo;
    }

    public void setEreceteNo(String value) {
        this.ereceteNo = value;
    }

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

    public String getReceteOnayTuru() {
        return receteOnayTuru;
    }

    public void setReceteOnayTuru(String value) {
        this.receteOnayTuru = value;
    }

}
