/*
 * Wraps one KisiKullanimiBitmemisIlacSorguIstekDVO as the single child element arg0, bound by JAXB
 * through field access. A null arg0 leaves that child out.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "kisiKullanimiBitmemisIlacSorgula", propOrder = {"arg0"})
public class KisiKullanimiBitmemisIlacSorgula {

    protected KisiKullanimiBitmemisIlacSorguIstekDVO arg0;

    public KisiKullanimiBitmemisIlacSorguIstekDVO getArg0() {
        return arg0;
    }

    public void setArg0(KisiKullanimiBitmemisIlacSorguIstekDVO value) {
        this.arg0 = value;
    }
}
