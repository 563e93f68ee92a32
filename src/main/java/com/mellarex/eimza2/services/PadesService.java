/*
 * Signs a PDF in PAdES form with a key from a KeyStore that signPades finds by terminal name. It
 * can also add an RFC 3161 timestamp and long-term validation data. signPades loads the document
 * and registers the inner PadesSignatureImpl with PDFBox; the incremental save then calls its sign
 * method, which builds a detached CMS through buildTwoStepSigner and, when asked, embeds a token
 * from fetchTimestampToken. The TSA certificate captured there is read only after that save, when
 * addLtvToPdf rebuilds both certificate chains over AIA links and writes certificates and OCSP
 * responses into a DSS dictionary in a second incremental save. The static key helpers reorder the
 * global JCA provider list for a while, so that step is serialized on a shared lock.
 */
package com.mellarex.eimza2.services;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.Security;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPrivateKeySpec;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentCatalog;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.SignatureInterface;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.SignatureOptions;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cmp.PKIStatus;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.asn1.cms.Time;
import org.bouncycastle.asn1.ess.ESSCertIDv2;
import org.bouncycastle.asn1.ess.SigningCertificateV2;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.AccessDescription;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.AuthorityInformationAccess;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;
import org.bouncycastle.cms.CMSAttributeTableGenerator;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.DefaultSignedAttributeTableGenerator;
import org.bouncycastle.cms.SignerInfoGenerator;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.SignerInformationStore;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.DefaultSignatureAlgorithmIdentifierFinder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.bouncycastle.tsp.TimeStampRequest;
import org.bouncycastle.tsp.TimeStampRequestGenerator;
import org.bouncycastle.tsp.TimeStampResponse;
import org.bouncycastle.tsp.TimeStampToken;
import org.bouncycastle.util.Store;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Slf4j
@Service
@RequiredArgsConstructor
public class PadesService {

    /**
     * TSA endpoint that fetchTimestampToken posts requests to; setting the property replaces the
     * built-in default.
     */
    @Value("${timestamp.url:https://tsa.tbv.org.tr/tsa}")
    private String tsaUrl;

    /**
     * When blank, which is the default, fetchTimestampToken sends no Authorization header;
     * otherwise it is paired with tsaPassword for HTTP Basic auth.
     */
    @Value("${timestamp.username:}")
    private String tsaUsername;

    /**
     * Read only when tsaUsername is non-blank, so a blank password still yields credentials of the
     * form "user:".
     */
    @Value("${timestamp.password:}")
    private String tsaPassword;

    /**
     * Picks the alias in two passes: first the first key entry whose certificate has an EC public
     * key, then, if there is none, the first key entry of any kind. Entries that hold no key are
     * never chosen, and a store with no key entries throws KeyStoreException. Order follows the
     * KeyStore's alias enumeration, so with two EC keys the earlier-listed one wins.
     */
    public String findSigningAlias(KeyStore ks) throws KeyStoreException {
        for (Enumeration<String> aliases = ks.aliases(); aliases.hasMoreElements(); ) {
            String alias = aliases.nextElement();
            if (ks.isKeyEntry(alias)) {
                Certificate cert = ks.getCertificate(alias);
                // A key entry without a certificate is skipped in this pass but can still be
                // returned by the fallback loop.
                if (cert != null && "EC".equalsIgnoreCase(cert.getPublicKey().getAlgorithm())) {
                    log.info("findSigningAlias: picked ECDSA alias='{}'", alias);
                    return alias;
                }
            }
        }
        // A fresh enumeration is needed because the first one has been used up.
        for (Enumeration<String> aliases = ks.aliases(); aliases.hasMoreElements(); ) {
            String alias = aliases.nextElement();
            if (ks.isKeyEntry(alias)) {
                log.info("findSigningAlias: fallback alias='{}'", alias);
                return alias;
            }
        }
        throw new KeyStoreException("No signing key found in KeyStore.");
    }

    /**
     * Supplies an OCSP response for each certificate and issuer pair during LTV collection.
     */
    private final RevocationChecker revocationChecker;
    /**
     * Receives progress and error messages meant for the user; the slf4j log gets the technical
     * detail.
     */
    private final LogService logService;
    private final HardwareSupport hardwareSupport;

