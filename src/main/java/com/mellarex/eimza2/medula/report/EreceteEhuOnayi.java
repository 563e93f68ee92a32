package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ereceteEhuOnayi complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <p>
 * <pre>
 * &lt;complexType name="ereceteEhuOnayi">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="{http://erecete.entegrasyon.bakanlik.denet.com.tr/}ereceteEhuOnayiIstekDVO" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteEhuOnayi", propOrder = {
    "arg0"
})
public class EreceteEhuOnayi {

    // Request wrapper with the single arg0 argument. It is optional in the schema, so a null arg0
    // is omitted rather than rejected before sending.
    protected EreceteEhuOnayiIstekDVO arg0;

    /**
     * Gets the value of the arg0 property.
     *
     * @return possible object is
     * {@link EreceteEhuOnayiIstekDVO }
     */
    public EreceteEhuOnayiIstekDVO getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     *
     * @param value allowed object is
     *              {@link EreceteEhuOnayiIstekDVO }
     */
    public void setArg0(EreceteEhuOnayiIstekDVO value) {
        // Keeps the passed reference, not a copy, so later edits to that object are visible when
        // this wrapper is marshalled.
        this.arg0 = value;
    }

}
