/*
 * Holds one entry of XML type kisiKullanimiBitmemisIlacDVO: the strings dozBitisTarihi, ilacAdi,
 * ilacAlimTarihi, kullanimDozu and kullanimPeriyot, then the count kutuAdet, in that element
 * order. Dates and dose values stay plain strings with no parsing.
 * ImzaliKisiKullanimiBitmemisIlacSorguCevapDVO holds these entries in its list.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "kisiKullanimiBitmemisIlacDVO", propOrder = {
    "dozBitisTarihi",
    "ilacAdi",
    "ilacAlimTarihi",
    "kullanimDozu",
    "kullanimPeriyot",
    "kutuAdet"
})
public class KisiKullanimiBitmemisIlacDVO {

    protected String dozBitisTarihi;
    protected String ilacAdi;
    protected String ilacAlimTarihi;
    protected String kullanimDozu;
    protected String kullanimPeriyot;
    // A primitive int, so a missing element unmarshals as 0 and marshalling always writes a value.
    // An entry on which setKutuAdet was never called sends kutuAdet 0.
    protected int kutuAdet;
    
    public String getDozBitisTarihi() {
        return dozBitisTarihi;
    }

    public void setDozBitisTarihi(String value) {
        this.dozBitisTarihi = value;
    }

    public String getIlacAdi() {
        return ilacAdi;
    }

    public void setIlacAdi(String value) {
        this.ilacAdi = value;
    }

    public String getIlacAlimTarihi() {
        return ilacAlimTarihi;
    }

    public void setIlacAlimTarihi(String value) {
        this.ilacAlimTarihi = value;
    }

    public String getKullanimDozu() {
        return kullanimDozu;
    }

    public void setKullanimDozu(String value) {
        this.kullanimDozu = value;
    }

    public String getKullanimPeriyot() {
        return kullanimPeriyot;
    }

    public void setKullanimPeriyot(String value) {
        this.kullanimPeriyot = value;
    }

    public int getKutuAdet() {
        return kutuAdet;
    }

    public void setKutuAdet(int value) {
        this.kutuAdet = value;
    }

}
