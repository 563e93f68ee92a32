/*
 * Binds imzaliEreceteListeSorguIstekDVO: a required byte array followed by tesisKodu,
 * doktorTcKimlikNo and surumNumarasi as required strings, in propOrder sequence. Because the
 * identifiers are strings, leading zeros or non-digit text pass through unchanged. This differs
 * from the int and long fields of ImzaliEreceteGirisIstekDVO.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteListeSorguIstekDVO", propOrder = {
    "imzaliEreceteListeSorgula",
    "tesisKodu",
    "doktorTcKimlikNo",
    "surumNumarasi"
})
public class ImzaliEreceteListeSorguIstekDVO {

    // Marshalled as base64 text under JAXB's default byte-array mapping. The getter returns the
    // stored array itself, not a copy.
    @XmlElement(required = true)
    protected byte[] imzaliEreceteListeSorgula;
    
    @XmlElement(required = true)
    protected String tesisKodu;
    
    @XmlElement(required = true)
    protected String doktorTcKimlikNo;
    
    @XmlElement(required = true)
    protected String surumNumarasi;
    
    public byte[] getImzaliEreceteListeSorgula() {
        return imzaliEreceteListeSorgula;
    }
    
    public void setImzaliEreceteListeSorgula(byte[] value) {
        this.imzaliEreceteListeSorgula = value;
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
