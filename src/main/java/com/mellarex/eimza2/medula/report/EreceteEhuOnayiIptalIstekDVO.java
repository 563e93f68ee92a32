package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ereceteEhuOnayiIptalIstekDVO complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <p>
 * <pre>
 * &lt;complexType name="ereceteEhuOnayiIptalIstekDVO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ereceteNo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="tesisKodu" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="doktorTcKimlikNo" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteEhuOnayiIptalIstekDVO", propOrder = {
    "ereceteNo",
    "tesisKodu",
    "doktorTcKimlikNo"
})
public class EreceteEhuOnayiIptalIstekDVO {

    // required=true records the schema rule but is not checked on marshal unless a schema is set.
    // A null ereceteNo is left out of the request without any error.
    @XmlElement(required = true)
    protected String ereceteNo;
    // Both numbers are primitives, so they are always sent, going out as 0 when never set, and
    // there is no way to omit them. doktorTcKimlikNo is a long to match xs:long.
    protected int tesisKodu;
    protected long doktorTcKimlikNo;

    /**
     * Gets the value of the ereceteNo property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getEreceteNo() {
        return ereceteNo;
    }

    /**
     * Sets the value of the ereceteNo property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setEreceteNo(String value) {
        this.ereceteNo = value;
    }

    /**
     * Gets the value of the tesisKodu property.
     */
    public int getTesisKodu() {
        return tesisKodu;
    }

    /**
     * Sets the value of the tesisKodu property.
     */
    public void setTesisKodu(int value) {
        this.tesisKodu = value;
    }

    /**
     * Gets the value of the doktorTcKimlikNo property.
     */
    public long getDoktorTcKimlikNo() {
        return doktorTcKimlikNo;
    }

    /**
     * Sets the value of the doktorTcKimlikNo property.
     */
    public void setDoktorTcKimlikNo(long value) {
        this.doktorTcKimlikNo = value;
    }

}
