package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ereceteAciklamaEkleResponse complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <p>
 * <pre>
 * &lt;complexType name="ereceteAciklamaEkleResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ereceteAciklamaEkleReturn" type="{http://erecete.entegrasyon.bakanlik.denet.com.tr/}ereceteAciklamaEkleCevapDVO" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteAciklamaEkleResponse", propOrder = {
    "ereceteAciklamaEkleReturn"
})
public class EreceteAciklamaEkleResponse {

    // Response wrapper. The element is optional, so this is null when the reply has no
    // ereceteAciklamaEkleReturn. Check it before reading sonucKodu or the messages.
    protected EreceteAciklamaEkleCevapDVO ereceteAciklamaEkleReturn;

    /**
     * Gets the value of the ereceteAciklamaEkleReturn property.
     *
     * @return possible object is
     * {@link EreceteAciklamaEkleCevapDVO }
     */
    public EreceteAciklamaEkleCevapDVO getEreceteAciklamaEkleReturn() {
        // Returns the stored reference itself, so changes made through it alter this response.
        return ereceteAciklamaEkleReturn;
    }

    /**
     * Sets the value of the ereceteAciklamaEkleReturn property.
     *
     * @param value allowed object is
     *              {@link EreceteAciklamaEkleCevapDVO }
     */
    public void setEreceteAciklamaEkleReturn(EreceteAciklamaEkleCevapDVO value) {
        this.ereceteAciklamaEkleReturn = value;
    }

}
