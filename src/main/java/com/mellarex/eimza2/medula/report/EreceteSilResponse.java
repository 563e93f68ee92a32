/*
 * Response wrapper that JAXB binds to ereceteSilResponse; it holds one EreceteSilCevapDVO as its
 * only child element.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ereceteSilResponse", propOrder = {
    "ereceteSilReturn"
})
public class EreceteSilResponse {

    // Unmarshalling leaves this null when the child element is absent, so check it before reading.
    protected EreceteSilCevapDVO ereceteSilReturn;

    public EreceteSilCevapDVO getEreceteSilReturn() {
        return ereceteSilReturn;
    }

    public void setEreceteSilReturn(EreceteSilCevapDVO value) {
        this.ereceteSilReturn = value;
    }

}
