/*
 * Carries the request passed as arg0 of EreceteOnayIptal. It has the same four elements, in the
 * same order, as EreceteOnayIstekDVO, so the same values can fill either one.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * ereceteOnayIptalIstekDVO — Recete onay iptal ISTEK zarfı.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteOnayIptalIstekDVO", propOrder = {
        "ereceteNo",
        "tesisKodu",
        "doktorTcKimlikNo",
        "receteOnayTuru"
})
public class EreceteOnayIptalIstekDVO {

    // ereceteNo and receteOnayTuru are required strings. A null is not replaced by any default
    // here, so set both before marshalling.
    @XmlElement(required = true)
    protected String ereceteNo;
    // tesisKodu and doktorTcKimlikNo are primitives and always go out. Each is sent as 0 when it
    // was never set.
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