    /**
     * Returns the input PDF plus one incremental update holding the signature, and a second update
     * holding the DSS when ltvEnabled is set. timestampEnabled decides whether the CMS carries a
     * signature timestamp; ltvEnabled without it still works, with an empty TSA chain. Throws if
     * no KeyStore is registered under terminalName.
     */
    public byte[] signPades(byte[] pdfData, String terminalName, boolean timestampEnabled, boolean ltvEnabled) throws Exception {
        logService.bilgi("PAdES işlemi başlatıldı. Dosya: " + pdfData.length + " byte");
        // KeyStore and Provider come from static maps of ESignatureService keyed by terminal name;
        // a missing provider is passed on as null, which sends buildTwoStepSigner down its
        // software-key path.
        KeyStore ks = ESignatureService.activeKeyStores.get(terminalName);
        Provider provider = ESignatureService.activeProviders.get(terminalName);

        if (ks == null) {
            throw new Exception("Terminal oturumu aktif değil: " + terminalName);
        }

        String alias = findSigningAlias(ks);
        X509Certificate cert = (X509Certificate) ks.getCertificate(alias);
        // Goes through getPrivateKey so that an EC key with explicit curve parameters can still be
        // loaded.
        PrivateKey privateKey = getPrivateKey(ks, alias);

        logService.bilgi("PDF yükleniyor ve imza sözlüğü (Adobe.PPKLite) hazırlanıyor...");

        try (PDDocument document = PDDocument.load(pdfData)) {
            PDSignature signature = new PDSignature();
            // The ETSI CAdES detached subfilter marks this as a PAdES signature, so the CMS that
            // PadesSignatureImpl builds must be detached to match.
            signature.setFilter(PDSignature.FILTER_ADOBE_PPKLITE);
            signature.setSubFilter(PDSignature.SUBFILTER_ETSI_CADES_DETACHED);
            // The name is the certificate subject DN in the RFC 2253 form that getName() returns
            // by default.
            signature.setName(cert.getSubjectX500Principal().getName());
            signature.setSignDate(Calendar.getInstance());

            // A new instance is made per call because it stores the TSA certificate found during
            // sign(), which signPades reads after the save.
            PadesSignatureImpl signatureImpl = new PadesSignatureImpl(privateKey, cert, provider, timestampEnabled);
            // A timestamp token brings the TSA's certificates into the CMS, so the signature gets
            // twice PDFBox's default room.
            SignatureOptions options = new SignatureOptions();
            options.setPreferredSignatureSize(SignatureOptions.DEFAULT_SIGNATURE_SIZE * 2);
            // Only registers the signature; nothing is signed until the incremental save below
            // passes the byte ranges to sign().
            document.addSignature(signature, signatureImpl, options);

            logService.bilgi("Artımlı kaydetme (Incremental Save) ve donanım imzası tetiklendi...");
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // During this save PDFBox calls PadesSignatureImpl.sign with the document's byte
            // ranges and writes the result into the reserved Contents space, so
            // signatureImpl.tsaCert is set only once this returns.
            document.saveIncremental(baos);

            if (ltvEnabled) {
                logService.bilgi("LTV (Uzun Süreli Doğrulama) verileri PDF'e enjekte ediliyor...");
                // The full KeyStore chain is passed, but addLtvToPdf uses only its first
                // certificate and rebuilds the rest from AIA links; tsaCert is null when no
                // timestamp was requested.
                return addLtvToPdf(baos.toByteArray(), ks.getCertificateChain(alias), signatureImpl.tsaCert);
            }

            logService.basari("PAdES PDF imzalama tamamlandı.");
            return baos.toByteArray();
        }
    }

    // =====================================================================================
    // PadesSignatureImpl: CAdES-detached imza ve isteğe bağlı zaman damgası
    // =====================================================================================
    private class PadesSignatureImpl implements SignatureInterface {
        private final PrivateKey privateKey;
        private final X509Certificate cert;
        private final Provider provider;
        private final boolean withTimestamp;
        /**
         * Stays null until sign() runs with withTimestamp set and finds the certificate that
         * matches the token's signer ID.
         */
        @Getter
        private X509Certificate tsaCert;

        public PadesSignatureImpl(PrivateKey privateKey, X509Certificate cert, Provider provider, boolean withTimestamp) {
            this.privateKey = privateKey;
            this.cert = cert;
            this.provider = provider;
            this.withTimestamp = withTimestamp;
        }

