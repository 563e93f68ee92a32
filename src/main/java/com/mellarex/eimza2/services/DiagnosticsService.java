/*
 * Builds an ordered diagnostic report for the environment, the PC/SC readers, one driver check per
 * detected card, and then the selected card's certificate and a trial signature. Each check
 * becomes a TestResult through the shared result helper, and exceptions from reader listing or
 * signing are turned into user-facing messages by failure via CardErrorClassifier. The certificate
 * and signature checks depend on a card session opened earlier through ESignatureService, which
 * they read from its static activeKeyStores map. Without such a session they report an
 * undetermined (null) result instead of failing.
 */
package com.mellarex.eimza2.services;

import com.mellarex.eimza2.dto.CertificateModel;
import com.mellarex.eimza2.dto.TestResult;
import com.mellarex.eimza2.dto.VerificationResult;
import com.mellarex.eimza2.dto.VerificationResult.RevocationStatus;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.smartcardio.CardTerminal;
import javax.smartcardio.TerminalFactory;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;

/**
 * "Ortam & Sertifika Tanı Raporu": ortam, okuyucular, kartlar, seçili sertifika ve deneme imzası.
 */
@Service
@RequiredArgsConstructor
public class DiagnosticsService {

    private final ESignatureService signatureService;
    private final HardwareSupport hardwareSupport;
    private final RevocationChecker revocationChecker;
    private final PadesService padesService;

    /**
     * Rows are always produced in this order: environment, readers, one row per entry of all, then
     * certificate and trial signature. With 3 detected cards the report therefore has 2 + 3 + 2 =
     * 7 rows, whether or not a card is selected.
     */
    public List<TestResult> testSignatureProcess(CertificateModel selected, List<CertificateModel> all) {
        List<TestResult> results = new ArrayList<>();
        // This row is always marked passed because it only reports system properties.
        results.add(result("Java ve İşletim Sistemi", true,
                "Java " + System.getProperty("java.version") + " (" + System.getProperty("java.vendor") + ")",
                null, List.of("İşletim sistemi: " + System.getProperty("os.name") + " " + System.getProperty("os.version"),
                        "Mimari: " + System.getProperty("os.arch"))));
        results.add(readers());
        for (CertificateModel card : all) {
            String library = hardwareSupport.libraryFor(card.getCardType());
            // Present is false when libraryFor returns null (an unknown card type with no
            // pkcs11.library override) or when the file does not exist. In the null case the
            // detail line shows "Sürücü: null".
            boolean present = library != null && new File(library).exists();
            results.add(result("Kart: " + card.getTerminal(), present,
                    card.getCardType() + (present ? " — sürücü bulundu" : " — PKCS11 sürücüsü bulunamadı"),
                    present ? null : "Kart üreticisinin PKCS11 sürücüsü kurulmalı.",
                    List.of("ATR: " + card.getCardATR(), "Sürücü: " + library)));
        }
        // Without a selection, both session-dependent rows are still added with a null result, so
        // the row count stays the same.
        if (selected == null) {
            results.add(result("Seçili Sertifika", null, "Tabloda kart seçilmedi.", null, List.of()));
            results.add(result("Deneme İmzası", null, "Tabloda kart seçilmedi.", null, List.of()));
            return results;
        }
        results.add(certificate(selected));
        results.add(testSignature(selected));
        return results;
    }

    private TestResult readers() {
        try {
            // Listing fails with an exception when PC/SC is unavailable; the catch below turns
            // that into a failed row.
            List<CardTerminal> terminals = TerminalFactory.getDefault().terminals().list();
            List<String> names = new ArrayList<>();
            int cards = 0;
            for (CardTerminal t : terminals) {
                boolean present = t.isCardPresent();
                if (present) cards++;
                names.add(t.getName() + (present ? " (kart takılı)" : " (kart yok)"));
            }
            // The row passes only when at least one card is inserted. For example, 2 readers with
            // 1 card give "2 okuyucu, 1 kart bulundu." and true. No readers gives the
            // connection/PC/SC hint, and readers with 0 cards give the insert-card hint.
            return result("Kart Okuyucular (PC/SC)", cards > 0, terminals.size() + " okuyucu, " + cards + " kart bulundu.",
                    terminals.isEmpty() ? "Okuyucunun bağlı ve PC/SC servisinin çalışır olduğu kontrol edilmeli."
                            : cards == 0 ? "Kartın okuyucuya doğru takıldığı kontrol edilmeli." : null, names);
        } catch (Exception e) {
            return failure("Kart Okuyucular (PC/SC)", e);
        }
    }

