/*
 * Three reply strings that JAXB binds to ereceteYatanHastaOnayiCevapDVO and writes in propOrder
 * sequence, with plain accessors and no nested payload.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteYatanHastaOnayiCevapDVO", propOrder = {
    "sonucKodu",
    "sonucMesaji",
    "uyariMesaji"
})
public class EreceteYatanHastaOnayiCevapDVO {

    // None of the three fields is marked required, so callers must allow for null in each after
    // unmarshalling when its element is missing.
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
