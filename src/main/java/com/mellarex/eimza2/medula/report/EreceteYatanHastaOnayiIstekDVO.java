/*
 * Request body bound to ereceteYatanHastaOnayiIstekDVO, with the same fields and order as
 * EreceteYatanHastaOnayiIptalIstekDVO: the required ereceteNo, then tesisKodu and
 * doktorTcKimlikNo. JAXB binds the fields directly.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteYatanHastaOnayiIstekDVO", propOrder = {
    "ereceteNo",
    "tesisKodu",
    "doktorTcKimlikNo"
})
public class EreceteYatanHastaOnayiIstekDVO {

    // required = true only marks the element as mandatory in a generated schema; nothing here
    // stops null from being set.
    @XmlElement(required = true)
    protected String ereceteNo;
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
