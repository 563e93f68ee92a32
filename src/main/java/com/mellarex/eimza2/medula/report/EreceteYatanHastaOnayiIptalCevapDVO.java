/*
 * Three reply strings that JAXB binds to ereceteYatanHastaOnayiIptalCevapDVO and writes in
 * propOrder sequence; the accessors only store and return them.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteYatanHastaOnayiIptalCevapDVO", propOrder = {
    "sonucKodu",
    "sonucMesaji",
    "uyariMesaji"
})
public class EreceteYatanHastaOnayiIptalCevapDVO {

    // None of these fields is marked required, so any may be null when its element is missing from
    // the parsed reply.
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
