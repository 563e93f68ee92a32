/*
 * Request wrapper bound to ereceteSorgula that nests one EreceteSorguIstekDVO under a child
 * element named arg0, a name JAXB takes from the field.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteSorgula", propOrder = {
    "arg0"
})
public class EreceteSorgula {

    protected EreceteSorguIstekDVO arg0;

    public EreceteSorguIstekDVO getArg0() {
        return arg0;
    }

    public void setArg0(EreceteSorguIstekDVO value) {
        this.arg0 = value;
    }

}
