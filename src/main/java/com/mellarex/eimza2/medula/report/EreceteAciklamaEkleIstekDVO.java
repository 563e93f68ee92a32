package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ereceteAciklamaEkleIstekDVO complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <p>
 * <pre>
 * &lt;complexType name="ereceteAciklamaEkleIstekDVO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ereceteNo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="tesisKodu" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="doktorTcKimlikNo" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="ereceteAciklamaDVO" type="{http://erecete.entegrasyon.bakanlik.denet.com.tr/}ereceteAciklamaDVO"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteAciklamaEkleIstekDVO", propOrder = {
    "ereceteNo",
    "tesisKodu",
    "doktorTcKimlikNo",
    "ereceteAciklamaDVO"
})
public class EreceteAciklamaEkleIstekDVO {

    // required=true records the schema rule only. Unless a schema is set on the marshaller for
    // validation, a null ereceteNo is not rejected here but is left out of the request.
    @XmlElement(required = true)
    protected String ereceteNo;
    // tesisKodu and doktorTcKimlikNo are primitives, so they are always sent, and an unset value
    // goes out as 0. doktorTcKimlikNo is a long to match xs:long in the schema.
    protected int tesisKodu;
    protected long doktorTcKimlikNo;
    // As with ereceteNo, a null ereceteAciklamaDVO is left out of the XML instead of failing
    // locally.
    @XmlElement(required = true)
    protected EreceteAciklamaDVO ereceteAciklamaDVO;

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

    /**
     * Gets the value of the ereceteAciklamaDVO property.
     *
     * @return possible object is
     * {@link EreceteAciklamaDVO }
     */
    public EreceteAciklamaDVO getEreceteAciklamaDVO() {
        return ereceteAciklamaDVO;
    }

    /**
     * Sets the value of the ereceteAciklamaDVO property.
     *
     * @param value allowed object is
     *              {@link EreceteAciklamaDVO }
     */
    public void setEreceteAciklamaDVO(EreceteAciklamaDVO value) {
        this.ereceteAciklamaDVO = value;
    }

}
