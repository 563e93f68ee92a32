/*
 * Holds the ereceteOnay reply. Its single ereceteOnayReturn element carries the
 * EreceteOnayCevapDVO.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteOnayResponse", propOrder = {
        "ereceteOnayReturn"
})
public class EreceteOnayResponse {

    // This is null if the reply held no such element, so check it before reading from it.
    protected EreceteOnayCevapDVO ereceteOnayReturn;

    public EreceteOnayCevapDVO getEreceteOnayReturn() {
        return ereceteOnayReturn;
    }

    public void setEreceteOnayReturn(EreceteOnayCevapDVO value) {
        this.ereceteOnayReturn = value;
    }

}
