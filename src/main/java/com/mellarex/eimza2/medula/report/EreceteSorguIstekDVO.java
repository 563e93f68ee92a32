/*
 * Has the same three-field shape and order as EreceteSilIstekDVO and is bound by JAXB to
 * ereceteSorguIstekDVO. It holds an int, a required string and a long, written in propOrder
 * sequence, and the setters do no checks.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteSorguIstekDVO", propOrder = {
    "tesisKodu",
    "ereceteNo",
    "doktorTcKimlikNo"
})
public class EreceteSorguIstekDVO {

    protected int tesisKodu;
    // required = true marks the element as mandatory in a schema generated from this class; the
    // setter still accepts null.
    @XmlElement(required = true)
    protected String ereceteNo;
    protected long doktorTcKimlikNo;

    public int getTesisKodu() {
        return tesisKodu;
    }

    public void setTesisKodu(int value) {
        this.tesisKodu = value;
    }

    public String getEreceteNo() {
        return ereceteNo;
    }

    public void setEreceteNo(String value) {
        this.ereceteNo = value;
    }

    public long getDoktorTcKimlikNo() {
        return doktorTcKimlikNo;
    }

    public void setDoktorTcKimlikNo(long value) {
        this.doktorTcKimlikNo = value;
    }

}
