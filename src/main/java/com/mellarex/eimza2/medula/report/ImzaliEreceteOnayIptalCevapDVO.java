/*
 * Binds imzaliEreceteOnayIptalCevapDVO: three string elements written in the propOrder sequence
 * and filled straight into the fields on unmarshalling. None is required, so any of the three may
 * be null and callers should check before comparing or printing them.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteOnayIptalCevapDVO", propOrder = {
    "sonucKodu",
    "sonucMesaji",
    "uyariMesaji"
})
public class ImzaliEreceteOnayIptalCevapDVO {

    protected String sonucKodu;
    protected String sonucMesaji;
    protected String uyariMesaji;
    
    public String getSonucKodu() {
        return sonucKodu;
    }
    
    public void setSonucKodu(String value) {
        this.sonucKodu = value;
    }
    
    public String getSonucMesaji() {
        return sonucMesaji;
    }
    
    public void setSonucMesaji(String value) {
        this.sonucMesaji = value;
    }
    
    public String getUyariMesaji() {
        return uyariMesaji;
    }
    
    public void setUyariMesaji(String value) {
        this.uyariMesaji = value;
    }

}
