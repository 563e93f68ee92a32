/*
 * Holds the outcome of checking a signature: whether it is valid, signer and certificate details,
 * signature format, revocation check result and when the check ran. Lombok generates accessors and
 * a builder, and two static factories build failed results.
 */
package com.mellarex.eimza2.dto;

import java.time.Instant;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class VerificationResult {

    private boolean valid;

    private String errorDetails;

    private String signerName;
    private String signerCitizenNumber;
    private String issuer;
    private String serialNumber;

    private Instant signingTime;
    private Instant certNotBefore;
    private Instant certNotAfter;

    private SignatureType signatureType;
    /**
     * The factories set this to zero for a hard failure and to one for a revoked certificate.
     */
    private int signatureCount;

    private RevocationStatus revocationStatus;
    private String revocationMethod;
    private String revocationUrl;

    private Instant checkedAt;

    public enum SignatureType {
        XADES,
        CADES,
        PADES,
        UNKNOWN
    }

    public enum RevocationStatus {
        GOOD,         // Sertifika gecerli (iptal edilmemis)
        REVOKED,      // Sertifika iptal edilmis
        UNKNOWN,      // Durum belirlenemedi
        OFFLINE       // OCSP/CRL erisim yok
    }

    /**
     * A null type becomes UNKNOWN, revocation is UNKNOWN and checkedAt is the current time.
     */
    public static VerificationResult hardFail(String reason, SignatureType type) {
        return VerificationResult.builder()
                .valid(false)
                .errorDetails(reason)
                .signatureType(type != null ? type : SignatureType.UNKNOWN)
                .revocationStatus(RevocationStatus.UNKNOWN)
                .checkedAt(Instant.now())
                .signatureCount(0)
                .build();
    }

    /**
     * Unlike hardFail, the type is stored as given, so null stays null; reason follows a fixed
     * prefix in errorDetails.
     */
    public static VerificationResult revoked(String signerName, String reason, SignatureType type) {
        return VerificationResult.builder()
                .valid(false)
                .signerName(signerName)
                .errorDetails("Sertifika iptal edilmiş: " + reason)
                .signatureType(type)
                .revocationStatus(RevocationStatus.REVOKED)
                .checkedAt(Instant.now())
                .signatureCount(1)
                .build();
    }
}
