/*
 * Request wrapper bound to ereceteYatanHastaOnayi that nests one EreceteYatanHastaOnayiIstekDVO
 * inside a child element named arg0, the name JAXB takes from the field.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteYatanHastaOnayi", propOrder = {
    "arg0"
})
public class EreceteYatanHastaOnayi {

    protected EreceteYatanHastaOnayiIstekDVO arg0;

    public EreceteYatanHastaOnayiIstekDVO getArg0() {
        return arg0;
    }

    public void setArg0(EreceteYatanHastaOnayiIstekDVO value) {
        this.arg0 = value;
    }

}
