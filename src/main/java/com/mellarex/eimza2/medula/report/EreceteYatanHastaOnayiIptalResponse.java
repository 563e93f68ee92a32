/*
 * Response wrapper bound to ereceteYatanHastaOnayiIptalResponse. Its only field carries the
 * EreceteYatanHastaOnayiIptalCevapDVO reply and is null when the parsed XML lacks that element.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteYatanHastaOnayiIptalResponse", propOrder = {
    "ereceteYatanHastaOnayiIptalReturn"
})
public class EreceteYatanHastaOnayiIptalResponse {

    protected EreceteYatanHastaOnayiIptalCevapDVO ereceteYatanHastaOnayiIptalReturn;

    public EreceteYatanHastaOnayiIptalCevapDVO getEreceteYatanHastaOnayiIptalReturn() {
        return ereceteYatanHastaOnayiIptalReturn;
    }

    public void setEreceteYatanHastaOnayiIptalReturn(EreceteYatanHastaOnayiIptalCevapDVO value) {
        this.ereceteYatanHastaOnayiIptalReturn = value;
    }

}
