/*
 * Carries one ImzaliEreceteSorguIstekDVO as the only child element arg0 of the XML type
 * imzaliEreceteSorgu. JAXB binds the field directly, so the accessors serve only Java callers.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteSorgu", propOrder = {
    "arg0"
})
public class ImzaliEreceteSorgu {

    protected ImzaliEreceteSorguIstekDVO arg0;

    public ImzaliEreceteSorguIstekDVO getArg0() {
        return arg0;
    }

    public void setArg0(ImzaliEreceteSorguIstekDVO value) {
        this.arg0 = value;
    }

}
