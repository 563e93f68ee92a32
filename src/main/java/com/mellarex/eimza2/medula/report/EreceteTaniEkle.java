/*
 * Request wrapper bound to ereceteTaniEkle that places one EreceteTaniEkleIstekDVO in a child
 * element named arg0, after its field name.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteTaniEkle", propOrder = {
    "arg0"
})
public class EreceteTaniEkle {

    protected EreceteTaniEkleIstekDVO arg0;

    public EreceteTaniEkleIstekDVO getArg0() {
        return arg0;
    }

    public void setArg0(EreceteTaniEkleIstekDVO value) {
        this.arg0 = value;
    }

}
