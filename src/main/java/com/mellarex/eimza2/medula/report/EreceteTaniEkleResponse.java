/*
 * Response wrapper bound to ereceteTaniEkleResponse. Its one field carries the
 * EreceteTaniEkleCevapDVO reply, is null when that element is absent after unmarshalling, and its
 * accessors are plain.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteTaniEkleResponse", propOrder = {
    "ereceteTaniEkleReturn"
})
public class EreceteTaniEkleResponse {

    protected EreceteTaniEkleCevapDVO ereceteTaniEkleReturn;

    public EreceteTaniEkleCevapDVO getEreceteTaniEkleReturn() {
        return ereceteTaniEkleReturn;
    }

    public void setEreceteTaniEkleReturn(EreceteTaniEkleCevapDVO value) {
        this.ereceteTaniEkleReturn = value;
    }

}
