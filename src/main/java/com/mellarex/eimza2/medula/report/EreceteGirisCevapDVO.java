package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ereceteGirisCevapDVO complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <p>
 * <pre>
 * &lt;complexType name="ereceteGirisCevapDVO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ereceteDVO" type="{http://erecete.entegrasyon.bakanlik.denet.com.tr/}ereceteDVO" minOccurs="0"/>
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
@XmlType(name = "ereceteGirisCevapDVO", propOrder = {
    "ereceteDVO",
    "sonucKodu",
    "sonucMesaji",
    "uyariMesaji"
})
public class EreceteGirisCevapDVO {

    // ereceteDVO and the three text fields are all optional, so each can be null after
    // unmarshalling. The schema lets ereceteDVO be absent even when sonucKodu is present, so check
    // both before reading.
    protected EreceteDVO ereceteDVO;
    protected String sonucKodu;
    protected String sonucMesaji;
    // uyariMesaji is separate from sonucMesaji, and the schema lets either, both or neither
    // appear.
    protected String uyariMesaji;

    /**
     * Gets the value of the ereceteDVO property.
     *
     * @return possible object is
     * {@link EreceteDVO }
     */
    public EreceteDVO getEreceteDVO() {
        // Returns the nested object itself. Its lists are live, so changes made through it alter
        // this reply.
        return ereceteDVO;
    }

    /**
     * Sets the value of the ereceteDVO property.
     *
     * @param value allowed object is
     *              {@link EreceteDVO }
     */
    public void setEreceteDVO(EreceteDVO value) {
        this.ereceteDVO = value;
    }

    /**
     * Gets the value of the sonucKodu property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSonucKodu() {
        // Null when the element was absent. An empty element reads as an empty string instead.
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
