/*
 * Wraps one ImzaliEreceteTaniEkleCevapDVO as the single child element imzaliEreceteTaniEkleReturn
 * of the XML type imzaliEreceteTaniEkleResponse, with JAXB binding the field directly.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteTaniEkleResponse", propOrder = {
    "imzaliEreceteTaniEkleReturn"
})
public class ImzaliEreceteTaniEkleResponse {

    // Remains null when the reply lacks this element, so the getter may return null.
    protected ImzaliEreceteTaniEkleCevapDVO imzaliEreceteTaniEkleReturn;

    public ImzaliEreceteTaniEkleCevapDVO getImzaliEreceteTaniEkleReturn() {
        return imzaliEreceteTaniEkleReturn;
    }

    public void setImzaliEreceteTaniEkleReturn(ImzaliEreceteTaniEkleCevapDVO value) {
        this.imzaliEreceteTaniEkleReturn = value;
    }

}