        /**
         * PDFBox calls this with the signed byte ranges of the PDF, and the DER CMS SignedData
         * returned goes into the signature's Contents. Any failure, TSA errors included, surfaces
         * as an IOException, which aborts the save.
         */
        @Override
        public byte[] sign(InputStream content) throws IOException {
            try {
                CMSSignedDataGenerator gen = new CMSSignedDataGenerator();
                X509CertificateHolder certHolder = new JcaX509CertificateHolder(cert);

                // Fixed contentType, signingTime and signingCertificateV2 attributes; the default
                // generator adds the message digest of the content, which the BC digest provider
                // computes when the signer info is built.
                AttributeTable signedAttributes = createSignedAttributes(cert);
                CMSAttributeTableGenerator attrGen = new DefaultSignedAttributeTableGenerator(signedAttributes);

                // The signer certificate holder sets the SignerIdentifier; the ContentSigner from
                // buildTwoStepSigner is fed the DER of the signed attributes, not the PDF bytes.
                SignerInfoGenerator signerInfoGenerator = new JcaSignerInfoGeneratorBuilder(
                        new JcaDigestCalculatorProviderBuilder().setProvider("BC").build()
                ).setSignedAttributeGenerator(attrGen)
                        .build(buildTwoStepSigner(privateKey, cert, provider), certHolder);

                gen.addSignerInfoGenerator(signerInfoGenerator);
                // Only the signer certificate is embedded; intermediate certificates reach the PDF
                // only through the DSS when LTV is on.
                gen.addCertificates(new JcaCertStore(Collections.singletonList(cert)));

                // All byte ranges are read into memory at once.
                CMSProcessableByteArray msg = new CMSProcessableByteArray(content.readAllBytes());
                // Passing false keeps the content out of the CMS, giving the detached form that
                // the subfilter requires.
                CMSSignedData signedData = gen.generate(msg, false);

                if (withTimestamp) {
                    // Only one signer was added above, so the first one is the one to stamp.
                    SignerInformationStore signers = signedData.getSignerInfos();
                    SignerInformation signer = signers.getSigners().iterator().next();
                    // The timestamp covers the signature value bytes, as a signature timestamp
                    // must, not the document itself.
                    byte[] tsToken = fetchTimestampToken(signer.getSignature());

                    // Zaman damgası belgesinden TSA sertifikasını al (LTV için)
                    TimeStampToken token = new TimeStampToken(new CMSSignedData(tsToken));
                    Store<X509CertificateHolder> tsCerts = token.getCertificates();
                    // The TSA certificate is the one in the token's store that matches the token's
                    // signer ID; it is there because the request set certReq. If nothing matches,
                    // next() throws and the whole sign call fails.
                    X509CertificateHolder tsaCertHolder = (X509CertificateHolder) tsCerts.getMatches(token.getSID()).iterator().next();
                    this.tsaCert = new JcaX509CertificateConverter().setProvider("BC").getCertificate(tsaCertHolder);

                    ASN1EncodableVector v = new ASN1EncodableVector();
                    // The token goes in as an unsigned attribute, so adding it after signing
                    // leaves the signed attributes and the signature value unchanged.
                    v.add(new Attribute(PKCSObjectIdentifiers.id_aa_signatureTimeStampToken,
                            new DERSet(ASN1Primitive.fromByteArray(tsToken))));
                    // Both replace calls return new objects rather than editing in place, which is
                    // why signedData is reassigned.
                    SignerInformation updatedSigner = SignerInformation.replaceUnsignedAttributes(signer, new AttributeTable(v));
                    signedData = CMSSignedData.replaceSigners(signedData, new SignerInformationStore(List.of(updatedSigner)));
                }
                return signedData.getEncoded();
            } catch (Exception e) {
                throw new IOException("PAdES imzalama hatası", e);
            }
        }
    }

    /**
     * Opens the signed PDF and adds to, or creates, the catalog's DSS with certificates and OCSP
     * responses for the signer chain and, if present, the TSA chain. It then saves incrementally
     * again, so the first signature's byte range stays intact. Network failures while fetching
     * issuers or OCSP responses only shorten what is collected.
     */
    private byte[] addLtvToPdf(byte[] signedPdf, Certificate[] initialChain, X509Certificate tsaCert) throws Exception {
        try (PDDocument document = PDDocument.load(signedPdf)) {
            // A DSS left by an earlier signature is added to, so its validation data stays.
            COSDictionary dss = document.getDocumentCatalog().getCOSObject()
                    .getDictionaryObject(COSName.getPDFName("DSS")) instanceof COSDictionary oldDss
                    ? oldDss : new COSDictionary();
            // setNeedToBeUpdated marks objects for the incremental save to write; objects left
            // unmarked would be left out of the appended section.
            dss.setItem(COSName.getPDFName("Type"), COSName.getPDFName("DSS"));
            dss.setNeedToBeUpdated(true);

            // Existing Certs and OCSPs arrays are reused, so entries from earlier signatures are
            // kept.
            COSArray certsArray = dss.getDictionaryObject(COSName.getPDFName("Certs")) instanceof COSArray oldCerts
                    ? oldCerts : new COSArray();
            certsArray.setNeedToBeUpdated(true);
            COSArray ocspsArray = dss.getDictionaryObject(COSName.getPDFName("OCSPs")) instanceof COSArray oldOcsps
                    ? oldOcsps : new COSArray();
            ocspsArray.setNeedToBeUpdated(true);

            // 1. Kullanıcıdan tam zinciri oluştur
            List<X509Certificate> userChain = buildFullChain((X509Certificate) initialChain[0]);

            // 2. TSA'dan tam zinciri oluştur (Varsa)
            List<X509Certificate> tsaChain = (tsaCert != null) ? buildFullChain(tsaCert) : new ArrayList<>();

            // 3. Tüm sertifikaları topla (TEKRARSIZ olarak)
            Set<X509Certificate> allUniqueCerts = new java.util.LinkedHashSet<>();
            // LinkedHashSet keeps chain order while dropping certificates that appear in both
            // chains, such as a shared root; X509Certificate equality compares encoded forms.
            allUniqueCerts.addAll(userChain);
            allUniqueCerts.addAll(tsaChain);

            for (X509Certificate cert : allUniqueCerts) {
                // Each certificate is stored as its own Flate-compressed stream.
                certsArray.add(createCOSStream(document, cert.getEncoded()));
            }

            // 4. OCSP verilerini topla (Kullanıcı ve TSA için)
            collectOcsp(userChain, ocspsArray, document);
            // Certificates are paired with their issuers by list position, so the order that
            // buildFullChain returns matters here.
            if (!tsaChain.isEmpty()) {
                collectOcsp(tsaChain, ocspsArray, document);
            }

            dss.setItem(COSName.getPDFName("Certs"), certsArray);
            // OCSPs is written only when it holds at least one response, old or new.
            if (ocspsArray.size() > 0) dss.setItem(COSName.getPDFName("OCSPs"), ocspsArray);

            PDDocumentCatalog catalog = document.getDocumentCatalog();
            // The catalog gets the DSS, with any earlier entries it held.
            catalog.getCOSObject().setItem(COSName.getPDFName("DSS"), dss);
            // The catalog must be marked as well, or a newly created DSS would not be reachable
            // from the catalog in the saved revision.
            catalog.getCOSObject().setNeedToBeUpdated(true);

            ByteArrayOutputStream finalOut = new ByteArrayOutputStream();
            // Appends a second revision after the signed one.
            document.saveIncremental(finalOut);
            return finalOut.toByteArray();
        }
    }

