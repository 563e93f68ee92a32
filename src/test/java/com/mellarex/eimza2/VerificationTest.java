/*
 * Integration tests for signature verification. Signatures are made through the services with the
 * token at TERMINAL, or in software with BouncyCastle for keys the token does not hold. They are
 * checked either through the REST endpoints under API + "/verify" with the inherited rest client,
 * or directly with signatureService.verifySignature. Each test that signs on the token calls login
 * first. The tests assert the detected format, the signer's identity and the revocation outcome,
 * and how each path rejects altered or unreadable input.
 */
package com.mellarex.eimza2;

import static org.assertj.core.api.Assertions.assertThat;

import com.mellarex.eimza2.dto.VerificationResult;
import com.mellarex.eimza2.dto.VerificationResult.RevocationStatus;
import com.mellarex.eimza2.dto.VerificationResult.SignatureType;
import com.mellarex.eimza2.services.PadesService;
import com.mellarex.eimza2.services.XadesService;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

class VerificationTest extends ProgramTest {

    /**
     * Signing the same payload as SigningTest means the tampering patterns below are written
     * against that content.
     */
    static final byte[] DATA = SigningTest.DATA;

    @Autowired
    PadesService padesService;

    @Autowired
    XadesService xadesService;

    /**
     * Sends the bytes as the multipart field "file" and maps the reply to VerificationResult.
     * Tests read this body on non-OK statuses too, as the PAdES check in the first test does.
     */
    ResponseEntity<VerificationResult> verify(byte[] file) {
        return rest.postForEntity(API + "/verify", SigningTest.multipart(Map.of("file", file)), VerificationResult.class);
    }

    /**
     * ISO-8859-1 maps every byte to one char and back, so the binary parts of a signature survive
     * the round trip unchanged. from is a regular expression, and only its first match is
     * replaced.
     */
    static byte[] tamper(byte[] signed, String from, String to) {
        return new String(signed, StandardCharsets.ISO_8859_1).replaceFirst(from, to).getBytes(StandardCharsets.ISO_8859_1);
    }

    @Test
    void eachFormatVerifiesAndFailsWhenItsDataChanges() throws Exception {
        signatureService.login(TERMINAL, PIN.toCharArray());
        byte[] xades = xadesService.signXades(DATA, TERMINAL, true, false);
        byte[] cades = signatureService.signCades(DATA, TERMINAL, false, true, false);
        byte[] pades = padesService.signPades(SigningTest.pdf(), TERMINAL, false, false);

        // All three formats go to the same endpoint, so the format must be recognised from the
        // content; the getSignatureType check confirms which one was found.
        for (var signed : List.of(Map.entry(SignatureType.XADES, xades), Map.entry(SignatureType.CADES, cades), Map.entry(SignatureType.PADES, pades))) {
            ResponseEntity<VerificationResult> ok = verify(signed.getValue());
            assertThat(ok.getStatusCode()).isEqualTo(HttpStatus.OK);
            assertThat(ok.getBody().getSignatureType()).isEqualTo(signed.getKey());
            assertThat(ok.getBody().getSignerName()).isEqualTo("TEST IMZACI");
            assertThat(ok.getBody().getSignerCitizenNumber()).isEqualTo(TC);
            assertThat(ok.getBody().getSigningTime()).isNotNull();
            assertThat(ok.getBody().getRevocationStatus()).isEqualTo(RevocationStatus.GOOD);
            assertThat(ok.getBody().getRevocationMethod()).isEqualTo("OCSP");
        }
        String dataB64 = Base64.getEncoder().encodeToString(DATA);
        // The three formats fail in different ways: altered XAdES data gives 422, altered CAdES
        // content still gives a body with valid false, and altered PAdES gives error details.
        assertThat(verify(tamper(xades, dataB64, "SGVsbG8gV29ybGQ/")).getStatusCode()).isEqualTo(HttpStatus.UNPROCESSABLE_ENTITY);
        assertThat(verify(tamper(cades, "Hello World!", "Hello World?")).getBody().isValid()).isFalse();
        // The bracket is escaped because replaceFirst treats the pattern as a regex; the
        // replacement string is literal.
        assertThat(verify(tamper(pades, "/MediaBox \\[0", "/MediaBox [1")).getBody().getErrorDetails()).isNotBlank();
    }

