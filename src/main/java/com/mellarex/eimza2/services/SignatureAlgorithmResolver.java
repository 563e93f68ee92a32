package com.mellarex.eimza2.services;

import java.security.cert.X509Certificate;

import lombok.experimental.UtilityClass;
import lombok.extern.slf4j.Slf4j;

/**
 * Certificate → signature algorithm resolution.
 *
 * <p>Maps the certificate's key algorithm and signature algorithm to:
 * <ul>
 *   <li>XML DSig algorithm URI</li>
 *   <li>JCA algorithm name</li>
 * </ul>
 *
 * <p>Resolution is based on:
 * <ul>
 *   <li><b>Key algorithm</b> — what our private key is</li>
 *   <li><b>Signature algorithm</b> — what the CA used to sign THIS cert
 *       (only consulted for the JCA name of non-EC, non-DSA keys)</li>
 * </ul>
 */
@Slf4j
@UtilityClass
public class SignatureAlgorithmResolver {

    // ═══════════════════════════════════════════════════════════════
    // OID constants — signature algorithm OIDs (from X.509 signatureAlgorithm field)
    // ═══════════════════════════════════════════════════════════════

    // RSA
    private static final String RSA_SHA1       = "1.2.840.113549.1.1.5";
    private static final String RSA_SHA256     = "1.2.840.113549.1.1.11";
    private static final String RSA_SHA384     = "1.2.840.113549.1.1.12";
    private static final String RSA_SHA512     = "1.2.840.113549.1.1.13";
    private static final String RSA_SHA3_256   = "2.16.840.1.101.3.4.3.14";
    private static final String RSA_SHA3_384   = "2.16.840.1.101.3.4.3.15";
    private static final String RSA_SHA3_512   = "2.16.840.1.101.3.4.3.16";

    // EC (ECDSA)
    private static final String ECDSA_SHA1     = "1.2.840.10045.4.1";
    private static final String ECDSA_SHA256   = "1.2.840.10045.4.3.2";
    private static final String ECDSA_SHA384   = "1.2.840.10045.4.3.3";
    private static final String ECDSA_SHA512   = "1.2.840.10045.4.3.4";
    private static final String ECDSA_SHA3_256 = "2.16.840.1.101.3.4.3.10";
    private static final String ECDSA_SHA3_384 = "2.16.840.1.101.3.4.3.11";
    private static final String ECDSA_SHA3_512 = "2.16.840.1.101.3.4.3.12";

    // DSA
    private static final String DSA_SHA1       = "1.2.840.10040.4.3";
    private static final String DSA_SHA256     = "2.16.840.1.101.3.4.3.2";

    // ═══════════════════════════════════════════════════════════════
    // XML DSig algorithm URIs
    // ═══════════════════════════════════════════════════════════════

    private static final String XML_RSA_SHA1     = "http://www.w3.org/2000/09/xmldsig#rsa-sha1";
    private static final String XML_RSA_SHA256   = "http://www.w3.org/2001/04/xmldsig-more#rsa-sha256";
    private static final String XML_RSA_SHA384   = "http://www.w3.org/2001/04/xmldsig-more#rsa-sha384";
    private static final String XML_RSA_SHA512   = "http://www.w3.org/2001/04/xmldsig-more#rsa-sha512";
    private static final String XML_RSA_SHA3_256 = "http://www.w3.org/2007/05/xmldsig-more#rsa-sha3-256";
    private static final String XML_RSA_SHA3_384 = "http://www.w3.org/2007/05/xmldsig-more#rsa-sha3-384";
    private static final String XML_RSA_SHA3_512 = "http://www.w3.org/2007/05/xmldsig-more#rsa-sha3-512";
    private static final String XML_ECDSA_SHA1   = "http://www.w3.org/2001/04/xmldsig-more#ecdsa-sha1";
    private static final String XML_ECDSA_SHA256 = "http://www.w3.org/2001/04/xmldsig-more#ecdsa-sha256";
    private static final String XML_ECDSA_SHA384 = "http://www.w3.org/2001/04/xmldsig-more#ecdsa-sha384";
    private static final String XML_ECDSA_SHA512 = "http://www.w3.org/2001/04/xmldsig-more#ecdsa-sha512";
    private static final String XML_ECDSA_SHA3_256 = "http://www.w3.org/2007/05/xmldsig-more#ecdsa-sha3-256";
    private static final String XML_ECDSA_SHA3_384 = "http://www.w3.org/2007/05/xmldsig-more#ecdsa-sha3-384";
    private static final String XML_ECDSA_SHA3_512 = "http://www.w3.org/2007/05/xmldsig-more#ecdsa-sha3-512";
    private static final String XML_DSA_SHA1     = "http://www.w3.org/2000/09/xmldsig#dsa-sha1";
    private static final String XML_DSA_SHA256   = "http://www.w3.org/2009/xmldsig11#dsa-sha256";

