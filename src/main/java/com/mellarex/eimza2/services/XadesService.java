/*
 * Builds enveloping XAdES signatures with a key held in a token KeyStore. signXades picks an alias
 * and loads its private key, with a BouncyCastle fallback for EC keys and one relogin retry. It
 * then signs a ds:Signature over a Base64 data object and a SignedProperties block, optionally
 * appends an RFC 3161 signature timestamp and certificate/OCSP values, and serialises the result
 * without line breaks. signXadesBESAsZipWithTimeStamp puts that XML into a single-entry ZIP and
 * returns it Base64-encoded with metadata. Shared state is the per-terminal key stores, providers
 * and PINs read statically from ESignatureService, plus the JVM-wide provider list, whose
 * reordering is serialised by one lock.
 */
package com.mellarex.eimza2.services;

import com.mellarex.eimza2.dto.CertificateModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.crypto.dom.DOMStructure;
import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.XMLObject;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.cmp.PKIStatus;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.x509.AccessDescription;
import org.bouncycastle.asn1.x509.AuthorityInformationAccess;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.tsp.TimeStampRequest;
import org.bouncycastle.tsp.TimeStampRequestGenerator;
import org.bouncycastle.tsp.TimeStampResponse;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

@Slf4j
@Service
@RequiredArgsConstructor
public class XadesService {

    /**
     * Used both to create the xades elements and to find QualifyingProperties again after signing;
     * DSIG_NS is likewise used to find SignatureValue, so both must match the prefixes bound in
     * signXades.
     */
    private static final String XADES_NS = "http://uri.etsi.org/01903/v1.3.2#";
    private static final String DSIG_NS = "http://www.w3.org/2000/09/xmldsig#";

    private final LogService logService;
    private final ESignatureService eSignatureService;

    /**
     * Endpoint that receives the DER timestamp request as an HTTP POST body; it can be overridden
     * by the timestamp.url property.
     */
    @Value("${timestamp.url:https://tsa.tbv.org.tr/tsa}")
    private String tsaUrl;

    /**
     * Empty by default; while blank, no Authorization header is sent and tsaPassword is not read.
     */
    @Value("${timestamp.username:}")
    private String tsaUsername;

    @Value("${timestamp.password:}")
    private String tsaPassword;

    /**
     * Supplies a DER OCSP response for one subject/issuer pair, or null when none is obtained;
     * applyLtv skips nulls.
     */
    private final RevocationChecker revocationChecker;

    /**
     * Serialises the slow EC key-loading path, which temporarily reorders the
     * JVM-wide security provider list.
     */
    private static final Object EC_KEY_LOAD_LOCK = new Object();

    /**
     * Hashes the given bytes with SHA-256, sends an RFC 3161 request asking for the TSA
     * certificate, and returns the DER token only after the response validates against this exact
     * request. Every failure (network, HTTP status, parse, validation, rejected status) is thrown,
     * so the caller's whole signing call fails.
     */
    private byte[] fetchTimestampToken(byte[] dataToStamp) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        byte[] imprint = md.digest(dataToStamp);

        ASN1ObjectIdentifier hashAlg = NISTObjectIdentifiers.id_sha256;

        TimeStampRequestGenerator gen = new TimeStampRequestGenerator();
        gen.setCertReq(true);

        // The third argument is the nonce, taken from the current millisecond clock; validate
        // later requires the response to echo it.
        TimeStampRequest tsReq = gen.generate(hashAlg, imprint, BigInteger.valueOf(System.currentTimeMillis()));
        byte[] tsReqBytes = tsReq.getEncoded();

        logService.bilgi("→ TSA isteği gönderiliyor (" + tsReqBytes.length + " byte) → " + tsaUrl);

        URL url = new URL(tsaUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setDoOutput(true);
        conn.setDoInput(true);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "application/timestamp-query");
        conn.setRequestProperty("Content-Length", String.valueOf(tsReqBytes.length));
        // Connect may wait up to 10 s and each read up to 15 s; a timeout surfaces as an exception
        // from the calls below.
        conn.setConnectTimeout(10_000);
        conn.setReadTimeout(15_000);

        // HTTP Basic Auth for the TSA server when credentials are configured
        if (tsaUsername != null && !tsaUsername.isBlank()) {
            String encoded = Base64.getEncoder().encodeToString(
                    (tsaUsername + ":" + tsaPassword).getBytes(StandardCharsets.UTF_8));
            conn.setRequestProperty("Authorization", "Basic " + encoded);
        }

        try (OutputStream os = conn.getOutputStream()) {
            os.write(tsReqBytes);
        }

