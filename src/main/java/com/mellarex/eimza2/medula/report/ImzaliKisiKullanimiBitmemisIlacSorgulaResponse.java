/*
 * Wraps one ImzaliKisiKullanimiBitmemisIlacSorguCevapDVO as the single child element
 * imzaliKisiKullanimiBitmemisIlacSorgulaReturn of the XML type
 * imzaliKisiKullanimiBitmemisIlacSorgulaResponse, with JAXB binding the field.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliKisiKullanimiBitmemisIlacSorgulaResponse", propOrder = {
    "imzaliKisiKullanimiBitmemisIlacSorgulaReturn"
})
public class ImzaliKisiKullanimiBitmemisIlacSorgulaResponse {

    // Null when the element is missing from the reply. When it is present but carried no entries,
    // its list getter still returns an empty list rather than null.
    protected ImzaliKisiKullanimiBitmemisIlacSorguCevapDVO imzaliKisiKullanimiBitmemisIlacSorgulaReturn;

    public ImzaliKisiKullanimiBitmemisIlacSorguCevapDVO getImzaliKisiKullanimiBitmemisIlacSorgulaReturn() {
        return imzaliKisiKullanimiBitmemisIlacSorgulaReturn;
    }

    public void setImzaliKisiKullanimiBitmemisIlacSorgulaReturn(ImzaliKisiKullanimiBitmemisIlacSorguCevapDVO value) {
        this.imzaliKisiKullanimiBitmemisIlacSorgulaReturn = value;
    }

}
