package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ereceteEhuOnayiIptalResponse complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <p>
 * <pre>
 * &lt;complexType name="ereceteEhuOnayiIptalResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ereceteEhuOnayiIptalReturn" type="{http://erecete.entegrasyon.bakanlik.denet.com.tr/}ereceteEhuOnayiIptalCevapDVO" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteEhuOnayiIptalResponse", propOrder = {
    "ereceteEhuOnayiIptalReturn"
})
public class EreceteEhuOnayiIptalResponse {

    // Response wrapper. The element is optional, so this field is null when the reply carries no
    // result object. Check it before reading sonucKodu or the messages.
    protected EreceteEhuOnayiIptalCevapDVO ereceteEhuOnayiIptalReturn;

    /**
     * Gets the value of the ereceteEhuOnayiIptalReturn property.
     *
     * @return possible object is
     * {@link EreceteEhuOnayiIptalCevapDVO }
     */
    public EreceteEhuOnayiIptalCevapDVO getEreceteEhuOnayiIptalReturn() {
        // Returns the stored reference, so changes made through it alter this response object.
        return ereceteEhuOnayiIptalReturn;
    }

    /**
     * Sets the value of the ereceteEhuOnayiIptalReturn property.
     *
     * @param value allowed object is
     *              {@link EreceteEhuOnayiIptalCevapDVO }
     */
    public void setEreceteEhuOnayiIptalReturn(EreceteEhuOnayiIptalCevapDVO value) {
        this.ereceteEhuOnayiIptalReturn = value;
    }

}
