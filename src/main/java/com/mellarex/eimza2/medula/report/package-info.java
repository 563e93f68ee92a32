/**
 * Sets the default XML namespace for the JAXB-mapped types in this package to the service's target
 * namespace.
 */
@XmlSchema(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr")
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.annotation.XmlSchema;