        int status = conn.getResponseCode();
        // Only 200 and 201 are accepted; any other code, including other 2xx codes, is logged and
        // thrown before the body is read.
        if (status != 200 && status != 201) {
            logService.hata("TSA sunucusu hata döndürdü: HTTP " + status + " (" + tsaUrl + ")");
            throw new IllegalStateException("TSA sunucusu hata döndürdü: HTTP " + status + " (" + tsaUrl + ")");
        }

        byte[] tsRespBytes;
        try (InputStream is = conn.getInputStream()) {
            tsRespBytes = is.readAllBytes();
        }

        // The constructor throws if the bytes are not a well-formed TimeStampResp.
        TimeStampResponse tsResp = new TimeStampResponse(tsRespBytes);
        // validate ties the response to this request by hash imprint, nonce and certificate
        // request. Granted (0) and granted with modifications (1) are the RFC 3161 statuses that
        // carry a token.
        tsResp.validate(tsReq);

        if (tsResp.getStatus() != PKIStatus.GRANTED && tsResp.getStatus() != PKIStatus.GRANTED_WITH_MODS) {
            logService.hata("TSA token reddedildi — durum: " + tsResp.getStatus()
                    + " / " + tsResp.getStatusString());
            throw new IllegalStateException("TSA token reddedildi, durum: " + tsResp.getStatus()
                    + " – " + tsResp.getStatusString());
        }

