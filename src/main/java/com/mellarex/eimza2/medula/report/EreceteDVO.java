package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementRef;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ereceteDVO complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <p>
 * <pre>
 * &lt;complexType name="ereceteDVO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="protokolNo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="provizyonTipi" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="receteAltTuru" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="receteTarihi" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="receteTuru" type="{http://www.w3.org/2001/XMLSchema}int" nillable="true"/>
 *         &lt;element name="takipNo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="tcKimlikNo" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="tesisKodu" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="seriNo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="doktorBransKodu" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="doktorSertifikaKodu" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="kisiDVO" type="{http://erecete.entegrasyon.bakanlik.denet.com.tr/}kisiDVO" minOccurs="0"/>
 *         &lt;element name="ereceteNo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ereceteIlacListesi" type="{http://erecete.entegrasyon.bakanlik.denet.com.tr/}ereceteIlacDVO" maxOccurs="unbounded"/>
 *         &lt;element name="ereceteTaniListesi" type="{http://erecete.entegrasyon.bakanlik.denet.com.tr/}ereceteTaniDVO" maxOccurs="unbounded"/>
 *         &lt;element name="ereceteAciklamaListesi" type="{http://erecete.entegrasyon.bakanlik.denet.com.tr/}ereceteAciklamaDVO" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="doktorAdi" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="doktorSoyadi" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="doktorTcKimlikNo" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteDVO", propOrder = {
    "protokolNo",
    "provizyonTipi",
    "receteAltTuru",
    "receteTarihi",
    "receteTuru",
    "takipNo",
    "tcKimlikNo",
    "tesisKodu",
    "seriNo",
    "doktorBransKodu",
    "doktorSertifikaKodu",
    "kisiDVO",
    "ereceteNo",
    "ereceteIlacListesi",
    "ereceteTaniListesi",
    "ereceteAciklamaListesi",
    "doktorAdi",
    "doktorSoyadi",
    "doktorTcKimlikNo"
})
public class EreceteDVO {

    // Element order on the wire follows propOrder, which mirrors the schema sequence. Reordering
    // the fields has no effect, but editing propOrder changes the XML order the service receives.
    // Under FIELD access the fields are read directly, so the accessors are skipped during
    // binding.
    @XmlElement(required = true)
    protected String protokolNo;
    // provizyonTipi and receteAltTuru are primitives, so they are always written, and they are 0
    // when never set or absent on input.
    protected int provizyonTipi;
    protected int receteAltTuru;
    // receteTarihi is plain text in the schema, not a date type. Its format is whatever the caller
    // puts in, and nothing here parses or checks it.
    @XmlElement(required = true)
    protected String receteTarihi;
    // This is an Integer rather than an int because the element is nillable. Null marshals as
    // xsi:nil="true", and an xsi:nil element reads back as null, so the element is emitted even
    // when the value is null.
    @XmlElement(required = true, type = Integer.class, nillable = true)
    protected Integer receteTuru;
    // takipNo is required in the schema, but a null value is left out on marshal rather than
    // rejected.
    @XmlElement(required = true)
    protected String takipNo;
    // tcKimlikNo and tesisKodu are primitives, so they are always written, and they are 0 when
    // unset.
    protected long tcKimlikNo;
    protected int tesisKodu;
    // The JAXBElement gives seriNo three states. A null field omits the element, a nil-flagged
    // wrapper writes xsi:nil, and a wrapped string writes the value. The element name is taken
    // from the wrapper, not from this field.
    @XmlElementRef(name = "seriNo", type = JAXBElement.class, required = false)
    protected JAXBElement<String> seriNo;
    protected int doktorBransKodu;
    protected int doktorSertifikaKodu;
    // kisiDVO is optional. Wrap the KisiDVO in a JAXBElement to send it, or leave the field null
    // to omit it.
    @XmlElementRef(name = "kisiDVO", type = JAXBElement.class, required = false)
    protected JAXBElement<KisiDVO> kisiDVO;
    // ereceteNo is optional here, unlike in the request types where it is a required plain String,
    // so it may be absent and null.
    @XmlElementRef(name = "ereceteNo", type = JAXBElement.class, required = false)
    protected JAXBElement<String> ereceteNo;
    // The schema expects at least one ereceteIlacListesi element. An empty list marshals to no
    // elements at all, and nothing here checks the count.
    @XmlElement(required = true)
    protected List<EreceteIlacDVO> ereceteIlacListesi;
    // The same rule applies to ereceteTaniListesi: the schema expects at least one entry, and none
    // is enforced here.
    @XmlElement(required = true)
    protected List<EreceteTaniDVO> ereceteTaniListesi;
    // Items are nillable, so a null entry in this list is written as an xsi:nil element rather
    // than skipped. The list may be empty.
    @XmlElement(nillable = true)
    protected List<EreceteAciklamaDVO> ereceteAciklamaListesi;
    // doktorAdi and doktorSoyadi follow the same three-state JAXBElement rule as seriNo.
    @XmlElementRef(name = "doktorAdi", type = JAXBElement.class, required = false)
    protected JAXBElement<String> doktorAdi;
    @XmlElementRef(name = "doktorSoyadi", type = JAXBElement.class, required = false)
    protected JAXBElement<String> doktorSoyadi;
    // doktorTcKimlikNo is always written and is 0 when unset. It is an xs:long, as in the request
    // types.
    protected long doktorTcKimlikNo;

