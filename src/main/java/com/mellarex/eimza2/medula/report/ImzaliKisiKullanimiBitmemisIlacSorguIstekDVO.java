/*
 * Builds the request of XML type imzaliKisiKullanimiBitmemisIlacSorguIstekDVO: the byte array
 * imzaliKisiKullanimiBitmemisIlacSorgula, then tesisKodu, doktorTcKimlikNo and surumNumarasi,
 * written in that order. All four are marked required, which affects only the generated schema;
 * the setters accept null and nothing in this class validates the values before marshalling.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliKisiKullanimiBitmemisIlacSorguIstekDVO", propOrder = {
    "imzaliKisiKullanimiBitmemisIlacSorgula",
    "tesisKodu",
    "doktorTcKimlikNo",
    "surumNumarasi"
})
public class ImzaliKisiKullanimiBitmemisIlacSorguIstekDVO {

    // As a byte[], this field is carried as base64 binary text in the XML by JAXB default.
    @XmlElement(required = true)
    protected byte[] imzaliKisiKullanimiBitmemisIlacSorgula;
    @XmlElement(required = true)
    protected String tesisKodu;
    @XmlElement(required = true)
    protected String doktorTcKimlikNo;
    @XmlElement(required = true)
    protected String surumNumarasi;

    public byte[] getImzaliKisiKullanimiBitmemisIlacSorgula() {
        return imzaliKisiKullanimiBitmemisIlacSorgula;
    }

    // Stores the caller's array reference as is, without a copy, so edits the caller makes to that
    // array afterwards change the marshalled output.
    public void setImzaliKisiKullanimiBitmemisIlacSorgula(byte[] value) {
        this.imzaliKisiKullanimiBitmemisIlacSorgula = value;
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
