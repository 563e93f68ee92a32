/*
 * Binds imzaliEreceteIlacAciklamaEkleCevapDVO as three optional string elements, written in
 * propOrder sequence. These are the same three strings that the Giris and ListeSorgu answers carry
 * next to their payloads, but here there is no payload. Callers must expect null for any element
 * the XML leaves out.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteIlacAciklamaEkleCevapDVO", propOrder = {
    "sonucKodu",
    "sonucMesaji",
    "uyariMesaji"
})
public class ImzaliEreceteIlacAciklamaEkleCevapDVO {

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