    // ═══════════════════════════════════════════════════════════════
    // JCA algorithm names
    // ═══════════════════════════════════════════════════════════════

    private static final String JCA_RSA_SHA1     = "SHA1withRSA";
    private static final String JCA_RSA_SHA256   = "SHA256withRSA";
    private static final String JCA_RSA_SHA384   = "SHA384withRSA";
    private static final String JCA_RSA_SHA512   = "SHA512withRSA";
    private static final String JCA_RSA_SHA3_256 = "SHA3-256withRSA";
    private static final String JCA_RSA_SHA3_384 = "SHA3-384withRSA";
    private static final String JCA_RSA_SHA3_512 = "SHA3-512withRSA";
    private static final String JCA_ECDSA_SHA1   = "SHA1withECDSA";
    private static final String JCA_ECDSA_SHA256 = "SHA256withECDSA";
    private static final String JCA_ECDSA_SHA384 = "SHA384withECDSA";
    private static final String JCA_ECDSA_SHA512 = "SHA512withECDSA";
    private static final String JCA_ECDSA_SHA3_256 = "SHA3-256withECDSA";
    private static final String JCA_ECDSA_SHA3_384 = "SHA3-384withECDSA";
    private static final String JCA_ECDSA_SHA3_512 = "SHA3-512withECDSA";
    private static final String JCA_DSA_SHA1     = "SHA1withDSA";
    private static final String JCA_DSA_SHA256   = "SHA256withDSA";

    // Digest XML URIs
    private static final String XML_DIGEST_SHA1   = "http://www.w3.org/2000/09/xmldsig#sha1";
    private static final String XML_DIGEST_SHA256 = "http://www.w3.org/2001/04/xmlenc#sha256";
    private static final String XML_DIGEST_SHA384 = "http://www.w3.org/2001/04/xmldsig-more#sha384";
    private static final String XML_DIGEST_SHA512 = "http://www.w3.org/2001/04/xmlenc#sha512";
    private static final String XML_DIGEST_SHA3_256 = "http://www.w3.org/2007/05/xmldsig-more#sha3-256";
    private static final String XML_DIGEST_SHA3_384 = "http://www.w3.org/2007/05/xmldsig-more#sha3-384";
    private static final String XML_DIGEST_SHA3_512 = "http://www.w3.org/2007/05/xmldsig-more#sha3-512";

    // ═══════════════════════════════════════════════════════════════
    // PUBLIC API
    // ═══════════════════════════════════════════════════════════════

    /**
     * Resolve algorithms for the given X.509 certificate.
     *
     * @param cert the certificate (reads public key algorithm and signature algorithm)
     * @return resolved algorithm pair
     */
    public AlgorithmPair resolve(X509Certificate cert) {
        // Each half re-reads the certificate's public key on its own; a null certificate throws
        // NullPointerException here. The JCA name must be the scheme the XML URI names, so the
        // rsa-sha384 URI takes SHA384withRSA whatever hash the issuer used.
        String xmlUri  = xmlUri(cert);
        String jcaName = XML_RSA_SHA384.equals(xmlUri) ? JCA_RSA_SHA384 : jcaName(cert);
        return new AlgorithmPair(xmlUri, jcaName);
    }

