package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ereceteEhuOnayiIptal complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <p>
 * <pre>
 * &lt;complexType name="ereceteEhuOnayiIptal">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="{http://erecete.entegrasyon.bakanlik.denet.com.tr/}ereceteEhuOnayiIptalIstekDVO" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteEhuOnayiIptal", propOrder = {
    "arg0"
})
public class EreceteEhuOnayiIptal {

    // Request wrapper with the single arg0 argument. The schema marks it optional, so a null value
    // is dropped from the message instead of failing locally.
    protected EreceteEhuOnayiIptalIstekDVO arg0;

    /**
     * Gets the value of the arg0 property.
     *
     * @return possible object is
     * {@link EreceteEhuOnayiIptalIstekDVO }
     */
    public EreceteEhuOnayiIptalIstekDVO getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     *
     * @param value allowed object is
     *              {@link EreceteEhuOnayiIptalIstekDVO }
     */
    public void setArg0(EreceteEhuOnayiIptalIstekDVO value) {
        // Stores the reference itself, so changes to the object after this call still appear when
        // the wrapper is marshalled.
        this.arg0 = value;
    }

}
