package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ereceteAciklamaEkleCevapDVO complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <p>
 * <pre>
 * &lt;complexType name="ereceteAciklamaEkleCevapDVO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sonucKodu" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sonucMesaji" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="uyariMesaji" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteAciklamaEkleCevapDVO", propOrder = {
    "sonucKodu",
    "sonucMesaji",
    "uyariMesaji"
})
public class EreceteAciklamaEkleCevapDVO {

    // Result fields of the reply. All three are optional in the schema, so any of them may be null
    // after unmarshalling when the service leaves the element out. Check for null before comparing
    // or displaying them.
    protected String sonucKodu;
    protected String sonucMesaji;
    // uyariMesaji is a separate element from sonucMesaji, and the schema allows either, both or
    // neither in one reply.
    protected String uyariMesaji;

    /**
     * Gets the value of the sonucKodu property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSonucKodu() {
        // Returns null, not an empty string, when the element was absent.
        return sonucKodu;
    }

    /**
     * Sets the value of the sonucKodu property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSonucKodu(String value) {
        this.sonucKodu = value;
    }

    /**
     * Gets the value of the sonucMesaji property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSonucMesaji() {
        return sonucMesaji;
    }

    /**
     * Sets the value of the sonucMesaji property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSonucMesaji(String value) {
        this.sonucMesaji = value;
    }

    /**
     * Gets the value of the uyariMesaji property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUyariMesaji() {
        return uyariMesaji;
    }

    /**
     * Sets the value of the uyariMesaji property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUyariMesaji(String value) {
        this.uyariMesaji = value;
    }

}
