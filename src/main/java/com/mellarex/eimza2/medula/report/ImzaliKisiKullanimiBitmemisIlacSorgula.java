/*
 * Carries one ImzaliKisiKullanimiBitmemisIlacSorguIstekDVO as the only child element arg0 of the
 * XML type imzaliKisiKullanimiBitmemisIlacSorgula. JAXB binds the field directly, and arg0 stays
 * null until set.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliKisiKullanimiBitmemisIlacSorgula", propOrder = {
    "arg0"
})
public class ImzaliKisiKullanimiBitmemisIlacSorgula {

    protected ImzaliKisiKullanimiBitmemisIlacSorguIstekDVO arg0;

    public ImzaliKisiKullanimiBitmemisIlacSorguIstekDVO getArg0() {
        return arg0;
    }

    public void setArg0(ImzaliKisiKullanimiBitmemisIlacSorguIstekDVO value) {
        this.arg0 = value;
    }

}
