/*
 * Holds the list query reply. Its single ereceteListeSorguReturn element carries the
 * EreceteListeSorguCevapDVO.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ereceteListeSorguResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteListeSorguResponse", propOrder = {
        "ereceteListeSorguReturn"
})
public class EreceteListeSorguResponse {

    // This is null when the element is missing from the reply, so check it before calling
    // getEreceteListesi on it.
    protected EreceteListeSorguCevapDVO ereceteListeSorguReturn;

    public EreceteListeSorguCevapDVO getEreceteListeSorguReturn() {
        return ereceteListeSorguReturn;
    }

    public void setEreceteListeSorguReturn(EreceteListeSorguCevapDVO value) {
        this.ereceteListeSorguReturn = value;
    }

}