    private TestResult certificate(CertificateModel selected) {
        X509Certificate cert = selected.getCertificate();
        // A model from refreshSmartCards without login has no certificate, and logout removes the
        // keystore entry, so both conditions are needed to treat the session as open.
        if (cert == null || !ESignatureService.activeKeyStores.containsKey(selected.getTerminal())) {
            return result("Seçili Sertifika", null, "Kartta açık oturum yok; önce PIN ile giriş yapın.", null,
                    List.of("Terminal: " + selected.getTerminal()));
        }
        try {
            // checkValidity throws for both expired and not-yet-valid certificates; both cases are
            // reported the same way.
            cert.checkValidity();
        } catch (Exception e) {
            return result("Seçili Sertifika", false, "Sertifika geçerlilik süresi dışında.",
                    "Sertifika sağlayıcısından yeni sertifika alınmalı.",
                    List.of("Geçerlilik: " + cert.getNotBefore() + " — " + cert.getNotAfter()));
        }
        RevocationChecker.RevocationCheckResult revocation = revocationChecker.check(cert, padesService.tryFetchIssuerCert(cert));
        // Tri-state mapping: GOOD gives true, REVOKED gives false, and any other status gives
        // null, so an unreachable revocation service leaves the row undetermined rather than
        // failed.
        Boolean ok = revocation.status() == RevocationStatus.GOOD ? Boolean.TRUE
                : revocation.status() == RevocationStatus.REVOKED ? Boolean.FALSE : null;
        return result("Seçili Sertifika", ok, "Oturum açık, sertifika süresi geçerli. İptal durumu: " + revocation.status(),
                Boolean.FALSE.equals(ok) ? "Sertifika iptal edilmiş; sağlayıcıdan yeni sertifika alınmalı." : null,
                List.of("Sahibi: " + selected.getName(), "Geçerlilik: " + cert.getNotBefore() + " — " + cert.getNotAfter(),
                        "İptal kontrolü: " + revocation.method() + " " + revocation.detail()));
    }

    private TestResult testSignature(CertificateModel selected) {
        // Checked again here because this method also runs when certificate() returned early.
        if (!ESignatureService.activeKeyStores.containsKey(selected.getTerminal())) {
            return result("Deneme İmzası", null, "Kartta açık oturum yok; önce PIN ile giriş yapın.", null, List.of());
        }
        try {
            byte[] sample = "E-İmza tanı deneme verisi".getBytes(StandardCharsets.UTF_8);
            // A detached BES signature with no timestamp and no LTV, so the embedded data is
            // absent. That is why verification below passes the same sample bytes as the original.
            byte[] signature = signatureService.signCades(sample, selected.getTerminal(), true, false, false);
            VerificationResult verification = signatureService.verifyCades(signature, sample);
            // The row passes only when verification succeeds. The detail shows the error text if
            // there is one, otherwise the revocation status.
            return result("Deneme İmzası", verification.isValid(),
                    verification.isValid() ? "Deneme verisi imzalandı ve doğrulandı." : "Deneme imzası doğrulanamadı.",
                    verification.isValid() ? null : "Kart sürücüsü ve sertifika zinciri kontrol edilmeli.",
                    List.of("İmza boyutu: " + signature.length + " byte",
                            "Doğrulama: " + (verification.getErrorDetails() != null ? verification.getErrorDetails() : verification.getRevocationStatus())));
        } catch (Exception e) {
            return failure("Deneme İmzası", e);
        }
    }

    private static TestResult failure(String name, Exception e) {
        // Classification yields a user message, a suggestion and a technical detail, which fill
        // the three text fields of the row.
        CardErrorClassifier.Diagnosis diagnosis = CardErrorClassifier.classify(e);
        return result(name, false, diagnosis.userMessage(), diagnosis.suggestion(), List.of(diagnosis.technicalDetail()));
    }

    /**
     * A null ok means the check could not be decided, which is distinct from passed (true) and
     * failed (false).
     */
    private static TestResult result(String name, Boolean ok, String description, String solution, List<String> extension) {
        TestResult r = new TestResult();
        r.setTestName(name);
        r.setResult(ok);
        r.setResultDescription(description);
        r.setSolutionProposal(solution);
        r.setExtension(extension);
        return r;
    }
}
