/*
 * Wraps an EreceteOnayIptalIstekDVO as the single arg0 element of the ereceteOnayIptal XML type.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteOnayIptal", propOrder = {
        "arg0"
})
public class EreceteOnayIptal {

    // If this is left null, the arg0 element is omitted when marshalled.
    protected EreceteOnayIptalIstekDVO arg0;

    public EreceteOnayIptalIstekDVO getArg0() {
        return arg0;
    }

    public void setArg0(EreceteOnayIptalIstekDVO value) {
        this.arg0 = value;
    }

}
