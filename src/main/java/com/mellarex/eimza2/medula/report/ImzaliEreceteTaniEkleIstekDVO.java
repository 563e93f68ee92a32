/*
 * Builds the request of XML type imzaliEreceteTaniEkleIstekDVO: the byte array imzaliEreceteTani,
 * then tesisKodu, doktorTcKimlikNo and surumNumarasi, in that element order. Every field is
 * flagged required for the schema, though the setters accept null and no check happens in this
 * class.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteTaniEkleIstekDVO", propOrder = {
    "imzaliEreceteTani",
    "tesisKodu",
    "doktorTcKimlikNo",
    "surumNumarasi"
})
public class ImzaliEreceteTaniEkleIstekDVO {

    // JAXB maps byte[] to base64 binary text by default.
    @XmlElement(required = true)
    protected byte[] imzaliEreceteTani;
    @XmlElement(required = true)
    protected String tesisKodu;
    @XmlElement(required = true)
    protected String doktorTcKimlikNo;
    @XmlElement(required = true)
    protected String surumNumarasi;

    public byte[] getImzaliEreceteTani() {
        return imzaliEreceteTani;
    }

    // Assigns the caller's array itself with no copy, so the caller's later changes to it reach
    // the marshalled XML.
    public void setImzaliEreceteTani(byte[] value) {
        this.imzaliEreceteTani = value;
    }

    public String getTesisKodu() {
        return tesisKodu;
    }

    public void setTesisKodu(String value) {
        this.tesisKodu = value;
    }

    public String getDoktorTcKimlikNo() {
        return doktorTcKimlikNo;
    }

    public void setDoktorTcKimlikNo(String value) {
        this.doktorTcKimlikNo = value;
    }

    public String getSurumNumarasi() {
        return surumNumarasi;
    }

    public void setSurumNumarasi(String value) {
        this.surumNumarasi = value;
    }

}
