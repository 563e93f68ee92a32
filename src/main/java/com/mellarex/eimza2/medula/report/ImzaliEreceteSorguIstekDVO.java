/*
 * Builds the request of XML type imzaliEreceteSorguIstekDVO: the byte array imzaliEreceteSorgula,
 * then tesisKodu, doktorTcKimlikNo and surumNumarasi, written in that order. The required flags
 * mark all four elements mandatory in the generated schema, yet the setters take null and nothing
 * here validates them.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteSorguIstekDVO", propOrder = {
    "imzaliEreceteSorgula",
    "tesisKodu",
    "doktorTcKimlikNo",
    "surumNumarasi"
})
public class ImzaliEreceteSorguIstekDVO {

    // Marshalled as base64 text, which is how JAXB treats byte[] by default.
    @XmlElement(required = true)
    protected byte[] imzaliEreceteSorgula;
    @XmlElement(required = true)
    protected String tesisKodu;
    @XmlElement(required = true)
    protected String doktorTcKimlikNo;
    @XmlElement(required = true)
    protected String surumNumarasi;

    public byte[] getImzaliEreceteSorgula() {
        return imzaliEreceteSorgula;
    }

    // Keeps the given array reference without copying it, so later edits to that array change what
    // gets marshalled.
    public void setImzaliEreceteSorgula(byte[] value) {
        this.imzaliEreceteSorgula = value;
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
