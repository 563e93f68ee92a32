/*
 * Carries one ImzaliEreceteSilIstekDVO as the only child element arg0 of the XML type
 * imzaliEreceteSil. JAXB binds it through the field rather than through the accessors.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imzaliEreceteSil", propOrder = {
    "arg0"
})

public class ImzaliEreceteSil {

protected ImzaliEreceteSilIstekDVO arg0;

public ImzaliEreceteSilIstekDVO getArg0() {
    return arg0;
}

public void setArg0(ImzaliEreceteSilIstekDVO value) {
    this.arg0 = value;
}

}
