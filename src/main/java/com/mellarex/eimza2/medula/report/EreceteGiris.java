package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ereceteGiris complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <p>
 * <pre>
 * &lt;complexType name="ereceteGiris">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="{http://erecete.entegrasyon.bakanlik.denet.com.tr/}ereceteGirisIstekDVO" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteGiris", propOrder = {
    "arg0"
})
public class EreceteGiris {

    // Request wrapper carrying the single arg0 argument. The schema makes it optional, so a null
    // value is omitted from the outgoing message.
    protected EreceteGirisIstekDVO arg0;

    /**
     * Gets the value of the arg0 property.
     *
     * @return possible object is
     * {@link EreceteGirisIstekDVO }
     */
    public EreceteGirisIstekDVO getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     *
     * @param value allowed object is
     *              {@link EreceteGirisIstekDVO }
     */
    public void setArg0(EreceteGirisIstekDVO value) {
        // Keeps the caller's reference, so edits made to that request object afterwards are
        // marshalled too.
        this.arg0 = value;
    }

}
