package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ereceteAciklamaEkle complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <p>
 * <pre>
 * &lt;complexType name="ereceteAciklamaEkle">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="{http://erecete.entegrasyon.bakanlik.denet.com.tr/}ereceteAciklamaEkleIstekDVO" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteAciklamaEkle", propOrder = {
    "arg0"
})
public class EreceteAciklamaEkle {

    // Request wrapper holding the single arg0 argument. The schema makes the element optional, so
    // a null arg0 is left out of the message rather than rejected on the client side.
    protected EreceteAciklamaEkleIstekDVO arg0;

    /**
     * Gets the value of the arg0 property.
     *
     * @return possible object is
     * {@link EreceteAciklamaEkleIstekDVO }
     */
    public EreceteAciklamaEkleIstekDVO getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     *
     * @param value allowed object is
     *              {@link EreceteAciklamaEkleIstekDVO }
     */
    public void setArg0(EreceteAciklamaEkleIstekDVO value) {
        // Stores the reference as given, so later changes to the passed object still show up when
        // this wrapper is marshalled.
        this.arg0 = value;
    }

}