    /**
     * Get the XML DSig algorithm URI for the certificate.
     *
     * <p>For EC certificates, this returns {@code ecdsa-sha384}.
     * For DSA certificates, this returns {@code dsa-sha256}.
     * For all other certificates, this returns {@code rsa-sha384}.
     *
     * @param cert the certificate
     * @return XML DSig algorithm URI
     */
    public String xmlUri(X509Certificate cert) {
        // Compared upper-cased, so "EC" and "ec" both take the ECDSA branch.
        String keyAlg = cert.getPublicKey().getAlgorithm().toUpperCase();

        if (keyAlg.equals("EC")) {
            return XML_ECDSA_SHA384;
        }

        if (keyAlg.equals("DSA")) {
            return XML_DSA_SHA256;
        }

        // RSA and unknown key types
        return XML_RSA_SHA384;
    }

    /**
     * Get the JCA algorithm name for the certificate.
     *
     * @param cert the certificate
     * @return JCA algorithm name (e.g. "SHA384withECDSA")
     */
    public String jcaName(X509Certificate cert) {
        String keyAlg = cert.getPublicKey().getAlgorithm().toUpperCase();
        // Upper-cased so the substring tests below ignore case, e.g. "SHA256withRSA" becomes
        // "SHA256WITHRSA". Only the hash part matters here: an RSA key on a certificate the CA
        // signed with "SHA256withECDSA" still yields SHA256withRSA.
        String sigAlg = cert.getSigAlgName().toUpperCase();

        // EC and DSA keys get one fixed hash each, and the issuer's signature algorithm is
        // ignored. These branches must match the EC and DSA branches of xmlUri so both halves of
        // an AlgorithmPair name the same scheme.
        if (keyAlg.equals("EC")) {
            return JCA_ECDSA_SHA384;
        }

        if (keyAlg.equals("DSA")) {
            return JCA_DSA_SHA256;
        }

        // Other keys follow the hash the CA used, defaulting to SHA-384
        if (sigAlg.contains("SHA256")) return JCA_RSA_SHA256;
        // Checks run in this order and the first substring match wins. SHA-3 names such as
        // "SHA3-256withRSA" keep their hyphen, so none of these match them; those names and
        // "SHA1withRSA" fall through to SHA-384.
        if (sigAlg.contains("SHA384")) return JCA_RSA_SHA384;
        if (sigAlg.contains("SHA512")) return JCA_RSA_SHA512;

        // Reached for SHA-1, SHA-3 and any other issuer hash not tested above.
        return JCA_RSA_SHA384;
    }

    /**
     * Get the digest algorithm for XAdES signing.
     *
     * @param cert the certificate
     * @return always "SHA-384"
     */
    public String digestAlgorithm(X509Certificate cert) {
        // The certificate is not consulted; every key type, DSA included, gets SHA-384.
        return "SHA-384";
    }

    /**
     * Get the XML DSig digest algorithm URI.
     *
     * @param digestAlg e.g. "SHA-256", "SHA-384", or "SHA-512"
     * @return XML DSig digest URI (SHA-256 URI for unknown names)
     */
    public String xmlDigestUri(String digestAlg) {
        // Names are upper-cased and stripped of hyphens before matching, so "sha-384" and "SHA384"
        // both give the SHA-384 URI, and "SHA3-256" becomes "SHA3256". A null name throws
        // NullPointerException.
        String result = switch (digestAlg.toUpperCase().replace("-", "")) {
            case "SHA256"     -> XML_DIGEST_SHA256;
            case "SHA384"     -> XML_DIGEST_SHA384;
            case "SHA512"     -> XML_DIGEST_SHA512;
            case "SHA3256"    -> XML_DIGEST_SHA3_256;
            case "SHA3384"    -> XML_DIGEST_SHA3_384;
            case "SHA3512"    -> XML_DIGEST_SHA3_512;
            case "SHA1"       -> XML_DIGEST_SHA1;
            // Unrecognised names, e.g. "MD5" or "SHA-224", silently get the SHA-256 URI instead of
            // failing.
            default           -> XML_DIGEST_SHA256;
        };
        // Logs the caller's original spelling next to the chosen URI, which shows when the SHA-256
        // fallback was taken.
        log.debug("Digest alg {} → XML digest URI: {}", digestAlg, result);
        return result;
    }

    // ═══════════════════════════════════════════════════════════════
    // VALUE TYPES
    // ═══════════════════════════════════════════════════════════════

    /**
     * Pair of resolved XML DSig URI and JCA algorithm name.
     */
    public record AlgorithmPair(String xmlUri, String jcaName) {}
}
