/*
 * JAXB binds this class field by field to the XML type ereceteSilIstekDVO and writes its int,
 * required string and long in the propOrder sequence. The getters and setters are plain accessors
 * for Java callers and do no checks.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteSilIstekDVO", propOrder = {
    "tesisKodu",
    "ereceteNo",
    "doktorTcKimlikNo"
})
public class EreceteSilIstekDVO {

    // This is a primitive, so it is never null and is written as 0 when it was never set.
    protected int tesisKodu;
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