    @Test
    void detachedSignatureNeedsItsOwnOriginal() throws Exception {
        signatureService.login(TERMINAL, PIN.toCharArray());
        // This signature is the one sent as signatureFile with a separate originalFile below.
        byte[] signature = signatureService.signCadesBes(DATA, TERMINAL, true);
        String path = API + "/verify/detached";
        assertThat(rest.postForEntity(path, SigningTest.multipart(Map.of("signatureFile", signature, "originalFile", DATA)),
                VerificationResult.class).getStatusCode()).isEqualTo(HttpStatus.OK);
        // The same signature with a different original must be refused with 422, not reported as
        // OK.
        assertThat(rest.postForEntity(path, SigningTest.multipart(Map.of("signatureFile", signature, "originalFile", "Hello?".getBytes())),
                VerificationResult.class).getStatusCode()).isEqualTo(HttpStatus.UNPROCESSABLE_ENTITY);
        // Verifying this signature without its original is expected to give error details that
        // point to the detached endpoint.
        assertThat(signatureService.verifySignature(signature).getErrorDetails()).contains("/verify/detached");
    }

    @Test
    void base64BodyIsVerifiedAndBadBase64IsRefused() throws Exception {
        signatureService.login(TERMINAL, PIN.toCharArray());
        String signed = Base64.getEncoder().encodeToString(signatureService.signCadesBes(DATA, TERMINAL, false));
        assertThat(rest.postForEntity(API + "/verify/base64", text(signed), VerificationResult.class)
                .getStatusCode()).isEqualTo(HttpStatus.OK);
        // "%%%" is not Base64, so the request is refused with 400 rather than producing a
        // verification result.
        assertThat(rest.postForEntity(API + "/verify/base64", text("%%%"), VerificationResult.class)
                .getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
    }

    @Test
    void revokedSignerIsInvalid() throws Exception {
        KeyStore p12 = KeyStore.getInstance("PKCS12");
        // The key and certificate are loaded in software from a PKCS#12 file with the same PIN,
        // bypassing the token.
        try (var in = new FileInputStream("stubs/.run/revoked.p12")) {
            p12.load(in, PIN.toCharArray());
        }
        // Only the first alias is used, so the file is expected to hold a single key entry.
        String alias = p12.aliases().nextElement();
        VerificationResult result = signatureService.verifySignature(
                softwareCms((PrivateKey) p12.getKey(alias, PIN.toCharArray()), (X509Certificate) p12.getCertificate(alias)));
        assertThat(result.isValid()).isFalse();
        assertThat(result.getRevocationStatus()).isEqualTo(RevocationStatus.REVOKED);
        assertThat(result.getSignerName()).isEqualTo("TEST IPTAL");
    }

    @Test
    void certificateWithoutRevocationAddressIsValidWithUnknownStatus() throws Exception {
        // The self-signed certificate has no extensions and so names no OCSP or CRL address. It is
        // valid from now for 86,400,000 ms, which is 24 hours, with serial number 10.
        var generator = java.security.KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        var keys = generator.generateKeyPair();
        var name = new org.bouncycastle.asn1.x500.X500Name("CN=Yerel");
        var holder = new org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder(name, java.math.BigInteger.TEN,
                new java.util.Date(), new java.util.Date(System.currentTimeMillis() + 86_400_000L), name, keys.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate()));
        X509Certificate cert = new org.bouncycastle.cert.jcajce.JcaX509CertificateConverter().getCertificate(holder);
        VerificationResult result = signatureService.verifySignature(softwareCms(keys.getPrivate(), cert));
        // The signature counts as valid even though revocation cannot be checked; the unchecked
        // status shows as UNKNOWN with method "NONE".
        assertThat(result.isValid()).isTrue();
        assertThat(result.getRevocationStatus()).isEqualTo(RevocationStatus.UNKNOWN);
        assertThat(result.getRevocationMethod()).isEqualTo("NONE");
    }

    @Test
    void unknownFormatIsAHardFail() {
        // Plain text matches no signature format, so the result is invalid with type UNKNOWN
        // rather than an exception.
        VerificationResult result = signatureService.verifySignature("düz metin".getBytes(StandardCharsets.UTF_8));
        assertThat(result.isValid()).isFalse();
        assertThat(result.getSignatureType()).isEqualTo(SignatureType.UNKNOWN);
    }

    /**
     * Builds CMS SignedData with DATA encapsulated (the true flag), signed with SHA256withRSA. The
     * signer certificate is embedded so the verifier can find the signer from the blob alone.
     */
    static byte[] softwareCms(PrivateKey key, X509Certificate cert) throws Exception {
        CMSSignedDataGenerator gen = new CMSSignedDataGenerator();
        gen.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build())
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(key), cert));
        gen.addCertificates(new JcaCertStore(List.of(cert)));
        return gen.generate(new CMSProcessableByteArray(DATA), true).getEncoded();
    }
}
