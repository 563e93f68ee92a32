package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ereceteEhuOnayiResponse complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <p>
 * <pre>
 * &lt;complexType name="ereceteEhuOnayiResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ereceteEhuOnayiReturn" type="{http://erecete.entegrasyon.bakanlik.denet.com.tr/}ereceteEhuOnayiCevapDVO" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteEhuOnayiResponse", propOrder = {
    "ereceteEhuOnayiReturn"
})
public class EreceteEhuOnayiResponse {

    // Response wrapper. It is optional in the schema, so this is null when the reply holds no
    // ereceteEhuOnayiReturn element. Check it before reading sonucKodu or either message.
    protected EreceteEhuOnayiCevapDVO ereceteEhuOnayiReturn;

    /**
     * Gets the value of the ereceteEhuOnayiReturn property.
     *
     * @return possible object is
     * {@link EreceteEhuOnayiCevapDVO }
     */
    public EreceteEhuOnayiCevapDVO getEreceteEhuOnayiReturn() {
        // Returns the reference held by this object, not a copy, so edits through it change this
        // response.
        return ereceteEhuOnayiReturn;
    }

    /**
     * Sets the value of the ereceteEhuOnayiReturn property.
     *
     * @param value allowed object is
     *              {@link EreceteEhuOnayiCevapDVO }
     */
    public void setEreceteEhuOnayiReturn(EreceteEhuOnayiCevapDVO value) {
        this.ereceteEhuOnayiReturn = value;
    }

}
