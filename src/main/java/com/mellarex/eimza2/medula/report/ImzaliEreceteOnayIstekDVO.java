/*
 * Binds imzaliEreceteOnayIstekDVO: a required byte array followed by tesisKodu, doktorTcKimlikNo
 * and surumNumarasi as required strings, in that propOrder sequence. Field access means JAXB
 * ignores the accessors, so editing a getter or setter changes no XML. Renaming a field, though,
 * changes its element name unless an explicit @XmlElement name is added.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteOnayIstekDVO", propOrder = {
    "imzaliEreceteOnay",
    "tesisKodu",
    "doktorTcKimlikNo",
    "surumNumarasi"
})
public class ImzaliEreceteOnayIstekDVO {

    // The same array instance is stored and returned, and JAXB's default mapping writes it as
    // base64 text.
    @XmlElement(required = true)
    protected byte[] imzaliEreceteOnay;
    
    @XmlElement(required = true)
    protected String tesisKodu;
    
    @XmlElement(required = true)
    protected String doktorTcKimlikNo;
    
    @XmlElement(required = true)
    protected String surumNumarasi;
    
    public byte[] getImzaliEreceteOnay() {
        return imzaliEreceteOnay;
    }
    
    public void setImzaliEreceteOnay(byte[] value) {
        this.imzaliEreceteOnay = value;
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