    /**
     * Gets the value of the protokolNo property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getProtokolNo() {
        return protokolNo;
    }

    /**
     * Sets the value of the protokolNo property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setProtokolNo(String value) {
        this.protokolNo = value;
    }

    /**
     * Gets the value of the provizyonTipi property.
     */
    public int getProvizyonTipi() {
        return provizyonTipi;
    }

    /**
     * Sets the value of the provizyonTipi property.
     */
    public void setProvizyonTipi(int value) {
        this.provizyonTipi = value;
    }

    /**
     * Gets the value of the receteAltTuru property.
     */
    public int getReceteAltTuru() {
        return receteAltTuru;
    }

    /**
     * Sets the value of the receteAltTuru property.
     */
    public void setReceteAltTuru(int value) {
        this.receteAltTuru = value;
    }

    /**
     * Gets the value of the receteTarihi property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getReceteTarihi() {
        return receteTarihi;
    }

    /**
     * Sets the value of the receteTarihi property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setReceteTarihi(String value) {
        this.receteTarihi = value;
    }

    /**
     * Gets the value of the receteTuru property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getReceteTuru() {
        // Returns null both for an xsi:nil element and for a freshly built object, so unboxing
        // into an int without a check throws NullPointerException.
        return receteTuru;
    }

    /**
     * Sets the value of the receteTuru property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setReceteTuru(Integer value) {
        this.receteTuru = value;
    }

    /**
     * Gets the value of the takipNo property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTakipNo() {
        return takipNo;
    }

    /**
     * Sets the value of the takipNo property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTakipNo(String value) {
        this.takipNo = value;
    }

    /**
     * Gets the value of the tcKimlikNo property.
     */
    public long getTcKimlikNo() {
        return tcKimlikNo;
    }

    /**
     * Sets the value of the tcKimlikNo property.
     */
    public void setTcKimlikNo(long value) {
        this.tcKimlikNo = value;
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
     * Gets the value of the seriNo property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getSeriNo() {
        // Returns null when the element was absent. When it is present, the wrapped value may
        // still be null if the element was nil.
        return seriNo;
    }

    /**
     * Sets the value of the seriNo property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setSeriNo(JAXBElement<String> value) {
        this.seriNo = value;
    }

    /**
     * Gets the value of the doktorBransKodu property.
     */
    public int getDoktorBransKodu() {
        return doktorBransKodu;
    }

    /**
     * Sets the value of the doktorBransKodu property.
     */
    public void setDoktorBransKodu(int value) {
        this.doktorBransKodu = value;
    }

    /**
     * Gets the value of the doktorSertifikaKodu property.
     */
    public int getDoktorSertifikaKodu() {
        return doktorSertifikaKodu;
    }

    /**
     * Sets the value of the doktorSertifikaKodu property.
     */
    public void setDoktorSertifikaKodu(int value) {
        this.doktorSertifikaKodu = value;
    }

    /**
     * Gets the value of the kisiDVO property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link KisiDVO }{@code >}
     */
    public JAXBElement<KisiDVO> getKisiDVO() {
        return kisiDVO;
    }

    /**
     * Sets the value of the kisiDVO property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link KisiDVO }{@code >}
     */
    public void setKisiDVO(JAXBElement<KisiDVO> value) {
        this.kisiDVO = value;
    }

    /**
     * Gets the value of the ereceteNo property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getEreceteNo() {
        return ereceteNo;
    }

    /**
     * Sets the value of the ereceteNo property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setEreceteNo(JAXBElement<String> value) {
        this.ereceteNo = value;
    }

    /**
     * Gets the value of the ereceteIlacListesi property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the ereceteIlacListesi property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEreceteIlacListesi().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EreceteIlacDVO }
     */
    public List<EreceteIlacDVO> getEreceteIlacListesi() {
        // Creates an empty ArrayList on the first call, so the getter never returns null.
        // Unmarshalling fills the field directly, so an absent element leaves the field null until
        // this runs.
        if (ereceteIlacListesi == null) {
            ereceteIlacListesi = new ArrayList<>();
        }
        return this.ereceteIlacListesi;
    }

    /**
     * Gets the value of the ereceteTaniListesi property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the ereceteTaniListesi property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEreceteTaniListesi().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EreceteTaniDVO }
     */
    public List<EreceteTaniDVO> getEreceteTaniListesi() {
        // This uses the same lazy creation. Calling the getter alone adds nothing to the output,
        // because an empty list writes no elements.
        if (ereceteTaniListesi == null) {
            ereceteTaniListesi = new ArrayList<>();
        }
        return this.ereceteTaniListesi;
    }

    /**
     * Gets the value of the ereceteAciklamaListesi property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the ereceteAciklamaListesi property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEreceteAciklamaListesi().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EreceteAciklamaDVO }
     */
    public List<EreceteAciklamaDVO> getEreceteAciklamaListesi() {
        // This uses the same lazy creation. Adding null here produces an xsi:nil item, not a
        // skipped one.
        if (ereceteAciklamaListesi == null) {
            ereceteAciklamaListesi = new ArrayList<>();
        }
        return this.ereceteAciklamaListesi;
    }

    /**
     * Gets the value of the doktorAdi property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getDoktorAdi() {
        return doktorAdi;
    }

    /**
     * Sets the value of the doktorAdi property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setDoktorAdi(JAXBElement<String> value) {
        this.doktorAdi = value;
    }

    /**
     * Gets the value of the doktorSoyadi property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getDoktorSoyadi() {
        return doktorSoyadi;
    }

    /**
     * Sets the value of the doktorSoyadi property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setDoktorSoyadi(JAXBElement<String> value) {
        this.doktorSoyadi = value;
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
