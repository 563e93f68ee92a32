/*
 * Signs through the REST endpoints and the signing service, then inspects the results with
 * BouncyCastle, PDFBox and Apache XML Security: XAdES with timestamp and revocation data, PAdES
 * revisions and DSS growth, attached and detached CAdES, auto-signing gated by an open session and
 * the request origin, the double-Base64 egitim reply, the zipped XAdES endpoint, a failing
 * timestamp server and the choice of signature algorithm. Helpers build requests, parse CMS, and
 * create a one-page PDF or a self-signed certificate.
 */
package com.mellarex.eimza2;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.mellarex.eimza2.dto.VerificationResult;
import com.mellarex.eimza2.services.PadesService;
import com.mellarex.eimza2.services.SignatureAlgorithmResolver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.xml.security.Init;
import org.apache.xml.security.c14n.Canonicalizer;
import org.bouncycastle.asn1.cms.CMSObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.tsp.TimeStampToken;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.w3c.dom.Document;

class SigningTest extends ProgramTest {

    /**
     * Fixed payload; requests send DATA_B64 and results are compared with these raw bytes.
     */
    static final byte[] DATA = "Hello World!".getBytes(StandardCharsets.UTF_8);
    static final String DATA_B64 = Base64.getEncoder().encodeToString(DATA);

    @Autowired
    PadesService padesService;

    String postText(String path, String body) {
        return rest.postForObject(API + path, text(body), String.class);
    }

    static HttpEntity<MultiValueMap<String, Object>> multipart(Map<String, Object> parts) {
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        // byte[] values become resources with a file name, which makes Spring send them as file
        // parts named after the key; other values go as plain form fields.
        parts.forEach((k, v) -> form.add(k, v instanceof byte[] b ? new ByteArrayResource(b) {
            @Override public String getFilename() { return k + ".bin"; }
        } : v));
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        return new HttpEntity<>(form, headers);
    }

    /** The auto-sign request as a browser sends it from a page of the given origin. */
    static HttpEntity<MultiValueMap<String, Object>> fromPage(String origin) {
        HttpEntity<MultiValueMap<String, Object>> request = multipart(Map.of("file", DATA));
        HttpHeaders headers = new HttpHeaders();
        // Copies the multipart content type from the built request and adds the Origin header that
        // the auto-sign endpoint checks.
        headers.putAll(request.getHeaders());
        headers.setOrigin(origin);
        return new HttpEntity<>(request.getBody(), headers);
    }

    static CMSSignedData cms(byte[] der) throws Exception {
        return new CMSSignedData(der);
    }

    static boolean hasTimestamp(CMSSignedData cms) {
        // Looks only at the first signer and reports whether it carries a signature timestamp
        // token as an unsigned attribute.
        SignerInformation signer = cms.getSignerInfos().getSigners().iterator().next();
        return signer.getUnsignedAttributes() != null
                && signer.getUnsignedAttributes().get(PKCSObjectIdentifiers.id_aa_signatureTimeStampToken) != null;
    }

