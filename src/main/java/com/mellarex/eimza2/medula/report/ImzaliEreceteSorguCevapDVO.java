/*
 * Holds the reply of XML type imzaliEreceteSorguCevapDVO: a nested EreceteDVO, then the strings
 * sonucKodu, sonucMesaji and uyariMesaji, in that element order. JAXB fills each field directly
 * from the matching child element.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteSorguCevapDVO", propOrder = {
    "ereceteDVO",
    "sonucKodu",
    "sonucMesaji",
    "uyariMesaji"
})
public class ImzaliEreceteSorguCevapDVO {

    // Null when the XML carries no ereceteDVO element; the three strings are filled independently
    // of whether it is present.
    protected EreceteDVO ereceteDVO;
    protected String sonucKodu;
    protected String sonucMesaji;
    protected String uyariMesaji;
    public EreceteDVO getEreceteDVO() {
        return ereceteDVO;
    }

    public void setEreceteDVO(EreceteDVO value) {
        this.ereceteDVO = value;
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
