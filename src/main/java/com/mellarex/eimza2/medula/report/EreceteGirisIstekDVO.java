package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ereceteGirisIstekDVO complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <p>
 * <pre>
 * &lt;complexType name="ereceteGirisIstekDVO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ereceteDVO" type="{http://erecete.entegrasyon.bakanlik.denet.com.tr/}ereceteDVO"/>
 *         &lt;element name="tesisKodu" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="doktorTcKimlikNo" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteGirisIstekDVO", propOrder = {
    "ereceteDVO",
    "tesisKodu",
    "doktorTcKimlikNo"
})
public class EreceteGirisIstekDVO {

    // required=true only records the schema rule. A null ereceteDVO is left out on marshal rather
    // than rejected, unless a schema is set on the marshaller.
    @XmlElement(required = true)
    protected EreceteDVO ereceteDVO;
    // These values are separate from the tesisKodu and doktorTcKimlikNo inside ereceteDVO, and
    // nothing here copies between them. As primitives they are always written, with 0 when never
    // set.
    protected int tesisKodu;
    protected long doktorTcKimlikNo;

    /**
     * Gets the value of the ereceteDVO property.
     *
     * @return possible object is
     * {@link EreceteDVO }
     */
    public EreceteDVO getEreceteDVO() {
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
