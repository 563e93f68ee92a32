/*
 * Request wrapper bound to ereceteYatanHastaOnayiIptal that holds one
 * EreceteYatanHastaOnayiIptalIstekDVO as a child element named arg0, after its field.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteYatanHastaOnayiIptal", propOrder = {
    "arg0"
})
public class EreceteYatanHastaOnayiIptal {

    protected EreceteYatanHastaOnayiIptalIstekDVO arg0;

    public EreceteYatanHastaOnayiIptalIstekDVO getArg0() {
        return arg0;
    }

    public void setArg0(EreceteYatanHastaOnayiIptalIstekDVO value) {
        this.arg0 = value;
    }

}
