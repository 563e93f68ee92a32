/*
 * Determines whether a signing certificate has been revoked, first by OCSP and then by CRL, using
 * the URLs listed in the certificate's own AIA and CDP extensions. check tries each OCSP URL in
 * order and returns the first non-null result; a null return or an exception moves it on to the
 * next URL. Only when no OCSP URL gives a result does it try the CRL URLs in the same way. An
 * answer counts only if it verifies under the issuer key, or for OCSP under a responder
 * certificate the issuer signed. getOcspResponse is a separate path that returns the raw, unparsed
 * OCSP reply for the first OCSP URL.
 */
package com.mellarex.eimza2.services;

import static com.mellarex.eimza2.dto.VerificationResult.RevocationStatus.GOOD;
import static com.mellarex.eimza2.dto.VerificationResult.RevocationStatus.REVOKED;
import static com.mellarex.eimza2.dto.VerificationResult.RevocationStatus.UNKNOWN;

import com.mellarex.eimza2.dto.VerificationResult.RevocationStatus;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.x509.AccessDescription;
import org.bouncycastle.asn1.x509.AuthorityInformationAccess;
import org.bouncycastle.asn1.x509.CRLDistPoint;
import org.bouncycastle.asn1.x509.DistributionPoint;
import org.bouncycastle.asn1.x509.DistributionPointName;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.ocsp.BasicOCSPResp;
import org.bouncycastle.cert.ocsp.CertificateID;
import org.bouncycastle.cert.ocsp.CertificateStatus;
import org.bouncycastle.cert.ocsp.OCSPReq;
import org.bouncycastle.cert.ocsp.OCSPReqBuilder;
import org.bouncycastle.cert.ocsp.OCSPResp;
import org.bouncycastle.cert.ocsp.RevokedStatus;
import org.bouncycastle.operator.ContentVerifierProvider;
import org.bouncycastle.operator.DigestCalculator;
import org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class RevocationChecker {

    /**
     * These timeouts are used by every HTTP request in this class. An unreachable server therefore
     * ends in an exception or a null result, and the caller moves on.
     */
    private static final int CONNECT_TIMEOUT_MS = 5_000;
    private static final int READ_TIMEOUT_MS    = 8_000;
    /** OCSP yanıtının geçerlilik aralığı için tanınan saat farkı. */
    private static final long CLOCK_SKEW_MS     = 15 * 60_000L;

    /**
     * method is "OCSP" or "CRL" for a server answer, "NONE" when the certificate lists no URLs,
     * and "UNKNOWN" when every listed server failed; url is null in the last two cases.
     */
    public record RevocationCheckResult(
            RevocationStatus status,
            String           method,
            String           url,
            String           detail) {
    }

    /**
     * İmza sertifikası için tam iptal kontrolü yapar:
     *  1. OCSP — sertifikanın AIA uzantısındaki URL'e sorgu gönderir
     *  2. CRL  — OCSP başarısız olursa CDP uzantısındaki CRL'i indirir
     *
     * @param cert   iptal kontrolü yapılacak imza sertifikası
     * @param issuer sertifikayı yayımlayan sertifika
     * @return {@link RevocationCheckResult}
     */
    public RevocationCheckResult check(X509Certificate cert, X509Certificate issuer) {

        // ── 1. OCSP ───────────────────────────────────────────
        List<String> ocspUrls = extractOcspUrls(cert);
        log.info("OCSP URL'leri bulundu: {}", ocspUrls);

        // An OCSP answer with status UNKNOWN is still a non-null result and is returned here, so
        // in that case the CRL step is not reached.
        for (String ocspUrl : ocspUrls) {
            try {
                RevocationCheckResult result = checkOcsp(cert, issuer, ocspUrl);
                if (result != null) {
                    log.info("OCSP sonucu [{}]: {} — {}", ocspUrl, result.status(), result.detail());
                    return result;
                }
            } catch (Exception e) {
                // Network, parsing and signature errors from one server are only logged, so one
                // failing URL never aborts the whole check.
                log.warn("OCSP başarısız [{}]: {}", ocspUrl, e.getMessage());
            }
        }

        // ── 2. CRL ────────────────────────────────────────────
        List<String> crlUrls = extractCrlUrls(cert);
        log.info("CRL URL'leri bulundu: {}", crlUrls);

        for (String crlUrl : crlUrls) {
            try {
                RevocationCheckResult result = checkCrl(cert, issuer, crlUrl);
                if (result != null) {
                    log.info("CRL sonucu [{}]: {} — {}", crlUrl, result.status(), result.detail());
                    return result;
                }
            } catch (Exception e) {
                log.warn("CRL başarısız [{}]: {}", crlUrl, e.getMessage());
            }
        }

        // ── 3. URL yoksa ──────────────────────────────────────
        if (ocspUrls.isEmpty() && crlUrls.isEmpty()) {
            // Both outcomes are UNKNOWN, but the method value tells a certificate with no
            // revocation pointers apart from one whose servers all failed.
            return new RevocationCheckResult(UNKNOWN, "NONE", null,
                    "Sertifikada OCSP veya CRL URL'si bulunamadı.");
        }

        return new RevocationCheckResult(UNKNOWN, "UNKNOWN", null,
                "Tüm OCSP ve CRL sunucularına ulaşılamadı.");
    }

    // ─────────────────────────────────────────────────────────────
    //  OCSP
    // ─────────────────────────────────────────────────────────────

    private RevocationCheckResult checkOcsp(X509Certificate cert, X509Certificate issuer, String ocspUrl)
            throws Exception {

        // OCSP isteği oluştur
        var  digCalcProv = new JcaDigestCalculatorProviderBuilder().setProvider("BC").build();
        // The CertificateID holds SHA-1 hashes of the issuer's name and public key plus the
        // certificate serial, so the issuer argument has to be the certificate's actual issuer for
        // the ID to match.
        var  certId      = new CertificateID(
                digCalcProv.get(CertificateID.HASH_SHA1),
                new X509CertificateHolder(issuer.getEncoded()),
                cert.getSerialNumber());

        var reqBuilder = new OCSPReqBuilder();
        reqBuilder.addRequest(certId);
        byte[] ocspReqBytes = reqBuilder.build().getEncoded();

        // HTTP POST gönder
        var url  = new URL(ocspUrl);
        var conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(CONNECT_TIMEOUT_MS);
        conn.setReadTimeout(READ_TIMEOUT_MS);
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type",  "application/ocsp-request");
        conn.setRequestProperty("Accept",         "application/ocsp-response");
        conn.setRequestProperty("Content-Length", String.valueOf(ocspReqBytes.length));

        // The request body is written and its stream closed before getResponseCode, which reads
        // the server's reply.
        try (OutputStream out = conn.getOutputStream()) {
            out.write(ocspReqBytes);
        }

        int httpStatus = conn.getResponseCode();
        // A non-200 reply returns null instead of throwing; check treats both the same way and
        // tries the next URL.
        if (httpStatus != 200) {
            log.warn("OCSP HTTP hatası: {}", httpStatus);
            return null;
        }

        byte[] responseBytes;
        try (InputStream in = conn.getInputStream()) {
            responseBytes = in.readAllBytes();
        }

        // Yanıtı ayrıştır
        var ocspResp = new OCSPResp(responseBytes);
        // This status covers the whole reply envelope. Only SUCCESSFUL carries a BasicOCSPResp
        // with per-certificate answers.
        if (ocspResp.getStatus() != OCSPResp.SUCCESSFUL) {
            log.warn("OCSP yanıt durumu başarısız: {}", ocspResp.getStatus());
            return null;
        }

        var basicResp = (BasicOCSPResp) ocspResp.getResponseObject();
        // An unsigned or wrongly signed answer is discarded as if the server had failed, so check
        // falls through to the next URL or to CRL.
        if (basicResp == null || !isOcspSignatureValid(basicResp, issuer)) {
            log.warn("OCSP yanıt imzası doğrulanamadı: {}", ocspUrl);
            return null;
        }
        for (var resp : basicResp.getResponses()) {
            // Single responses are matched by serial number only. If no entry matches, the loop
            // ends and the method returns null.
            if (!resp.getCertID().getSerialNumber().equals(cert.getSerialNumber()))
                continue;
            // Yanıt, geçerlilik aralığı (nextUpdate yoksa yalnızca thisUpdate) saat farkı payıyla
            // şimdiyi kapsamıyorsa güncel değildir; eski bir yanıt geçerli sayılmaz.
            long now = System.currentTimeMillis();
            Date until = resp.getNextUpdate() != null ? resp.getNextUpdate() : resp.getThisUpdate();
            // With CLOCK_SKEW_MS at 900000 (15 minutes), thisUpdate 10:00 and nextUpdate 12:00
            // accept any time from 09:45 to 12:15. With no nextUpdate, the window shrinks to 09:45
            // to 10:15.
            if (now < resp.getThisUpdate().getTime() - CLOCK_SKEW_MS || now > until.getTime() + CLOCK_SKEW_MS) {
                log.warn("OCSP yanıtı güncel değil [{}]: thisUpdate={}, nextUpdate={}", ocspUrl, resp.getThisUpdate(), resp.getNextUpdate());
                return null;
            }

            Object status = resp.getCertStatus();
            // In Bouncy Castle, CertificateStatus.GOOD is null, so an identity comparison detects
            // a good status.
            if (status == CertificateStatus.GOOD) {
                return new RevocationCheckResult(GOOD, "OCSP", ocspUrl, "OCSP: Sertifika geçerli.");
            } else if (status instanceof RevokedStatus rs) {
                // -1 marks a missing reason and falls through to the default text in
                // resolveRevocationReason.
                String reason = resolveRevocationReason(rs.hasRevocationReason()
                        ? rs.getRevocationReason() : -1);
                return new RevocationCheckResult(REVOKED, "OCSP", ocspUrl,
                        "OCSP: Sertifika iptal edilmiş. Tarih: " + rs.getRevocationTime() + ", Sebep: " + reason);
            } else {
                // UnknownStatus
                return new RevocationCheckResult(UNKNOWN, "OCSP", ocspUrl, "OCSP: Bilinmeyen durum.");
            }
        }

        return null;
    }

    /** OCSP yanıtının yayımcı ya da yayımcının yetkilendirdiği yanıtlayıcı tarafından imzalandığını doğrular. */
    private boolean isOcspSignatureValid(BasicOCSPResp basicResp, X509Certificate issuer) throws Exception {
        // The response is accepted at once if the issuer key verifies it. Otherwise an embedded
        // responder certificate is accepted only if the issuer signed it, it has the OCSPSigning
        // extended key usage, it was valid at producedAt, and the response verifies under its key.
        ContentVerifierProvider issuerVerifier =
                new JcaContentVerifierProviderBuilder().setProvider("BC").build(issuer.getPublicKey());
        // A failure or exception here is not final; it only moves on to the embedded responder
        // certificates.
        try {
            if (basicResp.isSignatureValid(issuerVerifier)) return true;
        } catch (Exception e) {
            log.debug("OCSP yanıtı yayımcı anahtarıyla doğrulanamadı: {}", e.getMessage());
        }

        for (X509CertificateHolder responder : basicResp.getCerts()) {
            try {
                if (!responder.isSignatureValid(issuerVerifier)) continue;
                // A certificate without extensions has no extended key usage, so it cannot qualify
                // as a delegated OCSP signer.
                if (responder.getExtensions() == null) continue;
                ExtendedKeyUsage eku = ExtendedKeyUsage.fromExtensions(responder.getExtensions());
                if (eku == null || !eku.hasKeyPurposeId(KeyPurposeId.id_kp_OCSPSigning)) continue;
                // The validity date is checked only when producedAt is present; without it, any
                // period is accepted.
                if (basicResp.getProducedAt() != null && !responder.isValidOn(basicResp.getProducedAt())) continue;
                if (basicResp.isSignatureValid(
                        new JcaContentVerifierProviderBuilder().setProvider("BC").build(responder))) {
                    return true;
                }
            } catch (Exception e) {
                // An error with one responder only skips that certificate.
                log.debug("OCSP yanıtlayıcı sertifikası doğrulanamadı: {}", e.getMessage());
            }
        }
        // Reached when neither the issuer nor any embedded responder verifies the signature;
        // checkOcsp then returns null.
        return false;
    }

    // ─────────────────────────────────────────────────────────────
    //  CRL
    // ─────────────────────────────────────────────────────────────

    private RevocationCheckResult checkCrl(X509Certificate cert, X509Certificate issuer, String crlUrl) throws Exception {

        // The full list is downloaded on every call; nothing is cached between checks.
        var url  = new URL(crlUrl);
        var conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(CONNECT_TIMEOUT_MS);
        conn.setReadTimeout(READ_TIMEOUT_MS);
        conn.setRequestMethod("GET");

        int httpStatus = conn.getResponseCode();
        if (httpStatus != 200) {
            log.warn("CRL HTTP hatası: {}", httpStatus);
            return null;
        }

        byte[] crlBytes;
        try (InputStream in = conn.getInputStream()) {
            crlBytes = in.readAllBytes();
        }

        var cf  = CertificateFactory.getInstance("X.509");
        // A parse error throws here, and check logs it before trying the next CRL URL.
        var crl = (X509CRL) cf.generateCRL(new ByteArrayInputStream(crlBytes));
        // Yayımcı anahtarıyla imzalanmamış liste SignatureException ile reddedilir.
        crl.verify(issuer.getPublicKey());

        // A serial that is not on the verified list is reported as GOOD.
        var entry = crl.getRevokedCertificate(cert.getSerialNumber());
        if (entry == null) {
            return new RevocationCheckResult(GOOD, "CRL", crlUrl, "CRL: Sertifika iptal listesinde yok.");
        } else {
            // getRevocationReason returns the java.security.cert.CRLReason enum, whose ordinals
            // line up with the numeric codes in resolveRevocationReason (KEY_COMPROMISE is 1). An
            // entry without extensions carries no reason code.
            String reason = entry.hasExtensions()
                    ? resolveRevocationReason(entry.getRevocationReason() != null ? entry.getRevocationReason().ordinal() : -1)
                    : "belirtilmemiş";
            return new RevocationCheckResult(REVOKED, "CRL", crlUrl,
                    "CRL: Sertifika iptal edilmiş. Tarih: " + entry.getRevocationDate() + ", Sebep: " + reason);
        }
    }

    // ─────────────────────────────────────────────────────────────
    //  URL ÇIKARMA
    // ─────────────────────────────────────────────────────────────

    /** AIA uzantısından OCSP URL'lerini çıkarır. */
    private List<String> extractOcspUrls(X509Certificate cert) {
        var urls = new ArrayList<String>();
        try {
            // getExtensionValue returns the value wrapped in a DER OCTET STRING, so the octets are
            // unwrapped before the AIA structure is parsed.
            byte[] aiaExtBytes = cert.getExtensionValue(Extension.authorityInfoAccess.getId());
            if (aiaExtBytes == null) return urls;

            var aia = AuthorityInformationAccess.getInstance(
                    ASN1OctetString.getInstance(aiaExtBytes).getOctets());

            // Collects every OCSP location in certificate order, which is the order check tries
            // them in. Non-URI names are skipped.
            for (AccessDescription ad : aia.getAccessDescriptions()) {
                if (ad.getAccessMethod().equals(AccessDescription.id_ad_ocsp)) {
                    GeneralName gn = ad.getAccessLocation();
                    if (gn.getTagNo() == GeneralName.uniformResourceIdentifier) {
                        urls.add(gn.getName().toString());
                    }
                }
            }
        } catch (Exception e) {
            // On a parse error, the URLs collected so far are still returned, so a malformed
            // extension yields an empty or partial list instead of an exception.
            log.warn("AIA OCSP URL çıkarma hatası: {}", e.getMessage());
        }
        return urls;
    }

    /** CDP uzantısından CRL URL'lerini çıkarır. */
    private List<String> extractCrlUrls(X509Certificate cert) {
        var urls = new ArrayList<String>();
        try {
            byte[] cdpExtBytes = cert.getExtensionValue(Extension.cRLDistributionPoints.getId());
            if (cdpExtBytes == null) return urls;

            var cdp = CRLDistPoint.getInstance(
                    ASN1OctetString.getInstance(cdpExtBytes).getOctets());

            for (DistributionPoint dp : cdp.getDistributionPoints()) {
                DistributionPointName dpn = dp.getDistributionPoint();
                // Only full-name distribution points are read; points named relative to the CRL
                // issuer, or with no name, add nothing.
                if (dpn == null || dpn.getType() != DistributionPointName.FULL_NAME) continue;

                GeneralNames gns = GeneralNames.getInstance(dpn.getName());
                for (GeneralName gn : gns.getNames()) {
                    if (gn.getTagNo() == GeneralName.uniformResourceIdentifier) {
                        urls.add(gn.getName().toString());
                    }
                }
            }
        } catch (Exception e) {
            log.warn("CDP CRL URL çıkarma hatası: {}", e.getMessage());
        }
        return urls;
    }

    // ─────────────────────────────────────────────────────────────
    //  İPTAL SEBEBİ ÇÖZÜMLEME
    // ─────────────────────────────────────────────────────────────

    private String resolveRevocationReason(int code) {
        // The codes follow the CRL reason numbering, in which 7 is unassigned. 7, -1 and any other
        // code fall to the default text; for example, -1 gives "Bilinmeyen sebep (kod: -1)".
        return switch (code) {
            case 0  -> "Belirtilmemiş (unspecified)";
            case 1  -> "Anahtar ele geçirildi (keyCompromise)";
            case 2  -> "CA anahtarı ele geçirildi (cACompromise)";
            case 3  -> "Bağlantı değişti (affiliationChanged)";
            case 4  -> "Yenilendi (superseded)";
            case 5  -> "Faaliyet durduruldu (cessationOfOperation)";
            case 6  -> "Askıya alındı (certificateHold)";
            case 8  -> "CRL'den kaldırıldı (removeFromCRL)";
            case 9  -> "Yetki iptal edildi (privilegeWithdrawn)";
            case 10 -> "AA anahtarı ele geçirildi (aACompromise)";
            default -> "Bilinmeyen sebep (kod: " + code + ")";
        };
    }

    // ─────────────────────────────────────────────────────────────
    //  HAM OCSP YANITI
    // ─────────────────────────────────────────────────────────────

    public byte[] getOcspResponse(X509Certificate certificate, X509Certificate issuer) {
        // Returns null when there is no OCSP URL, on any non-200 reply and on any exception;
        // otherwise it returns the reply bytes exactly as received, without parsing them.
        try {
            String ocspUrl = getOcspUrl(certificate);
            if (ocspUrl == null) {
                return null;
            }

            // Builds the same SHA-1 based single-certificate request that checkOcsp sends.
            OCSPReq request = generateOcspRequest(issuer, certificate.getSerialNumber());
            byte[] array = request.getEncoded();

            URL url = new URL(ocspUrl);
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.setConnectTimeout(CONNECT_TIMEOUT_MS);
            con.setReadTimeout(READ_TIMEOUT_MS);
            con.setRequestMethod("POST");
            con.setRequestProperty("Content-Type", "application/ocsp-request");
            con.setRequestProperty("Accept", "application/ocsp-response");
            con.setDoOutput(true);

            try (OutputStream out = con.getOutputStream()) {
                out.write(array);
                out.flush();
            }

            if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }

            try (InputStream in = con.getInputStream()) {
                return in.readAllBytes();
            }
        } catch (Exception e) {
            log.warn("OCSP hatası: {}", e.toString());
            return null;
        }
    }

    private OCSPReq generateOcspRequest(X509Certificate issuer, BigInteger serialNumber) throws Exception {
        DigestCalculator digestCalculator = new JcaDigestCalculatorProviderBuilder()
                .setProvider("BC").build().get(CertificateID.HASH_SHA1);

        CertificateID id = new CertificateID(digestCalculator,
                new X509CertificateHolder(issuer.getEncoded()),
                serialNumber);

        OCSPReqBuilder builder = new OCSPReqBuilder();
        builder.addRequest(id);
        return builder.build();
    }

    /**
     * Unlike extractOcspUrls, this returns only the first OCSP access description and takes its
     * name as text without checking that it is a URI.
     */
    private String getOcspUrl(X509Certificate certificate) throws IOException {
        byte[] aiaExtensionValue = certificate.getExtensionValue(Extension.authorityInfoAccess.getId());
        if (aiaExtensionValue == null) {
            return null;
        }

        ASN1InputStream asn1In = new ASN1InputStream(aiaExtensionValue);
        // The cast expects the outer value to be a DER OCTET STRING. Anything else throws
        // ClassCastException, which getOcspResponse catches and turns into null.
        DEROctetString octets = (DEROctetString) asn1In.readObject();
        asn1In.close();

        asn1In = new ASN1InputStream(octets.getOctets());
        AuthorityInformationAccess aia = AuthorityInformationAccess.getInstance(asn1In.readObject());
        asn1In.close();

        for (AccessDescription ad : aia.getAccessDescriptions()) {
            if (ad.getAccessMethod().equals(AccessDescription.id_ad_ocsp)) {
                return ad.getAccessLocation().getName().toString();
            }
        }
        return null;
    }
}