    /**
     * Requests OCSP for each certificate in the chain with the next certificate as its issuer, so
     * the last entry gets none. For [user, subCA, root] this makes two requests, and a one-element
     * or empty chain makes none. Null responses are skipped silently, and exceptions are skipped
     * with a warning.
     */
    private void collectOcsp(List<X509Certificate> chain, COSArray ocspsArray, PDDocument doc) {
        for (int i = 0; i < chain.size() - 1; i++) {
            X509Certificate cert = chain.get(i);
            logService.bilgi("İptal kontrolü yapılıyor: " + cert.getSubjectDN());
            X509Certificate issuer = chain.get(i + 1);
            try {
                byte[] ocspResp = revocationChecker.getOcspResponse(cert, issuer);
                if (ocspResp != null) {
                    ocspsArray.add(createCOSStream(doc, ocspResp));
                    log.info("LTV: OCSP eklendi -> {}", cert.getSubjectDN());
                }
            } catch (Exception e) {
                log.warn("LTV: OCSP alınamadı: {}", cert.getSubjectDN());
            }
        }
    }

    /**
     * Follows caIssuers AIA links upward from startCert, returning startCert first and each
     * fetched issuer after it. The walk stops when a fetch yields nothing, when the fetched
     * certificate has the same subject as the current one, or when it is already in the list, so a
     * cycle of links cannot run forever.
     */
    List<X509Certificate> buildFullChain(X509Certificate startCert) {
        List<X509Certificate> chain = new ArrayList<>();
        X509Certificate current = startCert;
        chain.add(current);

        while (true) {
            // Üst sertifika AIA adresinden indirilmeye çalışılır;
            // indirilemezse zincir burada biter.
            X509Certificate issuer = tryFetchIssuerCert(current);

            // Eğer imzalayan kendisiyse (Self-Signed) veya indirilemediyse döngüyü kır
            if (issuer == null || current.getSubjectX500Principal().equals(issuer.getSubjectX500Principal())) {
                // A fetched certificate with the current subject is added only if it is not
                // already present, so a root whose link returns the same certificate is not listed
                // twice.
                if (issuer != null && !chain.contains(issuer)) {
                    chain.add(issuer);
                }
                break;
            }

            // Eğer bu issuer zaten zincirde varsa döngüyü kır (Sonsuz döngü koruması)
            if (chain.contains(issuer)) break;

            chain.add(issuer);
            current = issuer;
        }
        return chain;
    }

    /**
     * Returns the certificate downloaded from the first caIssuers URL in the AIA extension, or
     * null when there is no AIA, no caIssuers entry, or any failure. Once the first entry is used,
     * later caIssuers entries are not tried, even if it fails. Only the first certificate in the
     * response is parsed.
     */
    X509Certificate tryFetchIssuerCert(X509Certificate cert) {
        try {
            // getExtensionValue returns the extension wrapped in a DER OCTET STRING, which is
            // unwrapped before the AIA is parsed.
            byte[] aiaBytes = cert.getExtensionValue(Extension.authorityInfoAccess.getId());
            if (aiaBytes == null) return null; // AIA yoksa üst sertifika aranmaz

            AuthorityInformationAccess aia = AuthorityInformationAccess.getInstance(ASN1OctetString.getInstance(aiaBytes).getOctets());
            for (AccessDescription ad : aia.getAccessDescriptions()) {
                if (ad.getAccessMethod().equals(AccessDescription.id_ad_caIssuers)) {
                    // The GeneralName's string form is used as the URL; a location that is not a
                    // URI makes new URL throw, and the method returns null.
                    String issuerUrl = ad.getAccessLocation().getName().toString();
                    // Kullanıcıya hangi sertifikanın indirildiğini gösterelim
                    log.info("LTV: Üst sertifika indiriliyor: {}", issuerUrl);
                    logService.bilgi(String.format("LTV: Üst sertifika indiriliyor: %s", issuerUrl));
                    URL url = new URL(issuerUrl);
                    URLConnection uc = url.openConnection();
                    // 10 seconds to connect and 15 to read bound each hop, so a chain of n hops
                    // can wait n times that.
                    uc.setConnectTimeout(10000);
                    uc.setReadTimeout(15000);
                    try (InputStream in = uc.getInputStream()) {
                        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
                    }
                }
            }
        } catch (Exception e) {
            log.warn("LTV: Üst sertifika indirilemedi: {}", e.getMessage());
        }
        return null;
    }

