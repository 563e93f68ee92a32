/*
 * Holds the reply payload, bound by JAXB through its fields: a list of
 * KisiKullanimiBitmemisIlacDVO items followed by three string elements, written in the propOrder
 * sequence.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "kisiKullanimiBitmemisIlacSorguCevapDVO", propOrder = {"kisiIlacListesi", "sonucKodu", "sonucMesaji", "uyariMesaji"})
public class KisiKullanimiBitmemisIlacSorguCevapDVO {

    // With nillable set, a null entry in the list is written as an element marked xsi:nil instead
    // of being dropped. The list has no setter, so unmarshalling and callers fill it through the
    // getter.
    @XmlElement(nillable = true)
    protected List<KisiKullanimiBitmemisIlacDVO> kisiIlacListesi;
    protected String sonucKodu;
    protected String sonucMesaji;
    protected String uyariMesaji;

    // Creates the list on first access, so this never returns null. A reply with no items yields
    // an empty list that callers can add to directly.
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
