/*
 * Holds five values bound in order to the XML type kisiDVO: the strings adi, cinsiyeti,
 * dogumTarihi and soyadi, then the number tcKimlikNo. The strings are kept as given, dogumTarihi
 * included, with no parsing or format check.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "kisiDVO", propOrder = {
    "adi",
    "cinsiyeti",
    "dogumTarihi",
    "soyadi",
    "tcKimlikNo"
})
public class KisiDVO {

    protected String adi;
    protected String cinsiyeti;
    protected String dogumTarihi;
    protected String soyadi;
    // A primitive long, so it is never null: an absent element leaves 0, and marshalling always
    // writes a value. A new KisiDVO, for example, yields tcKimlikNo 0.
    protected long tcKimlikNo;

    public String getAdi() {
        return adi;
    }

    public void setAdi(String value) {
        this.adi = value;
    }

    public String getCinsiyeti() {
        return cinsiyeti;
    }

    public void setCinsiyeti(String value) {
        this.cinsiyeti = value;
    }

    public String getDogumTarihi() {
        return dogumTarihi;
    }

    public void setDogumTarihi(String value) {
        this.dogumTarihi = value;
    }

    public String getSoyadi() {
        return soyadi;
    }

    public void setSoyadi(String value) {
        this.soyadi = value;
    }

    public long getTcKimlikNo() {
        return tcKimlikNo;
    }

    public void setTcKimlikNo(long value) {
        this.tcKimlikNo = value;
    }

}
