/*
 * Binds imzaliEreceteListeSorguCevapDVO: a repeating list of EreceteDVO elements followed by three
 * strings. The list has no setter. JAXB and callers both fill it through the live list that the
 * getter returns.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteListeSorguCevapDVO", propOrder = {
    "ereceteListesi",
    "sonucKodu",
    "sonucMesaji",
    "uyariMesaji"
})
public class ImzaliEreceteListeSorguCevapDVO {

    // nillable lets a null entry be written as an element with xsi:nil rather than dropped, so
    // readers of this list may meet null entries.
    @XmlElement(nillable = true)
    protected List<EreceteDVO> ereceteListesi;

    protected String sonucKodu;
    protected String sonucMesaji;
    protected String uyariMesaji;
    
    // Creates the list on first call, so this never returns null. A response with no list elements
    // yields an empty list, and adding to the returned list changes this object directly.
    public List<EreceteDVO> getEreceteListesi() {
        if (ereceteListesi == null) {
            ereceteListesi = new ArrayList<EreceteDVO>();
        }
        return ereceteListesi;
    }
    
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
