/*
 * Builds the request passed as arg0 of EreceteIlacAciklamaEkle. It marshals ereceteNo, barkod,
 * tesisKodu, doktorTcKimlikNo and one EreceteIlacAciklamaDVO in that order, as fixed by propOrder.
 * Callers fill it with setters, and JAXB then reads the fields directly.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ereceteIlacAciklamaEkleIstekDVO complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteIlacAciklamaEkleIstekDVO", propOrder = {
        "ereceteNo",
        "barkod",
        "tesisKodu",
        "doktorTcKimlikNo",
        "ereceteIlacAciklamaDVO"
})
public class EreceteIlacAciklamaEkleIstekDVO {

    // required = true marks the element as mandatory in a generated schema. The field still starts
    // as null, and nothing here supplies a default, so set it before marshalling.
    @XmlElement(required = true)
    protected String ereceteNo;
    // barkod, tesisKodu and doktorTcKimlikNo are primitives, so each is always written. An unset
    // one goes out as 0 rather than being omitted.
    protected long barkod;
    protected int tesisKodu;
    protected long doktorTcKimlikNo;
    // This is required like ereceteNo, and the nested object must be set before the request is
    // sent.
    @XmlElement(required = true)
    protected EreceteIlacAciklamaDVO ereceteIlacAciklamaDVO;

    public String getEreceteNo() {
        return ereceteNo;
    }

    public void setEreceteNo(String value) {
        this.ereceteNo = value;
    }

    public long getBarkod() {
        return barkod;
    }

    public void setBarkod(long value) {
        this.barkod = value;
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

    public EreceteIlacAciklamaDVO getEreceteIlacAciklamaDVO() {
        return ereceteIlacAciklamaDVO;
    }

    public void setEreceteIlacAciklamaDVO(EreceteIlacAciklamaDVO value) {
        this.ereceteIlacAciklamaDVO = value;
    }

}