    static byte[] pdf() throws Exception {
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            doc.save(out);
            return out.toByteArray();
        }
    }

    @Test
    void xadesWithTimestampAndLtvCarriesTokenChainAndOcsp() throws Exception {
        String xml = new String(Base64.getDecoder().decode(
                postText("/sign/xades?tc=" + TC + "&pin=" + PIN + "&addTimeStamp=true&addLtv=true", DATA_B64)), StandardCharsets.UTF_8);
        // With both options the XAdES carries signing time, a certificate digest, a timestamp,
        // certificate values and an OCSP response, and it envelopes the Base64 data.
        assertThat(xml).contains("<xades:SigningTime>", "<xades:CertDigest>", "<xades:EncapsulatedTimeStamp>",
                "<xades:CertificateValues>", "<xades:EncapsulatedOCSPValue>", DATA_B64);

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed for the getElementsByTagNameNS lookups below.
        factory.setNamespaceAware(true);
        Document doc = factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        ByteArrayOutputStream signatureValue = new ByteArrayOutputStream();
        // Apache XML Security must be initialised before Canonicalizer.getInstance can be used.
        Init.init();
        // The signature timestamp covers the SignatureValue element, so its bytes are rebuilt with
        // inclusive C14N without comments and hashed with SHA-256 to match the token's message
        // imprint; any other canonicalisation or digest would not match.
        Canonicalizer.getInstance(Canonicalizer.ALGO_ID_C14N_OMIT_COMMENTS).canonicalizeSubtree(
                doc.getElementsByTagNameNS("http://www.w3.org/2000/09/xmldsig#", "SignatureValue").item(0), signatureValue);
        TimeStampToken token = new TimeStampToken(cms(Base64.getDecoder().decode(
                doc.getElementsByTagNameNS("http://uri.etsi.org/01903/v1.3.2#", "EncapsulatedTimeStamp").item(0).getTextContent())));
        assertThat(token.getTimeStampInfo().getMessageImprintDigest())
                .isEqualTo(MessageDigest.getInstance("SHA-256").digest(signatureValue.toByteArray()));
    }

    @Test
    void padesAddsASignedRevisionAndRefusesABlankPin() throws Exception {
        byte[] original = pdf();
        ResponseEntity<byte[]> signed = rest.postForEntity(API + "/sign/pades",
                multipart(Map.of("file", original, "tc", TC, "pin", PIN, "addTimeStamp", "true", "addLtv", "true")), byte[].class);
        assertThat(signed.getStatusCode()).isEqualTo(HttpStatus.OK);
        // ISO-8859-1 maps each byte to one char, so startsWith checks that the original bytes are
        // kept unchanged as the prefix, meaning the signature is appended as a new revision; /DSS
        // shows that LTV data was added.
        assertThat(new String(signed.getBody(), StandardCharsets.ISO_8859_1)).startsWith(new String(original, StandardCharsets.ISO_8859_1)).contains("/DSS");
        VerificationResult result = signatureService.verifySignature(signed.getBody());
        assertThat(result.isValid()).isTrue();
        assertThat(result.getSignatureType()).isEqualTo(VerificationResult.SignatureType.PADES);

        byte[] twice = rest.postForObject(API + "/sign/pades",
                multipart(Map.of("file", signed.getBody(), "tc", TC, "pin", PIN, "addTimeStamp", "false", "addLtv", "true")), byte[].class);
        // Signing the signed file again with addLtv adds exactly one more OCSP response to the
        // document's DSS.
        assertThat(dssOcspCount(twice)).isEqualTo(dssOcspCount(signed.getBody()) + 1);

        assertThat(rest.postForEntity(API + "/sign/pades", multipart(Map.of("file", original, "tc", TC, "pin", "")), byte[].class)
                .getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
    }

    /**
     * Expects the catalog to hold a DSS dictionary with an OCSPs array; if either is absent, the
     * chain of casts throws a NullPointerException.
     */
    static int dssOcspCount(byte[] pdf) throws Exception {
        try (PDDocument doc = PDDocument.load(pdf)) {
            COSDictionary dss = (COSDictionary) doc.getDocumentCatalog().getCOSObject().getDictionaryObject(COSName.getPDFName("DSS"));
            return ((COSArray) dss.getDictionaryObject(COSName.getPDFName("OCSPs"))).size();
        }
    }

    @Test
    void cadesEncapsulatesTheDataUnlessDetached() throws Exception {
        CMSSignedData attached = cms(Base64.getDecoder().decode(postText("/sign/cades?tc=" + TC + "&pin=" + PIN, DATA_B64)));
        // Attached by default: the signed content is inside, there is no timestamp, and only one
        // certificate is embedded.
        assertThat((byte[]) attached.getSignedContent().getContent()).isEqualTo(DATA);
        assertThat(hasTimestamp(attached)).isFalse();
        assertThat(attached.getCertificates().getMatches(null)).hasSize(1);

        CMSSignedData detached = cms(Base64.getDecoder().decode(postText(
                "/sign/cades?tc=" + TC + "&pin=" + PIN + "&detached=true&addTimeStamp=true&addLtv=true", DATA_B64)));
        // Detached leaves the content out; addTimeStamp adds the token, and addLtv raises the
        // certificate count to two and stores one OCSP response as other revocation info.
        // Verification then needs the data passed separately.
        assertThat(detached.getSignedContent()).isNull();
        assertThat(hasTimestamp(detached)).isTrue();
        assertThat(detached.getCertificates().getMatches(null)).hasSize(2);
        assertThat(detached.getOtherRevocationInfo(CMSObjectIdentifiers.id_ri_ocsp_response).getMatches(null)).hasSize(1);
        assertThat(signatureService.verifyCades(detached.getEncoded(), DATA).isValid()).isTrue();
    }

    @Test
    void autoSignNeedsASessionOpenedInTheWindow() throws Exception {
        // Without a login, auto-sign gives 500 with a message naming the missing card session.
        ResponseEntity<String> refused = rest.postForEntity(API + "/auto-sign/cades/" + TC, multipart(Map.of("file", DATA)), String.class);
        assertThat(refused.getStatusCode()).isEqualTo(HttpStatus.INTERNAL_SERVER_ERROR);
        assertThat(refused.getBody()).contains("açık kart oturumu yok");

        signatureService.login(TERMINAL, PIN.toCharArray());
        // After login, the Origin decides: the first page origin is refused with 403 and the
        // second one is accepted.
        assertThat(rest.postForEntity(API + "/auto-sign/cades/" + TC, fromPage("https://example.com"), String.class)
                .getStatusCode()).isEqualTo(HttpStatus.FORBIDDEN);
        assertThat(rest.postForEntity(API + "/auto-sign/cades/" + TC, fromPage("http://localhost:3000"), String.class)
                .getStatusCode()).isEqualTo(HttpStatus.OK);
        // A request without an Origin header is accepted; the cades path with detached gives no
        // timestamp, while the cadest path adds one.
        byte[] bes = rest.postForObject(API + "/auto-sign/cades/" + TC, multipart(Map.of("file", DATA, "detached", "true")), byte[].class);
        assertThat(cms(bes).getSignedContent()).isNull();
        assertThat(hasTimestamp(cms(bes))).isFalse();
        byte[] t = rest.postForObject(API + "/auto-sign/cadest/" + TC, multipart(Map.of("file", DATA)), byte[].class);
        assertThat(hasTimestamp(cms(t))).isTrue();
        // This endpoint names the terminal and sends no tc or pin, relying on the session opened
        // above.
        String onTerminal = postText("/sign/cades/timestamp?terminal=" + TERMINAL, DATA_B64);
        assertThat(hasTimestamp(cms(Base64.getDecoder().decode(onTerminal)))).isTrue();
    }

    @Test
    void egitimReturnsADetachedSignatureInDoubleBase64() throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        String answer = rest.postForObject(API + "/egitim/cades",
                new HttpEntity<>(Map.of("data", DATA_B64, "tc", TC, "pin", PIN), headers), String.class);
        // The answer is Base64 text of a Base64 string, so it is decoded twice to reach the DER
        // signature, which is detached and is checked against DATA.
        byte[] signature = Base64.getDecoder().decode(Base64.getDecoder().decode(answer));
        assertThat(new CMSSignedData(new CMSProcessableByteArray(DATA), signature).getSignerInfos().size()).isEqualTo(1);
        assertThat(signatureService.verifyCades(signature, DATA).isValid()).isTrue();
    }

    @Test
    void zipSigningReturnsOwnerTimeNameAndZip() throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        List<String> answer = rest.postForObject("/mellarex/esignature/sign-xades-bes-enveloped-as-zip-with-timestamp",
                new HttpEntity<>(Map.of("citizenNumber", TC, "pass", PIN, "base64WillSignData", DATA_B64), headers), List.class);
        // The list holds the citizen number and name first, an unchecked element at index 2, the
        // file name at index 3 and the Base64 zip at index 4; the zip's first entry has that name.
        assertThat(answer.subList(0, 2)).containsExactly(TC, "TEST IMZACI");
        assertThat(answer.get(3)).startsWith(TC + "_TEST_IMZACI_");
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(answer.get(4))))) {
            assertThat(zip.getNextEntry().getName()).isEqualTo(answer.get(3));
            assertThat(new String(zip.readAllBytes(), StandardCharsets.UTF_8)).contains("<ds:Signature", DATA_B64);
        }
    }

    @Test
    void timestampServerErrorStopsSigning() throws Exception {
        // Swapping PadesService's tsaUrl to a path that answers 404 is expected to make signCadesT
        // fail; the value is restored in finally because the bean is shared.
        String url = (String) ReflectionTestUtils.getField(padesService, "tsaUrl");
        signatureService.login(TERMINAL, PIN.toCharArray());
        try {
            ReflectionTestUtils.setField(padesService, "tsaUrl", url.replace("/tsa", "/yok"));
            // The TSA error must stop the signing and carry the HTTP status in its message.
            assertThatThrownBy(() -> signatureService.signCadesT(DATA, TERMINAL, false))
                    .hasMessageContaining("TSA sunucusu hata döndürdü: HTTP 404");
        } finally {
            ReflectionTestUtils.setField(padesService, "tsaUrl", url);
        }
    }

    @Test
    void algorithmFollowsTheKeyAndTheIssuerHash() throws Exception {
        // Traced cases: an EC key issued with SHA256 gets SHA384withECDSA; for RSA issued with
        // SHA256, jcaName keeps SHA256withRSA while xmlUri and resolve pick SHA-384; RSA issued
        // with SHA1 is raised to SHA384withRSA.
        assertThat(SignatureAlgorithmResolver.jcaName(certificate("EC", "SHA256withECDSA"))).isEqualTo("SHA384withECDSA");
        assertThat(SignatureAlgorithmResolver.xmlUri(certificate("EC", "SHA256withECDSA"))).endsWith("#ecdsa-sha384");
        assertThat(SignatureAlgorithmResolver.jcaName(certificate("RSA", "SHA256withRSA"))).isEqualTo("SHA256withRSA");
        assertThat(SignatureAlgorithmResolver.jcaName(certificate("RSA", "SHA1withRSA"))).isEqualTo("SHA384withRSA");
        assertThat(SignatureAlgorithmResolver.xmlUri(certificate("RSA", "SHA256withRSA"))).endsWith("#rsa-sha384");
        assertThat(SignatureAlgorithmResolver.resolve(certificate("RSA", "SHA256withRSA")).jcaName()).isEqualTo("SHA384withRSA");
    }

    static X509Certificate certificate(String keyType, String signatureAlgorithm) throws Exception {
        // EC keys use 256 bits and RSA keys 2048; the certificate is self-signed under CN=Deneme
        // with serial 1, is valid for one day (86 400 000 ms), and is signed with the given
        // algorithm so each case can choose the issuer hash.
        KeyPairGenerator generator = KeyPairGenerator.getInstance(keyType);
        generator.initialize(keyType.equals("EC") ? 256 : 2048);
        var keys = generator.generateKeyPair();
        X500Name name = new X500Name("CN=Deneme");
        var holder = new JcaX509v3CertificateBuilder(name, BigInteger.ONE, new Date(), new Date(System.currentTimeMillis() + 86_400_000L),
                name, keys.getPublic()).build(new JcaContentSignerBuilder(signatureAlgorithm).build(keys.getPrivate()));
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(holder.getEncoded()));
    }
}
