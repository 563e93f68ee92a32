/*
 * Request body bound to ereceteYatanHastaOnayiIptalIstekDVO, with a required string followed by an
 * int and a long in that propOrder sequence. The setters store values as given, without checks.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteYatanHastaOnayiIptalIstekDVO", propOrder = {
    "ereceteNo",
    "tesisKodu",
    "doktorTcKimlikNo"
})
public class EreceteYatanHastaOnayiIptalIstekDVO {

    @XmlElement(required = true)
    protected String ereceteNo;
    // The primitive int and long fields cannot be null, so they are always written, as 0 when they
    // were never set.
    protected int tesisKodu;
    protected long doktorTcKimlikNo;

    public String getEreceteNo() {
        return ereceteNo;
    }

    public void setEreceteNo(String value) {
        this.ereceteNo = value;
    }

    public int getTesisKodu() {
        return tesisKodu;
    }

    public void setTesisKodu(int value) {
        this.tesisKodu = value;
    }

    public long getDoktorTcKimlikNo() {
        return doktorTcKimlikNo;
    }

    public void setDoktorTcKimlikNo(long value) {
        this.doktorTcKimlikNo = value;
    }

}
