/*
 * Carries a reply made of three strings plus a nested EreceteDVO. JAXB binds the fields directly
 * to ereceteSorguCevapDVO in the propOrder sequence, and the accessors only read and replace the
 * fields.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteSorguCevapDVO", propOrder = {
    "sonucKodu",
    "sonucMesaji",
    "uyariMesaji",
    "ereceteDVO"
})
public class EreceteSorguCevapDVO {

    // None of these fields is marked required, so any of them may be null after unmarshalling when
    // the matching element is missing.
    protected String sonucKodu;
    protected String sonucMesaji;
    protected String uyariMesaji;
    protected EreceteDVO ereceteDVO;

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

    public EreceteDVO getEreceteDVO() {
        return ereceteDVO;
    }

    public void setEreceteDVO(EreceteDVO value) {
        this.ereceteDVO = value;
    }

}
