/*
 * Carries the list query result: the EreceteDVO entries first, then sonucKodu, sonucMesaji and
 * uyariMesaji, following propOrder. Callers reach it through EreceteListeSorguResponse and read
 * the entries through the lazily created list.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ereceteListeSorguCevapDVO complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteListeSorguCevapDVO", propOrder = {
        "ereceteListesi",
        "sonucKodu",
        "sonucMesaji",
        "uyariMesaji"
})
public class EreceteListeSorguCevapDVO {

    // A null entry is kept as an xsi:nil element rather than skipped. If the reply contains no
    // entries, the field stays null until getEreceteListesi creates it.
    @XmlElement(nillable = true)
    protected List<EreceteDVO> ereceteListesi;
    protected String sonucKodu;
    protected String sonucMesaji;
    protected String uyariMesaji;

    // Creates the list lazily, so an empty result reads as an empty list, not null. There is no
    // setter, so any change goes through this returned list.
    public List<EreceteDVO> getEreceteListesi() {
        if (ereceteListesi == null) {
            ereceteListesi = new ArrayList<EreceteDVO>();
        }
        return this.ereceteListesi;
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
