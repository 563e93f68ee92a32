/*
 * Binds imzaliEreceteOnayIptalIstekDVO: a byte array and three string identifiers, all marked
 * required and marshalled in propOrder sequence. The required flags shape the generated schema,
 * but the setters accept null freely. A caller must therefore fill every field before the object
 * is marshalled.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteOnayIptalIstekDVO", propOrder = {
    "imzaliEreceteOnayIptal",
    "tesisKodu",
    "doktorTcKimlikNo",
    "surumNumarasi"
})
public class ImzaliEreceteOnayIptalIstekDVO {

    // The field and the getter share one array instance, so changing the returned bytes changes
    // what is sent. JAXB writes the bytes as base64 text by default.
    @XmlElement(required = true)
    protected byte[] imzaliEreceteOnayIptal;
    
    @XmlElement(required = true)
    protected String tesisKodu;
    
    @XmlElement(required = true)
    protected String doktorTcKimlikNo;
    
    @XmlElement(required = true)
    protected String surumNumarasi;
    
    public byte[] getImzaliEreceteOnayIptal() {
        return imzaliEreceteOnayIptal;
    }
    
    public void setImzaliEreceteOnayIptal(byte[] value) {
        this.imzaliEreceteOnayIptal = value;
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
