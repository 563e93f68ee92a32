/*
 * Response wrapper bound to ereceteSorgulaResponse. Its single field holds the
 * EreceteSorguCevapDVO reply and is null when that element is absent from the parsed XML.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteSorgulaResponse", propOrder = {
    "ereceteSorgulaReturn"
})
public class EreceteSorgulaResponse {

    protected EreceteSorguCevapDVO ereceteSorgulaReturn;

    public EreceteSorguCevapDVO getEreceteSorgulaReturn() {
        return ereceteSorgulaReturn;
    }

    public void setEreceteSorgulaReturn(EreceteSorguCevapDVO value) {
        this.ereceteSorgulaReturn = value;
    }

}
