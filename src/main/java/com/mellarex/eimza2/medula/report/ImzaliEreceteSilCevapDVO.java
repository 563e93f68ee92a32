/*
 * Holds three strings, sonucKodu, sonucMesaji and uyariMesaji, bound field by field to the XML
 * type imzaliEreceteSilCevapDVO and written in that order. The class only stores values and checks
 * no link between them.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteSilCevapDVO", propOrder = {
    "sonucKodu",
    "sonucMesaji",
    "uyariMesaji"
})
public class ImzaliEreceteSilCevapDVO {

    // A field missing from the XML stays null, and a null field is left out when marshalled
    // because none is marked nillable.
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