        // The token is a CMS SignedData structure; applyTimestamp stores it Base64-encoded in
        // xades:EncapsulatedTimeStamp.
        byte[] tokenBytes = tsResp.getTimeStampToken().getEncoded();
        logService.bilgi("→ TSA token başarıyla alındı ve doğrulandı (" + tokenBytes.length + " byte)");
        return tokenBytes;
    }

    /**
     * Writes the DOM as UTF-8 with an XML declaration and no indentation, then removes every CR
     * and LF from the whole text. That includes those inside wrapped Base64 values such as
     * SignatureValue, which applyTimestamp strips in the same way before stamping.
     */
    private byte[] serializeDocument(Document doc) throws Exception {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        Transformer transformer = TransformerFactory.newInstance().newTransformer();

        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "no");
        transformer.setOutputProperty(OutputKeys.INDENT, "no");
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");

        doc.setXmlStandalone(true);
        transformer.transform(new DOMSource(doc), new StreamResult(os));

        // Strip line breaks from the serialized XML
        String xmlString = os.toString(StandardCharsets.UTF_8);
        xmlString = xmlString.replaceAll("[\\r\\n]", "");

        return xmlString.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Enveloping XAdES flow: raw bytes go Base64 into a ds:Object, which is referenced together
     * with SignedProperties, signed with the token key and optionally extended. Throws when the
     * terminal has no active KeyStore; the provider may be null, in which case the signature
     * provider is left to default selection.
     */
    public byte[] signXades(byte[] rawData, String terminalName, boolean addTimestamp, boolean addLtv) throws Exception {
        logService.bilgi("XAdES işlemi başlatıldı. Veri boyutu: " + rawData.length + " byte");
        KeyStore ks = ESignatureService.activeKeyStores.get(terminalName);
        Provider pkcs11Provider = ESignatureService.activeProviders.get(terminalName);

        if (ks == null) throw new Exception("Terminal oturumu aktif değil: " + terminalName);

        // EC key entries are preferred; see findSigningAlias.
        String alias = findSigningAlias(ks);
        long start = System.currentTimeMillis();
        logService.bilgi(String.format("XAdES İmzalama Başladı (T:%b, LTV:%b)", addTimestamp, addLtv));

        X509Certificate cert = (X509Certificate) ks.getCertificate(alias);
        logService.bilgi(String.format("Kullanılan Sertifika: %s (SN: %s)", cert.getSubjectX500Principal().getName(), cert.getSerialNumber().toString(16)));

        // Any failure of getPrivateKey leads to one relogin and one retry on the same ks
        // reference. If the relogin or the retry fails, the first exception e is rethrown, not the
        // second one.
        PrivateKey privateKey = null;
        try {
            privateKey = getPrivateKey(ks, alias);
        } catch (Exception e) {
            // Retry once after re-opening the token session
            try {
                relogin(terminalName);
                privateKey = getPrivateKey(ks, alias);
            } catch (Exception ignored) {
                logService.hata("Oturumu yeniden açma başarısız.");
                throw e;
            }
        }

        // 1. XML DOM Build (ds:Signature and Objects)
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        logService.bilgi("1/4: XML DOM nesnesi ve ds:Signature yapısı kuruluyor...");
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().newDocument();

        XMLSignatureFactory fac = XMLSignatureFactory.getInstance("DOM");

        // Random Id values keep each same-document "#" reference unique within this signature.
        String dataObjectId = "Object-" + UUID.randomUUID();
        // The payload is carried as Base64 text, so 3 input bytes become 4 characters; the encoder
        // inserts no line breaks.
        String payloadB64 = Base64.getEncoder().encodeToString(rawData);
        XMLObject dataObject = fac.newXMLObject(
                Collections.singletonList(new DOMStructure(doc.createTextNode(payloadB64))),
                dataObjectId, null, null);

        String signatureId = "Signature-" + UUID.randomUUID();
        String signedPropsId = "SignedProperties-" + UUID.randomUUID();

        // The Id of SignedProperties is registered as an ID attribute inside this call, which lets
        // spRef resolve "#signedPropsId" during sign.
        XMLObject xadesObject = createXadesBesObject(fac, doc, cert, signatureId, signedPropsId);

        // With no transforms, the referenced ds:Object node-set is turned into octets by inclusive
        // C14N before the SHA-384 digest, as XMLDSig prescribes.
        Reference dataRef = fac.newReference("#" + dataObjectId,
                fac.newDigestMethod(DigestMethod.SHA384, null));

        // The Type URI marks this reference as the XAdES SignedProperties reference, which is how
        // verifiers find the signed attributes.
        Reference spRef = fac.newReference("#" + signedPropsId,
                fac.newDigestMethod(DigestMethod.SHA384, null),
                Collections.singletonList(fac.newTransform(CanonicalizationMethod.INCLUSIVE, (C14NMethodParameterSpec) null)),
                "http://uri.etsi.org/01903#SignedProperties", null);

        // The signature method URI is whatever SignatureAlgorithmResolver.xmlUri returns for the
        // signer certificate, so the key type decides the algorithm.
        SignedInfo si = fac.newSignedInfo(
                fac.newCanonicalizationMethod(CanonicalizationMethod.INCLUSIVE, (C14NMethodParameterSpec) null),
                fac.newSignatureMethod(SignatureAlgorithmResolver.xmlUri(cert), null),
                Arrays.asList(dataRef, spRef));

        // KeyInfo carries the signer certificate as X509Data
        KeyInfo ki = fac.getKeyInfoFactory().newKeyInfo(
                Collections.singletonList(fac.getKeyInfoFactory().newX509Data(Collections.singletonList(cert))));

        // The Signature Id equals signatureId, the value QualifyingProperties Target points to;
        // the objects appear in the order data object, then qualifying properties.
        XMLSignature signature = fac.newXMLSignature(si, ki,
                Arrays.asList(dataObject, xadesObject), signatureId, null);

        logService.bilgi("2/4: Referans özetleri hesaplanıyor ve " + cert.getSigAlgName() + " hesaplaması yürütülüyor...");
        // The document is empty, so the generated ds:Signature becomes its root element, giving an
        // enveloping signature.
        DOMSignContext dsc = new DOMSignContext(privateKey, doc);
        dsc.putNamespacePrefix(DSIG_NS, "ds");
        dsc.putNamespacePrefix(XADES_NS, "xades");

        // This JDK XMLDSig property makes the signing operation run on the token's provider
        // instead of the first provider that accepts the key.
        if (pkcs11Provider != null) {
            dsc.setProperty("org.jcp.xml.dsig.internal.dom.SignatureProvider", pkcs11Provider);
        }

        logService.bilgi("3/4: İmzalama işlemi yapılıyor...");
        signature.sign(dsc);

        // Unsigned properties lie outside SignedProperties, the only properties element
        // referenced, so adding them after sign leaves the signature value valid.
        if (addTimestamp || addLtv) {
            logService.bilgi("3/4: Ek özellikler (T/LTV) işleniyor...");
            // item(0) is the QualifyingProperties built by createXadesBesObject, the only one in
            // the document.
            Element qualProps = (Element) doc.getElementsByTagNameNS(XADES_NS, "QualifyingProperties").item(0);
            Element unsignedProps = doc.createElementNS(XADES_NS, "xades:UnsignedProperties");
            Element unsignedSigProps = doc.createElementNS(XADES_NS, "xades:UnsignedSignatureProperties");
            unsignedProps.appendChild(unsignedSigProps);
            qualProps.appendChild(unsignedProps);

            // The timestamp is added before the LTV values, so SignatureTimeStamp precedes
            // CertificateValues in UnsignedSignatureProperties.
            if (addTimestamp) applyTimestamp(doc, unsignedSigProps);
            if (addLtv) applyLtv(doc, unsignedSigProps, cert);
        }

        logService.bilgi("4/4: XML serileştiriliyor (UTF-8)...");
        byte[] result = serializeDocument(doc);

        logService.basari("XAdES imzalama tamamlandı. Süre: " + (System.currentTimeMillis() - start) + "ms");
        return result;
    }

    /**
     * Extracts the private key from an already-open KeyStore using the given alias.
     *
     * <p><b>Normal path:</b> {@code ks.getKey(alias, null)}.
     *
     * <p><b>Fallback for EC parameter errors:</b> if the normal path fails with an
     * EC parameters error, the same alias is read again while BouncyCastle is
     * temporarily moved to the first provider position. EC keys obtained this way
     * are re-created with named-curve parameters by {@link #rewrapEcKey}.
     *
     * <p>The fallback is serialised by {@link #EC_KEY_LOAD_LOCK}; the provider
     * position is reset in a {@code finally} block, even if an exception is thrown.
     *
     * @param ks    live token {@link KeyStore} (already logged in)
     * @param alias certificate alias from {@link #findSigningAlias}
     * @return the private key for the alias
     */
    private static PrivateKey getPrivateKey(KeyStore ks, String alias) throws Exception {
        // ── Normal path — no provider changes, no synchronization needed ──
        try {
            // If the entry yields something that is not a PrivateKey, for example null, no
            // exception is raised and control also falls to the slow path below.
            Key k = ks.getKey(alias, null);
            if (k instanceof PrivateKey pk) return pk;
        } catch (Exception primary) {
            // Only EC-parameter failures go on to the slow path; anything else reaches the caller
            // unchanged.
            if (!isEcParamError(primary)) throw primary;
            log.warn("GET-KEY — EC params error → BC slow path");
        }

        // ── Slow path — serialised; BC provider is temporarily promoted ─────────
        synchronized (EC_KEY_LOAD_LOCK) {
            // ensureBouncyCastle registers BC if absent, so pos is normally at least 1; Math.max
            // below still maps -1 to 1.
            Provider bc = ensureBouncyCastle();
            int pos = bcProviderPosition();
            try {
                // Worked case: with BC at position 5, it is moved to 1 for the getKey call and the
                // finally block puts it back at 5. When it is already first, nothing is moved.
                if (pos != 1) { 
                    Security.removeProvider("BC"); 
                    Security.insertProviderAt(bc, 1);
                }
                Key k = ks.getKey(alias, null);
                if (!(k instanceof PrivateKey pk)) {
                    throw new KeyStoreException("Expected PrivateKey for alias: " + alias);
                }
                // For EC keys: re-create the key with named-curve parameters.
                if (pk instanceof java.security.interfaces.ECPrivateKey ecKey) {
                    // Runs while BC is still first in the provider list, because the finally block
                    // has not yet executed.
                    return rewrapEcKey(ecKey);
                }
                return pk;
            } finally {
                if (pos != 1) { 
                    Security.removeProvider("BC"); 
                    Security.insertProviderAt(bc, Math.max(pos, 1)); 
                }
            }
        }
    }

    /**
     * Re-creates an EC private key from its 'S' scalar with the named-curve
     * parameters chosen by the key's field size.
     *
     * <p>Field sizes mapped: 192 (secp192r1), 224 (secp224r1), 256 (secp256r1),
     * 384 (secp384r1), 521 (secp521r1). Other field sizes, a curve that is not
     * that named curve (e.g. brainpool), or any failure, return the original key unchanged.
     */
    private static PrivateKey rewrapEcKey(java.security.interfaces.ECPrivateKey bcKey) {
        try {
            // Only the private scalar S is carried over; the public point is not needed for a
            // private key spec.
            java.security.spec.ECParameterSpec explicit = bcKey.getParams();
            int fieldSize = explicit.getCurve().getField().getFieldSize();
            // The curve name is guessed from the field size, e.g. a 256-bit field gives secp256r1
            // and a 384-bit field secp384r1; it is used only if its curve is the key's.
            String curveName = switch (fieldSize) {
                case 256 -> "secp256r1";   // NIST P-256 / prime256v1
                case 384 -> "secp384r1";   // NIST P-384
                case 521 -> "secp521r1";   // NIST P-521
                case 224 -> "secp224r1";
                case 192 -> "secp192r1";
                default  -> null;          // unsupported: use raw BC key
            };
            if (curveName == null) return bcKey;

            java.security.AlgorithmParameters ap =
                    java.security.AlgorithmParameters.getInstance("EC");
            ap.init(new java.security.spec.ECGenParameterSpec(curveName));
            java.security.spec.ECParameterSpec named =
                    ap.getParameterSpec(java.security.spec.ECParameterSpec.class);
            // EllipticCurve equality compares field and coefficients, so a different 256-bit curve
            // with the same field size keeps the original key.
            if (!named.getCurve().equals(explicit.getCurve())) return bcKey;

            return java.security.KeyFactory.getInstance("EC")
                    .generatePrivate(new java.security.spec.ECPrivateKeySpec(bcKey.getS(), named));
        } catch (Exception e) {
            // If re-wrapping fails for any reason, fall back to the raw BC key.
            log.warn("rewrapEcKey failed: {} — returning raw BC key", e.getMessage());
            return bcKey;
        }
    }

    /** Walks the exception cause chain searching for EC parameter error messages. */
    private static boolean isEcParamError(Throwable t) {
        // Each cause is checked; the third substring "ECParameters" already contains the first, so
        // any message containing it matches, for example "Only named ECParameters supported".
        // Matching is case-sensitive.
        for (Throwable c = t; c != null; c = c.getCause()) {
            var msg = c.getMessage();
            if (msg != null && (msg.contains("Only named ECParameters") || msg.contains("Unsupported parameters") || msg.contains("ECParameters"))) {
                return true;
            }
        }
        return false;
    }

    /** @return the BouncyCastle provider instance, registering it if necessary. */
    private static Provider ensureBouncyCastle() {
        Provider p = Security.getProvider("BC");
        // addProvider appends BC at the end of the list; the instance is read back by name so the
        // registered one is returned.
        if (p == null) { Security.addProvider(new BouncyCastleProvider()); p = Security.getProvider("BC"); }
        return p;
    }

    /** @return 1-based position of BC in the provider list, or -1 if absent. */
    private static int bcProviderPosition() {
        // Compares provider names with "BC"; with five providers and BC last, the result is 5.
        Provider[] providers = Security.getProviders();
        for (int i = 0; i < providers.length; i++) {
            if ("BC".equals(providers[i].getName())) return i + 1;
        }
        return -1;
    }

    /**
     * Scans the KeyStore for the best signing-key alias.
     * Priority:
     *   1. Key entry whose certificate public-key algorithm is "EC".
     *   2. Any key entry as fallback.
     */
    public String findSigningAlias(KeyStore ks) throws KeyStoreException {
        // Two passes are needed because an Enumeration cannot be rewound. Among several EC
        // entries, the first one in the KeyStore's enumeration order wins.
        Enumeration<String> aliases = ks.aliases();
        while (aliases.hasMoreElements()) {
            String alias = aliases.nextElement();
            if (ks.isKeyEntry(alias)) {
                Certificate cert = ks.getCertificate(alias);
                if (cert != null
                        && "EC".equalsIgnoreCase(cert.getPublicKey().getAlgorithm())) {
                    return alias;
                }
            }
        }
        // Fallback: any key entry (RSA or untyped)
        aliases = ks.aliases();
        while (aliases.hasMoreElements()) {
            String alias = aliases.nextElement();
            if (ks.isKeyEntry(alias)) return alias;
        }
        throw new KeyStoreException("No signing key found in KeyStore.");
    }

    private void applyTimestamp(Document doc, Element parent) throws Exception {
        logService.bilgi("Zaman damgası bilgisi ekleniyor");
        // item(0) is the only ds:SignatureValue, the one produced by signature.sign.
        Element sigValueNode = (Element) doc.getElementsByTagNameNS(DSIG_NS, "SignatureValue").item(0);
        // serializeDocument strips line breaks, so they are stripped from the wrapped Base64 value
        // before stamping; the stamped bytes are then the bytes the document carries.
        sigValueNode.setTextContent(sigValueNode.getTextContent().replaceAll("[\\r\\n]", ""));

        // The Apache Santuario library needs a one-time Init before Canonicalizer can be used.
        if (!org.apache.xml.security.Init.isInitialized()) {
            org.apache.xml.security.Init.init();
        }
        // The whole SignatureValue element, tags included, is canonicalised; inclusive C14N also
        // copies in-scope ancestor namespace declarations such as xmlns:ds onto it, as the XAdES
        // signature timestamp input requires.
        org.apache.xml.security.c14n.Canonicalizer canon = org.apache.xml.security.c14n.Canonicalizer
                .getInstance(CanonicalizationMethod.INCLUSIVE);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        canon.canonicalizeSubtree(sigValueNode, bos);
        byte[] dataToStamp = bos.toByteArray();

        // Unlike applyLtv, a TSA failure is not caught here, so signXades fails and returns no
        // document.
        byte[] tsToken = fetchTimestampToken(dataToStamp);

        Element sigTimestamp = doc.createElementNS(XADES_NS, "xades:SignatureTimeStamp");
        sigTimestamp.setAttribute("Id", "TS-" + UUID.randomUUID());

        // Records the canonicalization used above so a verifier can rebuild the same stamped
        // bytes.
        Element c14nMethod = doc.createElementNS(DSIG_NS, "ds:CanonicalizationMethod");
        c14nMethod.setAttribute("Algorithm", CanonicalizationMethod.INCLUSIVE);
        sigTimestamp.appendChild(c14nMethod);

        Element encTsToken = doc.createElementNS(XADES_NS, "xades:EncapsulatedTimeStamp");
        encTsToken.setTextContent(Base64.getEncoder().encodeToString(tsToken));
        sigTimestamp.appendChild(encTsToken);

        parent.appendChild(sigTimestamp);
        logService.bilgi("Zaman damgası bilgisi eklendi");
    }

    /**
     * Adds every chain certificate, signer included, as CertificateValues, then one OCSP response
     * per adjacent pair. All exceptions are logged and swallowed; if the OCSP loop fails,
     * CertificateValues has already been attached and stays in the document.
     */
    private void applyLtv(Document doc, Element parent, X509Certificate signerCert) {
        try {
            logService.bilgi("LTV verileri (Sertifika ve İptal Listeleri) toplanıyor...");
            List<X509Certificate> chain = buildFullChain(signerCert);

            Element certValues = doc.createElementNS(XADES_NS, "xades:CertificateValues");
            for (X509Certificate c : chain) {
                Element encCert = doc.createElementNS(XADES_NS, "xades:EncapsulatedCertificate");
                encCert.setTextContent(Base64.getEncoder().encodeToString(c.getEncoded()));
                certValues.appendChild(encCert);
            }
            parent.appendChild(certValues);
            logService.bilgi("LTV verileri (Sertifika ve İptal Listeleri) ekleniyor");

            Element revValues = doc.createElementNS(XADES_NS, "xades:RevocationValues");
            Element ocspValues = doc.createElementNS(XADES_NS, "xades:OCSPValues");
            boolean ocspAdded = false;

            // Each certificate is checked against the next one; a chain [leaf, intermediate, root]
            // gives the pairs (leaf, intermediate) and (intermediate, root). A one-element chain
            // gives none.
            for (int i = 0; i < chain.size() - 1; i++) {
                X509Certificate subject = chain.get(i);
                X509Certificate issuer = chain.get(i + 1);

                byte[] ocspResp = revocationChecker.getOcspResponse(subject, issuer);
                if (ocspResp != null) {
                    Element encOcsp = doc.createElementNS(XADES_NS, "xades:EncapsulatedOCSPValue");
                    encOcsp.setTextContent(Base64.getEncoder().encodeToString(ocspResp));
                    ocspValues.appendChild(encOcsp);
                    ocspAdded = true;
                }
            }

            // An empty OCSPValues is never written; RevocationValues appears only when at least
            // one response was obtained.
            if (ocspAdded) {
                revValues.appendChild(ocspValues);
                parent.appendChild(revValues);
            }

            logService.bilgi("LTV verileri (Sertifika ve İptal Listeleri) eklendi");
        } catch (Exception e) {
            log.warn("LTV verileri eklenirken hata oluştu (İmza yine de geçerli kalacaktır): {}", e.getMessage());
        }
    }

    /**
     * Follows caIssuers URLs upward. It stops when no issuer is found, when the fetched issuer has
     * the current certificate's subject (self-issued, added only if not already present), or when
     * an issuer is already in the list. Example: leaf then intermediate then root, whose lack of
     * an AIA extension ends the loop, gives [leaf, intermediate, root].
     */
    private List<X509Certificate> buildFullChain(X509Certificate startCert) {
        List<X509Certificate> chain = new ArrayList<>();
        X509Certificate current = startCert;
        chain.add(current);

        while (true) {
            X509Certificate issuer = tryFetchIssuerCert(current);
            if (issuer == null || current.getSubjectX500Principal().equals(issuer.getSubjectX500Principal())) {
                if (issuer != null && !chain.contains(issuer)) chain.add(issuer);
                break;
            }
            // X509Certificate equality compares encodings, so a repeated certificate stops the
            // loop instead of cycling.
            if (chain.contains(issuer)) break;
            chain.add(issuer);
            current = issuer;
        }
        return chain;
    }

    /**
     * Returns the first certificate read from the first caIssuers location, or null on any
     * failure, which ends buildFullChain at the current certificate.
     */
    private X509Certificate tryFetchIssuerCert(X509Certificate cert) {
        try {
            byte[] aiaBytes = cert.getExtensionValue(Extension.authorityInfoAccess.getId());
            if (aiaBytes == null) return null;
            // getExtensionValue returns the DER OCTET STRING wrapper, so its contents are
            // unwrapped before parsing AuthorityInformationAccess.
            AuthorityInformationAccess aia = AuthorityInformationAccess.getInstance(ASN1OctetString.getInstance(aiaBytes).getOctets());
            for (AccessDescription ad : aia.getAccessDescriptions()) {
                if (ad.getAccessMethod().equals(AccessDescription.id_ad_caIssuers)) {
                    String issuerUrl = ad.getAccessLocation().getName().toString();
                    try (InputStream in = new URL(issuerUrl).openStream()) {
                        return (X509Certificate) java.security.cert.CertificateFactory.getInstance("X.509").generateCertificate(in);
                    }
                }
            }
        } catch (Exception ignored) {
            return null;
        }
        return null;
    }

    /**
     * Builds QualifyingProperties holding SignedSignatureProperties with SigningTime and
     * SigningCertificate (Cert with CertDigest and IssuerSerial), all wrapped in a ds:Object.
     * Target links back to the Signature Id given by signXades.
     */
    private XMLObject createXadesBesObject(XMLSignatureFactory fac, Document doc, X509Certificate cert, String sigId, String spId) throws Exception {
        Element qualifyingProps = doc.createElementNS(XADES_NS, "xades:QualifyingProperties");
        qualifyingProps.setAttribute("Target", "#" + sigId);
        Element signedProps = doc.createElementNS(XADES_NS, "xades:SignedProperties");
        signedProps.setAttribute("Id", spId);
        // Without registering Id as an ID attribute, the "#" reference to SignedProperties could
        // not be dereferenced during signing.
        signedProps.setIdAttribute("Id", true);
        qualifyingProps.appendChild(signedProps);

        Element signedSigProps = doc.createElementNS(XADES_NS, "xades:SignedSignatureProperties");
        signedProps.appendChild(signedSigProps);

        Element signingTime = doc.createElementNS(XADES_NS, "xades:SigningTime");
        // UTC truncated to seconds and printed with ISO_OFFSET_DATE_TIME, which writes the zero
        // offset as "Z" (yyyy-MM-ddTHH:mm:ssZ); signXadesBESAsZipWithTimeStamp parses this exact
        // form back out of the XML.
        signingTime.setTextContent(ZonedDateTime.now(ZoneOffset.UTC)
                .truncatedTo(java.time.temporal.ChronoUnit.SECONDS)
                .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        signedSigProps.appendChild(signingTime);

        Element signingCert = doc.createElementNS(XADES_NS, "xades:SigningCertificate");
        signedSigProps.appendChild(signingCert);

        Element certElem = doc.createElementNS(XADES_NS, "xades:Cert");
        signingCert.appendChild(certElem);

        // SHA-384 over the certificate's DER encoding, matching the DigestMethod Algorithm written
        // below.
        MessageDigest md = MessageDigest.getInstance("SHA-384");
        byte[] certDigestBytes = md.digest(cert.getEncoded());

        Element certDigest = doc.createElementNS(XADES_NS, "xades:CertDigest");
        Element digestMethod = doc.createElementNS(DSIG_NS, "ds:DigestMethod");
        digestMethod.setAttribute("Algorithm", DigestMethod.SHA384);
        Element digestValue = doc.createElementNS(DSIG_NS, "ds:DigestValue");
        digestValue.setTextContent(Base64.getEncoder().encodeToString(certDigestBytes));

        certDigest.appendChild(digestMethod);
        certDigest.appendChild(digestValue);
        certElem.appendChild(certDigest);

        Element issuerSerial = doc.createElementNS(XADES_NS, "xades:IssuerSerial");
        Element issuerName = doc.createElementNS(DSIG_NS, "ds:X509IssuerName");
        // getName() gives the RFC 2253 string form; the serial number is written in decimal.
        issuerName.setTextContent(cert.getIssuerX500Principal().getName());
        Element serialNum = doc.createElementNS(DSIG_NS, "ds:X509SerialNumber");
        serialNum.setTextContent(cert.getSerialNumber().toString());

        issuerSerial.appendChild(issuerName);
        issuerSerial.appendChild(serialNum);
        certElem.appendChild(issuerSerial);

        // The object's own Id is random and referenced by nothing; only the inner SignedProperties
        // Id is referenced.
        return fac.newXMLObject(Collections.singletonList(new DOMStructure(qualifyingProps)), "QualProps-" + UUID.randomUUID(), null, null);
    }


    private boolean isTokenRemovedError(Throwable e) {
        while (e != null) {
            // Walks the cause chain; "closed" matches any message containing that word, not only
            // token messages.
            if (e.getMessage() != null && (e.getMessage().contains("Token has been removed") || e.getMessage().contains("closed") || e.getMessage().contains("list() failed"))) return true;
            e = e.getCause();
        }
        return false;
    }

    /**
     * Re-logs into the terminal with the PIN cached for it in ESignatureService.terminalPins;
     * throws when no PIN is cached.
     */
    public void relogin(String terminalName) throws Exception {
        char[] pin = ESignatureService.terminalPins.get(terminalName);
        if (pin == null) throw new Exception("Otomatik login için PIN bulunamadı. Lütfen tekrar giriş yapın.");
        log.info("RE-LOGIN: Terminal '{}' için oturum tazeleniyor...", terminalName);
        logService.uyari("Bağlantı koptu, otomatik re-login yapılıyor: " + terminalName);
        eSignatureService.login(terminalName, pin);
    }

    /**
     * Generates a ZIP containing the XAdES-BES signed XML file.
     *
     * Returns:
     * [0] Citizen Number
     * [1] Cert Owner
     * [2] Formatted Timestamp
     * [3] Filename for XML
     * [4] Base64 encoded ZIP content
     */
    public List<String> signXadesBESAsZipWithTimeStamp(final CertificateModel certModel, byte[] fileByte) throws Exception {
        // Both signXades flags are false, so no TSA token or LTV data is added; the time returned
        // is the SigningTime. Result order: citizen number, owner, time, entry name, Base64 ZIP.
        logService.bilgi("XAdES-BES formatında zaman damgalı ZIP imzalama işlemi başlatıldı.");
        try {
            byte[] signedBytes = signXades(fileByte, certModel.getTerminal(), false, false);
            String signedXml = new String(signedBytes, StandardCharsets.UTF_8);

            List<String> resultList = new ArrayList<>();
            // Null or blank model values become empty strings, so the list always has its first
            // two slots.
            String citizenNumber = StringUtils.isNotBlank(certModel.getCitizenNumber()) ? certModel.getCitizenNumber() : "";
            String certOwner = StringUtils.isNotBlank(certModel.getName()) ? certModel.getName() : "";

            resultList.add(citizenNumber);
            resultList.add(certOwner);

            // Extract timestamp
            String timestamp = signedXml.substring(signedXml.indexOf("<xades:SigningTime>") + "<xades:SigningTime>".length(),
                    signedXml.indexOf("</xades:SigningTime>")).replace("Z", "").replace("T", " ");
            resultList.add(timestamp);

            // Filename: TCNO_NAME_TIMESTAMP
            StringBuilder sb = new StringBuilder();
            // Citizen number keeps only ASCII letters and digits; the owner name is transliterated
            // and any other character becomes '_', for example "çiçek ağı" becomes "cicek_agi".
            sb.append(citizenNumber.replaceAll("[^a-zA-Z0-9]", ""));
            sb.append('_');
            sb.append(convertTurkishToEnglishCharacters(certOwner).replaceAll("[^a-zA-Z0-9]", "_"));
            sb.append('_');

            // Removes ':', '.' and '-' and turns the space into '_', so yyyy-MM-dd HH:mm:ss
            // becomes yyyyMMdd_HHmmss.
            String formattedTimestamp = timestamp.replaceAll("[:.\\-]", "").replace(" ", "_").replaceAll("[T+]", "__");
            sb.append(formattedTimestamp);

            resultList.add(sb.toString());

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ZipOutputStream zout = new ZipOutputStream(bos);
            // The ZIP entry name is the same string returned at index 3; no file extension is
            // appended.
            ZipEntry ze = new ZipEntry(sb.toString());

            // An IOException while writing is logged and not thrown; the method still encodes
            // whatever the buffer holds.
            try {
                zout.putNextEntry(ze);
                zout.write(signedXml.getBytes(StandardCharsets.UTF_8));
                zout.flush();
            } catch (IOException e) {
                e.printStackTrace();
                log.error(e.getMessage(), e);
                logService.hata(e.getMessage());
            } finally {
                try {
                    zout.closeEntry();
                } catch (IOException e) {
                    log.error(e.getMessage(), e);
                    logService.hata(e.getMessage());
                }
                try {
                    zout.close();
                } catch (IOException e) {
                    log.error(e.getMessage(), e);
                    logService.hata(e.getMessage());
                }
            }

            // Base64 output is pure ASCII, so the platform charset used by new String does not
            // alter it.
            byte[] encoded = Base64.getEncoder().encode(bos.toByteArray());
            resultList.add(new String(encoded));
            logService.bilgi("XAdES-BES formatında zaman damgalı ZIP imzalama işlemi başarıyla tamamlandı.");
            return resultList;
        } catch (Exception e) {
            logService.hata("XAdES-BES formatında zaman damgalı ZIP imzalama sırasında hata oluştu: " + e.getMessage());
            throw e;
        }
    }

    public static String convertTurkishToEnglishCharacters(String value) {
        return value.replace("ğ", "g").replace("ü", "u").replace("ş", "s").replace("ö", "o").replace("ç", "c")
                .replace("Ğ", "G").replace("Ü", "U").replace("Ş", "S").replace("İ", "I").replace("ı", "i")
                .replace("Ö", "O").replace("Ç", "C");
    }
}
