/*
 * Maps the ereceteIlacDVO XML type in the element order given by propOrder. Counts, barkod, doses
 * and periods are primitives and are always written. ilacAdi and geriOdemeKapsaminda are
 * JAXBElement fields, written only when non-null. kullanimSekli is a nillable Integer. The
 * EreceteIlacAciklamaDVO entries are reached through a lazily created live list rather than a
 * setter.
 */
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
 * <p>Java class for ereceteIlacDVO complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteIlacDVO", propOrder = {
        "adet",
        "barkod",
        "ilacAdi",
        "kullanimDoz1",
        "kullanimPeriyotBirimi",
        "kullanimSekli",
        "ereceteIlacAciklamaListesi",
        "kullanimDoz2",
        "kullanimPeriyot",
        "geriOdemeKapsaminda"
})
public class EreceteIlacDVO {

    // Unset primitives marshal as 0, so a zero adet cannot be told apart from a value that was
    // never set.
    protected int adet;
    protected long barkod;
    // A null field omits ilacAdi entirely. To send a value, wrap the string in a JAXBElement that
    // carries the element's name.
    @XmlElementRef(name = "ilacAdi", type = JAXBElement.class, required = false)
    protected JAXBElement<String> ilacAdi;
    protected int kullanimDoz1;
    protected int kullanimPeriyotBirimi;
    // This is boxed and nillable, so a null is written as an element marked xsi:nil instead of
    // being dropped. That keeps the required element present.
    @XmlElement(required = true, type = Integer.class, nillable = true)
    protected Integer kullanimSekli;
    // nillable lets a null entry in the list appear as an xsi:nil element. A reply with no such
    // elements leaves the field null until the getter runs.
    @XmlElement(nillable = true)
    protected List<EreceteIlacAciklamaDVO> ereceteIlacAciklamaListesi;
    // This is the only double field, so a dose such as 0.5 fits here, while kullanimDoz1 holds
    // whole numbers only.
    protected double kullanimDoz2;
    protected int kullanimPeriyot;
    // The same rule as ilacAdi applies: a null field means the element is absent from the XML.
    @XmlElementRef(name = "geriOdemeKapsaminda", type = JAXBElement.class, required = false)
    protected JAXBElement<String> geriOdemeKapsaminda;

    public int getAdet() {
        return adet;
    }

    public void setAdet(int value) {
        this.adet = value;
    }

    public long getBarkod() {
        return barkod;
    }

    public void setBarkod(long value) {
        this.barkod = value;
    }

    public JAXBElement<String> getIlacAdi() {
        return ilacAdi;
    }

    public void setIlacAdi(JAXBElement<String> value) {
        this.ilacAdi = value;
    }

    public int getKullanimDoz1() {
        return kullanimDoz1;
    }

    public void setKullanimDoz1(int value) {
        this.kullanimDoz1 = value;
    }

    public int getKullanimPeriyotBirimi() {
        return kullanimPeriyotBirimi;
    }

    public void setKullanimPeriyotBirimi(int value) {
        this.kullanimPeriyotBirimi = value;
    }

    public Integer getKullanimSekli() {
        return kullanimSekli;
    }

    public void setKullanimSekli(Integer value) {
        this.kullanimSekli = value;
    }

    // Creates the list on the first call, so the result is never null. Add entries to the returned
    // list, since no setter exists; JAXB fills this same field while unmarshalling.
    public List<EreceteIlacAciklamaDVO> getEreceteIlacAciklamaListesi() {
        if (ereceteIlacAciklamaListesi == null) {
            ereceteIlacAciklamaListesi = new ArrayList<EreceteIlacAciklamaDVO>();
        }
        return this.ereceteIlacAciklamaListesi;
    }

    public double getKullanimDoz2() {
        return kullanimDoz2;
    }

    public void setKullanimDoz2(double value) {
        this.kullanimDoz2 = value;
    }

    public int getKullanimPeriyot() {
        return kullanimPeriyot;
    }

    public void setKullanimPeriyot(int value) {
        this.kullanimPeriyot = value;
    }

    public JAXBElement<String> getGeriOdemeKapsaminda() {
        return geriOdemeKapsaminda;
    }

    public void setGeriOdemeKapsaminda(JAXBElement<String> value) {
        this.geriOdemeKapsaminda = value;
    }

}
