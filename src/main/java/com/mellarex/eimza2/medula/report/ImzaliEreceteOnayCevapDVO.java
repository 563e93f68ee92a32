/*
 * Binds imzaliEreceteOnayCevapDVO as three optional string elements in propOrder sequence, with no
 * payload beside them. JAXB sets the fields directly and leaves null any element the XML omits.
 * Each getter may therefore return null, and callers should compare values null-safely.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteOnayCevapDVO", propOrder = {
    "sonucKodu",
    "sonucMesaji",
    "uyariMesaji"
})
public class ImzaliEreceteOnayCevapDVO {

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
