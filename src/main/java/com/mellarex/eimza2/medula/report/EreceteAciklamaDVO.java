package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElementRef;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ereceteAciklamaDVO complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <p>
 * <pre>
 * &lt;complexType name="ereceteAciklamaDVO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="aciklama" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="aciklamaTuru" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteAciklamaDVO", propOrder = {
    "aciklama",
    "aciklamaTuru"
})
public class EreceteAciklamaDVO {

    // Fields are bound directly under FIELD access, so the accessors are skipped during
    // marshalling and unmarshalling, and logic added to them never reaches the XML. A null
    // aciklama leaves the element out. A JAXBElement with its nil flag set writes it as xsi:nil.
    @XmlElementRef(name = "aciklama", type = JAXBElement.class, required = false)
    protected JAXBElement<String> aciklama;
    // A primitive int is always written. A missing element reads back as 0, which cannot be told
    // apart from an explicit 0.
    protected int aciklamaTuru;

    /**
     * Gets the value of the aciklama property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getAciklama() {
        return aciklama;
    }

    /**
     * Sets the value of the aciklama property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setAciklama(JAXBElement<String> value) {
        this.aciklama = value;
    }

    /**
     * Gets the value of the aciklamaTuru property.
     */
    public int getAciklamaTuru() {
        return aciklamaTuru;
    }

    /**
     * Sets the value of the aciklamaTuru property.
     */
    public void setAciklamaTuru(int value) {
        this.aciklamaTuru = value;
    }

}
