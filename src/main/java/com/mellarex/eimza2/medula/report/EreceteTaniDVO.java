/*
 * Pairs two strings for the XML type ereceteTaniDVO. taniAdi is wrapped in a JAXBElement so it can
 * be left out entirely, while taniKodu is a plain required string.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementRef;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteTaniDVO", propOrder = {
    "taniAdi",
    "taniKodu"
})
public class EreceteTaniDVO {

    // With @XmlElementRef the element name comes from the JAXBElement itself, and a null field
    // means no taniAdi element is written.
    @XmlElementRef(name = "taniAdi", type = JAXBElement.class, required = false)
    protected JAXBElement<String> taniAdi;
    @XmlElement(required = true)
    protected String taniKodu;

    public JAXBElement<String> getTaniAdi() {
        return taniAdi;
    }

    public void setTaniAdi(JAXBElement<String> value) {
        this.taniAdi = value;
    }

    public String getTaniKodu() {
        return taniKodu;
    }

    public void setTaniKodu(String value) {
        this.taniKodu = value;
    }

}
