/*
 * Lombok @Data holder describing one card certificate, with generated accessors, equals, hashCode
 * and toString; pinRetries starts at -1 and problem at 0 until a caller sets them.
 */
package com.mellarex.eimza2.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.security.cert.X509Certificate;

import lombok.Data;

@Data
public class CertificateModel {
    private String label;
    private String subject;
    private String issuer;
    private String serialNumber;
    private String chipSerialNumber;
    private String citizenNumber;
    private String slot;
    private String terminal;
    private String cardType;
    private String cardATR;
    private boolean loginRequired;
    private int pinRetries = -1;
    private String name;
    private String signatureAlgorithmName;
    private String signatureAlgorithmOID;
    private int problem = 0;

    /**
     * Excluded from JSON output and Java serialization, and Lombok also leaves transient fields
     * out of equals and hashCode.
     */
    @JsonIgnore
    private transient X509Certificate certificate;
}
