/*
 * Wraps an EreceteSilIstekDVO as the single arg0 element of the ereceteSil XML type.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteSil", propOrder = {
        "arg0"
})
public class EreceteSil {

    // If this is left null, the arg0 element is omitted when marshalled.
    protected EreceteSilIstekDVO arg0;

    public EreceteSilIstekDVO getArg0() {
        return arg0;
    }

    public void setArg0(EreceteSilIstekDVO value) {
        this.arg0 = value;
    }

}
