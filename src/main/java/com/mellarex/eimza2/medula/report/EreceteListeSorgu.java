/*
 * Wraps an EreceteListeSorguIstekDVO as the single arg0 element of the ereceteListeSorgu XML type.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteListeSorgu", propOrder = {
        "arg0"
})
public class EreceteListeSorgu {

    // If this is left null, the arg0 element is omitted from the marshalled output.
    protected EreceteListeSorguIstekDVO arg0;

    public EreceteListeSorguIstekDVO getArg0() {
        return arg0;
    }

    public void setArg0(EreceteListeSorguIstekDVO value) {
        this.arg0 = value;
    }

}
