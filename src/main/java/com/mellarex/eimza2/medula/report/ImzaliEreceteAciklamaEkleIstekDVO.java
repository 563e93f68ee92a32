/*
 * Request body bound to imzaliEreceteAciklamaEkleIstekDVO, carrying a byte array and three
 * strings, all marked required and written in propOrder sequence. Unlike the other IstekDVO
 * classes here, tesisKodu and doktorTcKimlikNo are strings rather than int and long, so their text
 * is sent as given, with no numeric range.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteAciklamaEkleIstekDVO", propOrder = {
    "imzaliEreceteAciklama",
    "tesisKodu",
    "doktorTcKimlikNo",
    "surumNumarasi"
})
public class ImzaliEreceteAciklamaEkleIstekDVO {

    // JAXB encodes a byte[] field as base64 text in the XML. The setter stores the caller's array
    // reference as is, so later changes the caller makes to that array show up here.
    @XmlElement(required = true)
    protected byte[] imzaliEreceteAciklama;
    @XmlElement(required = true)
    protected String tesisKodu;
    @XmlElement(required = true)
    protected String doktorTcKimlikNo;
    @XmlElement(required = true)
    protected String surumNumarasi;

    public byte[] getImzaliEreceteAciklama() {
        return imzaliEreceteAciklama;
    }

    public void setImzaliEreceteAciklama(byte[] value) {
        this.imzaliEreceteAciklama = value;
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
