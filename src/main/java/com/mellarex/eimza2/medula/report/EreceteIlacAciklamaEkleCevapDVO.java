/*
 * Carries the result of the add call as three strings, sonucKodu, sonucMesaji and uyariMesaji,
 * read in that element order. Callers receive it inside EreceteIlacAciklamaEkleResponse.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteIlacAciklamaEkleCevapDVO", propOrder = {
        "sonucKodu",
        "sonucMesaji",
        "uyariMesaji"
})
public class EreceteIlacAciklamaEkleCevapDVO {

    // Each of the three strings stays null when its element is absent from the reply, so check for
    // null before comparing codes or showing messages.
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
