/*
 * Carries the ereceteOnayIptal result as the strings sonucKodu, sonucMesaji and uyariMesaji, in
 * that element order. It is returned inside EreceteOnayIptalResponse.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteOnayIptalCevapDVO", propOrder = {
        "sonucKodu",
        "sonucMesaji",
        "uyariMesaji"
})
public class EreceteOnayIptalCevapDVO {

    // Each string is null when its element is absent from the reply, so check before comparing the
    // code or displaying a message.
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
