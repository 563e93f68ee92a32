/*
 * Binds imzaliEreceteGirisCevapDVO: an EreceteDVO followed by three string fields, marshalled in
 * the propOrder sequence. With field access, JAXB sets these fields directly on unmarshalling. Any
 * element missing from the XML stays null, so callers must null-check each getter.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteGirisCevapDVO", propOrder = {
    "ereceteDVO",
    "sonucKodu",
    "sonucMesaji",
    "uyariMesaji"
})
public class ImzaliEreceteGirisCevapDVO {

    // Not marked required, so this may be null even when the three strings are filled.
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
