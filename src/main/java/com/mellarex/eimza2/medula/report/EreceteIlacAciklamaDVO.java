/*
 * Holds one aciklama text and one aciklamaTuru integer, bound to XML field by field in that
 * element order. The same type is used as the nested payload of EreceteIlacAciklamaEkleIstekDVO
 * and as each entry of the list in EreceteIlacDVO.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElementRef;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteIlacAciklamaDVO", propOrder = {
        "aciklama",
        "aciklamaTuru"
})
public class EreceteIlacAciklamaDVO {

    // When this field is null the element is left out. A JAXBElement can also carry a nil value,
    // which a plain String field could not tell apart from absence.
    @XmlElementRef(name = "aciklama", type = JAXBElement.class, required = false)
    protected JAXBElement<String> aciklama;
    // This is a primitive, so it is always marshalled. It is written as 0 when never set.
    protected int aciklamaTuru;

    public JAXBElement<String> getAciklama() {
        return aciklama;
    }

    public void setAciklama(JAXBElement<String> value) {
        this.aciklama = value;
    }

    public int getAciklamaTuru() {
        return aciklamaTuru;
    }

    public void setAciklamaTuru(int value) {
        this.aciklamaTuru = value;
    }

}
