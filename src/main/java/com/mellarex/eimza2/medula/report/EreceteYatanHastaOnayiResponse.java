/*
 * Response wrapper bound to ereceteYatanHastaOnayiResponse. Its single field holds the
 * EreceteYatanHastaOnayiCevapDVO reply and is left null when that element is absent.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteYatanHastaOnayiResponse", propOrder = {
    "ereceteYatanHastaOnayiReturn"
})
public class EreceteYatanHastaOnayiResponse {

    protected EreceteYatanHastaOnayiCevapDVO ereceteYatanHastaOnayiReturn;

    public EreceteYatanHastaOnayiCevapDVO getEreceteYatanHastaOnayiReturn() {
        return ereceteYatanHastaOnayiReturn;
    }

    public void setEreceteYatanHastaOnayiReturn(EreceteYatanHastaOnayiCevapDVO value) {
        this.ereceteYatanHastaOnayiReturn = value;
    }

}
