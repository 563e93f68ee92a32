/*
 * Builds the request of XML type imzaliEreceteSilIstekDVO: the byte array imzaliEreceteSil, then
 * tesisKodu, doktorTcKimlikNo and surumNumarasi, in that element order. All four are flagged
 * required, which marks them mandatory in the generated schema, but the setters accept null and
 * nothing in this class checks the values.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteSilIstekDVO", propOrder = {
    "imzaliEreceteSil",
    "tesisKodu",
    "doktorTcKimlikNo",
    "surumNumarasi"
})
public class ImzaliEreceteSilIstekDVO {

    // JAXB maps byte[] to base64 binary text by default, so these bytes travel as base64 inside
    // the XML.
    @XmlElement(required = true)
    protected byte[] imzaliEreceteSil;
    @XmlElement(required = true)
    protected String tesisKodu;
    @XmlElement(required = true)
    protected String doktorTcKimlikNo;
    @XmlElement(required = true)
    protected String surumNumarasi;

    public byte[] getImzaliEreceteSil() {
        return imzaliEreceteSil;
    }

    // Stores the caller's array reference itself with no copy, so later changes the caller makes
    // to that array show up in the marshalled output.
    public void setImzaliEreceteSil(byte[] value) {
        this.imzaliEreceteSil = value;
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
