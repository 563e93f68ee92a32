/*
 * Wrapper for the reply: JAXB binds its one field to a child element holding a
 * KisiKullanimiBitmemisIlacSorguCevapDVO, which callers read through the getter.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "kisiKullanimiBitmemisIlacSorgulaResponse", propOrder = {"kisiKullanimiBitmemisIlacSorgulaReturn"})
public class KisiKullanimiBitmemisIlacSorgulaResponse {

    // Stays null when the reply had no such child, so check it before reading the list or codes.
    protected KisiKullanimiBitmemisIlacSorguCevapDVO kisiKullanimiBitmemisIlacSorgulaReturn;

    public KisiKullanimiBitmemisIlacSorguCevapDVO getKisiKullanimiBitmemisIlacSorgulaReturn() {
        return kisiKullanimiBitmemisIlacSorgulaReturn;
    }

    public void setKisiKullanimiBitmemisIlacSorgulaReturn(KisiKullanimiBitmemisIlacSorguCevapDVO value) {
        this.kisiKullanimiBitmemisIlacSorgulaReturn = value;
    }
}