    /**
     * Builds the signed attributes that are fixed before hashing: content type data, the current
     * time as signing time, and a SigningCertificateV2 that binds the signer certificate by its
     * SHA-384 hash. The hash algorithm is written explicitly in the ESSCertIDv2, so verifiers do
     * not assume the SHA-256 default.
     */
    AttributeTable createSignedAttributes(X509Certificate cert) throws Exception {
        ASN1EncodableVector signedAttributes = new ASN1EncodableVector();
        signedAttributes.add(new Attribute(PKCSObjectIdentifiers.pkcs_9_at_contentType, new DERSet(PKCSObjectIdentifiers.data)));
        // signingTime is the time of this call, separate from the SignDate set earlier on the PDF
        // signature dictionary.
        signedAttributes.add(new Attribute(PKCSObjectIdentifiers.pkcs_9_at_signingTime, new DERSet(new Time(new Date()))));
        MessageDigest digester = MessageDigest.getInstance("SHA-384");
        byte[] certHash = digester.digest(cert.getEncoded());
        ESSCertIDv2 essCertidV2 = new ESSCertIDv2(new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha384), certHash);
        SigningCertificateV2 scv2 = new SigningCertificateV2(new ESSCertIDv2[]{essCertidV2});
        signedAttributes.add(new Attribute(PKCSObjectIdentifiers.id_aa_signingCertificateV2, new DERSet(scv2)));
        return new AttributeTable(signedAttributes);
    }

    /**
     * Creates a new stream in the document and writes data through a Flate filter, so the stored
     * bytes are compressed and readers decode them back to data. It is marked for update so that
     * the incremental save writes it.
     */
    private COSStream createCOSStream(PDDocument doc, byte[] data) throws IOException {
        COSStream stream = doc.getDocument().createCOSStream();
        stream.setNeedToBeUpdated(true);
        try (java.io.OutputStream out = stream.createOutputStream(COSName.FLATE_DECODE)) {
            out.write(data);
        }
        return stream;
    }

    // =====================================================================================
    // Signer aligned with SignatureAlgorithmResolver. Software keys sign in one step with the
    // combined algorithm (BC for EC/DSA, SunRsaSign for RSA). PKCS#11 keys hash locally and
    // sign the raw digest, wrapped in a DigestInfo for RSA.
    // =====================================================================================
    static ContentSigner buildTwoStepSigner(PrivateKey privKey, X509Certificate cert, Provider p11) throws Exception {
        // Derives the digest name from the combined JCA name, which must read digest "with" key;
        // for example, SHA384withECDSA gives SHA384, then SHA-384. A name without "with" makes
        // indexOf return -1 and substring throw.
        String keyAlg = cert.getPublicKey().getAlgorithm().toUpperCase();
        String combinedJca = SignatureAlgorithmResolver.jcaName(cert);
        String digestAlg = combinedJca.substring(0, combinedJca.indexOf("with")).replace("SHA", "SHA-");
        DefaultSignatureAlgorithmIdentifierFinder algFinder = new DefaultSignatureAlgorithmIdentifierFinder();
        // Both signer variants report this identifier, so the SignerInfo names the combined
        // algorithm even when the token signs a bare digest.
        AlgorithmIdentifier sigAlgId = algFinder.find(combinedJca);

        boolean isEC  = "EC".equals(keyAlg);
        boolean isDSA = "DSA".equals(keyAlg);
        // Only keys from the SunPKCS11 provider take the two-step path.
        boolean isP11Key = p11 != null && privKey.getClass().getName().contains("sun.security.pkcs11");

        // Software keys: single-step signing with the combined algorithm (e.g. SHA384withRSA).
        if (!isP11Key) {
            Provider sigProv = (isEC || isDSA) ? ensureBouncyCastle() : Security.getProvider("SunRsaSign");
            if (sigProv == null) sigProv = ensureBouncyCastle(); // Fallback to BC if SunRsaSign is missing
            
            // The Signature is set up once here; BC writes the DER signed attributes into buf, and
            // getSignature feeds them in one update and signs.
            Signature sig = Signature.getInstance(combinedJca, sigProv);
            sig.initSign(privKey);
            return new ContentSigner() {
                private final ByteArrayOutputStream buf = new ByteArrayOutputStream();
                @Override public AlgorithmIdentifier getAlgorithmIdentifier() { return sigAlgId; }
                @Override public java.io.OutputStream getOutputStream() { return buf; }
                @Override public byte[] getSignature() {
                    try { sig.update(buf.toByteArray()); return sig.sign(); }
                    catch (Exception e) { throw new RuntimeException("Signing failed: " + e.getMessage(), e); }
                }
            };
        }

        // Two-step for PKCS#11 keys: digest here, raw signature on the token.
        String rawSigAlg = isEC ? "NONEwithECDSA" : isDSA ? "NONEwithDSA" : "NONEwithRSA";

        // NONE algorithms sign whatever bytes they receive, so the digest is computed locally with
        // digestAlg; for ECDSA and DSA the token signs the bare hash.
        Signature rawSig = Signature.getInstance(rawSigAlg, p11);
        rawSig.initSign(privKey);
        // The MessageDigest comes from the registered providers, not from the token.
        MessageDigest digest = MessageDigest.getInstance(digestAlg);
        boolean isRsa = !isEC && !isDSA;
        return new ContentSigner() {
            private final ByteArrayOutputStream buf = new ByteArrayOutputStream();
            @Override public AlgorithmIdentifier getAlgorithmIdentifier() { return sigAlgId; }
            @Override public java.io.OutputStream getOutputStream() { return buf; }
            @Override public byte[] getSignature() {
                try {
                    // digest() resets the MessageDigest and buf is cleared, so a second
                    // getSignature call on this signer starts from empty input.
                    byte[] hashBytes = digest.digest(buf.toByteArray());
                    buf.reset();
                    if (isRsa) {
                        // RSA PKCS#1 v1.5 signatures cover a DigestInfo, so the hash gets its
                        // algorithm header in front before the token pads and signs it.
                        rawSig.update(buildRsaDigestInfo(hashBytes, digestAlg));
                    } else {
                        rawSig.update(hashBytes);
                    }
                    return rawSig.sign();
                } catch (Exception e) { throw new RuntimeException("Two-step signing failed: " + e.getMessage(), e); }
            }
        };
    }

    /**
     * Wraps a raw digest in a DER-encoded DigestInfo ASN.1 structure for use with NONEwithRSA.
     */
    private static byte[] buildRsaDigestInfo(byte[] digestBytes, String digestAlg) {
        // The header is chosen from the normalised digest name, so "SHA-384" and "sha384" pick the
        // same one, and any other name falls to the default branch.
        byte[] header =
                switch (digestAlg.toUpperCase().replace("-", "")) {
                    case "SHA384" -> new byte[]{
                            0x30, 0x41, 0x30, 0x0D, 0x06, 0x09, 0x60, (byte) 0x86, 0x48, 0x01,
                            0x65, 0x03, 0x04, 0x02, 0x02, 0x05, 0x00, 0x04, 0x30
                    };
                    case "SHA512" -> new byte[]{
                            0x30, 0x51, 0x30, 0x0D, 0x06, 0x09, 0x60, (byte) 0x86, 0x48, 0x01,
                            0x65, 0x03, 0x04, 0x02, 0x03, 0x05, 0x00, 0x04, 0x40
                    };
                    default -> new byte[]{  // SHA-256 fallback
                            0x30, 0x31, 0x30, 0x0D, 0x06, 0x09, 0x60, (byte) 0x86, 0x48, 0x01,
                            0x65, 0x03, 0x04, 0x02, 0x01, 0x05, 0x00, 0x04, 0x20
                    };
                };
        // The result is the header followed by the digest; for example, a 48-byte SHA-384 digest
        // after its 19-byte header gives 67 bytes.
        byte[] info = new byte[header.length + digestBytes.length];
        System.arraycopy(header, 0, info, 0, header.length);
        System.arraycopy(digestBytes, 0, info, header.length, digestBytes.length);
        return info;
    }

    /**
     * Gets an RFC 3161 token over the SHA-384 of dataToStamp by HTTP POST to tsaUrl. It checks the
     * HTTP status, that the response matches the request and that the TSA granted it, then returns
     * the DER token. Any failure throws, which aborts the whole signature in sign().
     */
    byte[] fetchTimestampToken(byte[] dataToStamp) throws Exception {
        // Message imprint is computed with SHA-384 (OID: 2.16.840.1.101.3.4.2.2)
        log.info("TSA isteği hazırlanıyor — hash algoritması: SHA-384");
        logService.bilgi("→ TSA isteği hazırlanıyor (SHA-384 parmak izi)...");
        MessageDigest sha384 = MessageDigest.getInstance("SHA-384");
        byte[] imprint = sha384.digest(dataToStamp);
        ASN1ObjectIdentifier hashAlg = NISTObjectIdentifiers.id_sha384;

        TimeStampRequestGenerator gen = new TimeStampRequestGenerator();
        // certReq asks the TSA to include its certificate, which sign() needs in order to set
        // tsaCert.
        gen.setCertReq(true);
        // The nonce is the current time in milliseconds; validate below checks that the response
        // matches this request, nonce and imprint included.
        TimeStampRequest tsReq = gen.generate(hashAlg, imprint, BigInteger.valueOf(System.currentTimeMillis()));
        byte[] tsReqBytes = tsReq.getEncoded();
        log.info("TSA istek boyutu: {} byte — {} adresine gönderiliyor...", tsReqBytes.length, tsaUrl);
        logService.bilgi("→ TSA isteği gönderiliyor (" + tsReqBytes.length + " byte) → " + tsaUrl);

        URL url = new URL(tsaUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setDoOutput(true);
        conn.setDoInput(true);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "application/timestamp-query");
        conn.setRequestProperty("Content-Length", String.valueOf(tsReqBytes.length));
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(15000);

        // Basic Auth when TSA credentials are configured
        if (tsaUsername != null && !tsaUsername.isBlank()) {
            // Credentials are joined as "user:password" in UTF-8 and Base64-encoded, as HTTP Basic
            // requires.
            String encoded = java.util.Base64.getEncoder().encodeToString((tsaUsername + ":" + tsaPassword).getBytes(StandardCharsets.UTF_8));
            conn.setRequestProperty("Authorization", "Basic " + encoded);
            log.info("TSA kimlik doğrulama: Basic Auth kullanıcı='{}'", tsaUsername);
        }

        // Writing the body sends the request; getResponseCode then waits for the reply within the
        // read timeout.
        try (java.io.OutputStream os = conn.getOutputStream()) {
            os.write(tsReqBytes);
        }

        int status = conn.getResponseCode();
        log.info("TSA HTTP yanıt kodu: {}", status);

        // Only 200 and 201 pass, and any other code throws before the body is read.
        if (status != 200 && status != 201) {
            logService.hata("TSA sunucusu hata döndürdü: HTTP " + status + " (" + tsaUrl + ")");
            throw new IllegalStateException("TSA sunucusu hata döndürdü: HTTP " + status + " (" + tsaUrl + ")");
        }

        byte[] tsRespBytes;
        try (InputStream is = conn.getInputStream()) {
            tsRespBytes = is.readAllBytes();
        }
        log.info("TSA yanıt boyutu: {} byte — yanıt doğrulanıyor...", tsRespBytes.length);

        TimeStampResponse tsResp = new TimeStampResponse(tsRespBytes);
        // Throws if the response does not match the request, so a token for a different imprint or
        // nonce is never returned.
        tsResp.validate(tsReq);

        // Granted (0) and granted with modifications (1) carry a token; any other status is a refusal.
        if (tsResp.getStatus() != PKIStatus.GRANTED && tsResp.getStatus() != PKIStatus.GRANTED_WITH_MODS) {
            logService.hata("TSA token reddedildi — durum: " + tsResp.getStatus() + " / " + tsResp.getStatusString());
            throw new IllegalStateException("TSA token reddedildi, durum: " + tsResp.getStatus() + " – " + tsResp.getStatusString());
        }

        byte[] tokenBytes = tsResp.getTimeStampToken().getEncoded();
        log.info("TSA token doğrulandı — token boyutu: {} byte", tokenBytes.length);
        logService.bilgi("→ TSA token başarıyla alındı ve doğrulandı (" + tokenBytes.length + " byte)");
        return tokenBytes;
    }

    /**
     * Static, so one lock is shared by every instance and thread that enters the slow path of
     * getPrivateKey.
     */
    private static final Object EC_KEY_LOAD_LOCK = new Object();

    /**
     * Loads the private key for {@code alias} from the given KeyStore.
     *
     * <p>The key is first read directly. If that fails with an EC parameters error, the key
     * is read again with BouncyCastle temporarily moved to the top of the provider list, and
     * an EC key is then rebuilt with named curve parameters.
     *
     * <p>The slow path holds {@link #EC_KEY_LOAD_LOCK} because it changes the global
     * provider order.
     */
    static PrivateKey getPrivateKey(KeyStore ks, String alias) throws Exception {
        // 1️⃣ Fast path — direct key read
        try {
            // The key is read with a null password; a result that is not a PrivateKey, such as
            // null, falls through to the slow path instead of failing here.
            Key k = ks.getKey(alias, null);
            if (k instanceof PrivateKey pk) {
                return pk;
            }
        } catch (Exception primary) {
            // Only EC parameter errors, as isEcParamError detects them, take the slow path; any
            // other exception is rethrown unchanged.
            if (!isEcParamError(primary)) {
                throw primary; // unrelated error — propagate immediately
            }
            // primary is the EC params error; fall through to BC slow path
            log.warn("GET-KEY — EC params error → BC slow path");
        }

        // 2️⃣ BC slow path — serialized because it reorders the global provider list
        synchronized (EC_KEY_LOAD_LOCK) {
            // BC is registered before its position is read, so pos is never -1 below; if BC was
            // missing, it now sits at the end of the list.
            Provider bc = ensureBouncyCastle();
            int pos = bcProviderPosition();
            try {
                // Temporarily promote BC to top so BC handles EC param decoding
                if (pos != 1) {
                    Security.removeProvider("BC");
                    Security.insertProviderAt(bc, 1);
                }

                Key k = ks.getKey(alias, null);
                // Here a key that is not private is an error, unlike on the fast path.
                if (!(k instanceof PrivateKey pk)) {
                    throw new KeyStoreException("Expected PrivateKey for alias: " + alias);
                }

                // Rebuild the EC key with named curve parameters
                if (pk instanceof ECPrivateKey ecKey) {
                    // Called while BC is still first, so the EC AlgorithmParameters and KeyFactory
                    // lookups in rewrapEcKey resolve to BC.
                    return rewrapEcKey(ecKey);
                }

                return pk;
            } finally {
                if (pos != 1) {
                    Security.removeProvider("BC");
                    // Math.max bounds the insert position, although pos is at least 1 after
                    // ensureBouncyCastle.
                    Security.insertProviderAt(bc, Math.max(pos, 1));
                }
            }
        }
    }

    /**
     * Returns true when the exception (or any of its causes) carries a message that
     * indicates an EC parameters problem.
     */
    private static boolean isEcParamError(Throwable t) {
        // Walks the whole cause chain, so a wrapped provider exception still counts; matching is
        // by message text, so a message worded otherwise sends the error straight to the caller.
        for (Throwable cause = t; cause != null; cause = cause.getCause()) {
            String msg = cause.getMessage();
            if (msg != null && (msg.contains("Only named ECParameters")
                    || msg.contains("Unsupported parameters")
                    || msg.contains("ECParameters"))) {
                return true;
            }
        }
        return false;
    }

    /** Returns the 1-based position of the BC provider in {@link Security#getProviders()}, or -1. */
    private static int bcProviderPosition() {
        // The position is 1-based to match Security.insertProviderAt, and -1 means BC is not
        // registered.
        Provider[] providers = Security.getProviders();
        for (int i = 0; i < providers.length; i++) {
            if ("BC".equals(providers[i].getName())) {
                return i + 1;
            }
        }
        return -1;
    }

    /**
     * Rebuilds an {@link ECPrivateKey} with the named curve parameters that match its field
     * size, using the private scalar and a new {@link ECPrivateKeySpec}.
     *
     * <p>Returns the given key unchanged if the field size is not recognised, the key's curve is
     * not that named curve (e.g. brainpool), or the conversion fails.
     */
    private static PrivateKey rewrapEcKey(ECPrivateKey bcKey) {
        try {
            // Detect the field size from the key's curve to guess the curve name
            ECParameterSpec explicit = bcKey.getParams();
            // Field size in bits; for example, 256 for a P-256 key.
            int fieldSize = explicit.getCurve().getField().getFieldSize();
            // The curve name is guessed from the field size; for example, a 384-bit field gives
            // secp384r1, used only if its curve is the key's. Only the private scalar S is carried
            // over into the new key.
            String curveName = switch (fieldSize) {
                case 192 -> "secp192r1";
                case 224 -> "secp224r1";
                case 256 -> "secp256r1";
                case 384 -> "secp384r1";
                case 521 -> "secp521r1";
                default  -> null;
            };

            if (curveName == null) {
                // Unknown size — return the BC key; signing may fail but better to try
                return bcKey;
            }

            // Obtain the named curve parameters
            AlgorithmParameters ap = AlgorithmParameters.getInstance("EC");
            ap.init(new ECGenParameterSpec(curveName));
            ECParameterSpec named = ap.getParameterSpec(ECParameterSpec.class);
            // The same field size does not imply the same curve, so the curves must match before
            // the named parameters replace the explicit ones; otherwise the key is returned
            // unchanged.
            if (!named.getCurve().equals(explicit.getCurve())) return bcKey;

            // The new key keeps only the scalar S and carries named-curve parameters instead of
            // explicit ones.
            return KeyFactory.getInstance("EC")
                    .generatePrivate(new ECPrivateKeySpec(bcKey.getS(), named));
        } catch (Exception e) {
            log.warn("rewrapEcKey failed: {} — returning raw BC key", e.getMessage());
            return bcKey;
        }
    }

    /** Returns (and if needed registers) the BouncyCastle JCA provider. */
    private static Provider ensureBouncyCastle() {
        // Looks the provider up by the name BC; addProvider appends at the end of the list, so
        // existing providers keep their order.
        Provider p = Security.getProvider("BC");
        if (p == null) {
            Security.addProvider(new BouncyCastleProvider());
            p = Security.getProvider("BC");
        }
        return p;
    }
}
