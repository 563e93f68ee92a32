/*
 * Request body bound to ereceteTaniEkleIstekDVO. It differs from the other IstekDVO classes by
 * carrying a nested EreceteTaniDVO and by putting ereceteNo first in propOrder. JAXB reads and
 * writes the fields directly, so propOrder, not the order in which the fields are declared, fixes
 * the XML sequence.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteTaniEkleIstekDVO", propOrder = {
    "ereceteNo",
    "tesisKodu",
    "doktorTcKimlikNo",
    "ereceteTaniDVO"
})
public class EreceteTaniEkleIstekDVO {

    @XmlElement(required = true)
    protected String ereceteNo;
    // Primitive int and long fields cannot be null, so they are always written, as 0 when they
    // were never set.
    protected int tesisKodu;
    protected long doktorTcKimlikNo;
    // Marked required, yet the setter accepts null; the nested object has its own required
    // taniKodu.
    @XmlElement(required = true)
    protected EreceteTaniDVO ereceteTaniDVO;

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

    public EreceteTaniDVO getEreceteTaniDVO() {
        return ereceteTaniDVO;
    }

    public void setEreceteTaniDVO(EreceteTaniDVO value) {
        this.ereceteTaniDVO = value;
    }

}
