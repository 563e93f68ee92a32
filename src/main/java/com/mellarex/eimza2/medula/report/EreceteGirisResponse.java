package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ereceteGirisResponse complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <p>
 * <pre>
 * &lt;complexType name="ereceteGirisResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ereceteGirisReturn" type="{http://erecete.entegrasyon.bakanlik.denet.com.tr/}ereceteGirisCevapDVO" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteGirisResponse", propOrder = {
    "ereceteGirisReturn"
})
public class EreceteGirisResponse {

    // Response wrapper. The element is optional, so this is null when the reply carries no
    // ereceteGirisReturn. Check it before reading ereceteDVO or sonucKodu.
    protected EreceteGirisCevapDVO ereceteGirisReturn;

    /**
     * Gets the value of the ereceteGirisReturn property.
     *
     * @return possible object is
     * {@link EreceteGirisCevapDVO }
     */
    public EreceteGirisCevapDVO getEreceteGirisReturn() {
        // Returns the stored reply object itself, not a copy, so changes through it are visible to
        // every holder of this response.
        return ereceteGirisReturn;
    }

    /**
     * Sets the value of the ereceteGirisReturn property.
     *
     * @param value allowed object is
     *              {@link EreceteGirisCevapDVO }
     */
    public void setEreceteGirisReturn(EreceteGirisCevapDVO value) {
        this.ereceteGirisReturn = value;
    }

}
