/*
 * Binds imzaliEreceteIlacAciklamaEkleIstekDVO: a byte array followed by three identifiers held as
 * strings. The sequence puts doktorTcKimlikNo before surumNumarasi, unlike
 * ImzaliEreceteGirisIstekDVO; propOrder, not declaration order, fixes it. Every field is marked
 * required, which shapes the generated schema, but nothing in this class rejects null before
 * marshalling.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteIlacAciklamaEkleIstekDVO", propOrder = {
    "imzaliEreceteIlacAciklama",
    "tesisKodu",
    "doktorTcKimlikNo",
    "surumNumarasi"
})
public class ImzaliEreceteIlacAciklamaEkleIstekDVO {

    // JAXB's default mapping sends the array as base64 text. The same array instance is stored and
    // returned.
    @XmlElement(required = true)
    protected byte[] imzaliEreceteIlacAciklama;
    
    @XmlElement(required = true)
    protected String tesisKodu;
    
    @XmlElement(required = true)
    protected String doktorTcKimlikNo;
    
    @XmlElement(required = true)
    protected String surumNumarasi;
    
    public byte[] getImzaliEreceteIlacAciklama() {
        return imzaliEreceteIlacAciklama;
    }
    
    public void setImzaliEreceteIlacAciklama(byte[] value) {
        this.imzaliEreceteIlacAciklama = value;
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
