/*
 * Binds imzaliEreceteGirisIstekDVO, pairing a byte array with three numeric fields in the fixed
 * propOrder sequence. Unlike the other request DVOs here, the numeric fields are Java primitives
 * and can never be null. Absent elements unmarshal as 0, and an unset field is marshalled as 0
 * rather than omitted.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteGirisIstekDVO", propOrder = {
    "imzaliErecete",
    "tesisKodu",
    "surumNumarasi",
    "doktorTcKimlikNo"
})
public class ImzaliEreceteGirisIstekDVO {

    // JAXB's default mapping for a byte array is xs:base64Binary, so these bytes are sent as
    // base64 text. The getter hands back this same array, so a caller's later edits reach the next
    // marshal.
    @XmlElement(required = true)
    protected byte[] imzaliErecete;
    
    protected int tesisKodu;
    protected int surumNumarasi;
    // Declared long rather than int, so values above 2147483647 still fit.
    protected long doktorTcKimlikNo;
    
    public byte[] getImzaliErecete() {
        return imzaliErecete;
    }
    
    public void setImzaliErecete(byte[] value) {
        this.imzaliErecete = value;
    }
    
    public int getTesisKodu() {
        return tesisKodu;
    }
    
    public void setTesisKodu(int value) {
        this.tesisKodu = value;
    }
    
    public int getSurumNumarasi() {
        return surumNumarasi;
    }
    
    public void setSurumNumarasi(int value) {
        this.surumNumarasi = value;
    }
    
    public long getDoktorTcKimlikNo() {
        return doktorTcKimlikNo;
    }
    
    public void setDoktorTcKimlikNo(long value) {
        this.doktorTcKimlikNo = value;
    }

}
