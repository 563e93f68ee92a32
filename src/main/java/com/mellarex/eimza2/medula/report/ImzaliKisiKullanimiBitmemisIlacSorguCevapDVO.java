/*
 * Holds the reply of XML type imzaliKisiKullanimiBitmemisIlacSorguCevapDVO: a repeated list of
 * KisiKullanimiBitmemisIlacDVO entries, then sonucKodu, sonucMesaji and uyariMesaji. The list has
 * no setter and is changed through the live list that its getter returns.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliKisiKullanimiBitmemisIlacSorguCevapDVO", propOrder = {
    "kisiIlacListesi",
    "sonucKodu",
    "sonucMesaji",
    "uyariMesaji"
})
public class ImzaliKisiKullanimiBitmemisIlacSorguCevapDVO {

    // With nillable set, a null entry in the list is written as an element marked xsi:nil rather
    // than dropped.
    @XmlElement(nillable = true)
    protected List<KisiKullanimiBitmemisIlacDVO> kisiIlacListesi;
    protected String sonucKodu;
    protected String sonucMesaji;
    protected String uyariMesaji;

    // Creates an empty ArrayList on the first call and returns that same live list afterwards, so
    // the result is never null. For example, two add calls on it yield two kisiIlacListesi
    // elements when marshalled.
    public List<KisiKullanimiBitmemisIlacDVO> getKisiIlacListesi() {
        if (kisiIlacListesi == null) {
            kisiIlacListesi = new ArrayList<KisiKullanimiBitmemisIlacDVO>();
        }
        return this.kisiIlacListesi;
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
