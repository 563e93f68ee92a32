/*
 * Turns a throwable and its causes into a Diagnosis: a Category plus a user message, a suggestion
 * and a one-line technical detail. collectMessages lowercases the messages and class names of up
 * to six causes. classify then checks that text against ordered groups of substrings through
 * containsAny. The first group that matches decides the result, and BILINMIYOR is returned when
 * none match, so the order of the checks is the rule.
 */
package com.mellarex.eimza2.services;

import java.util.Locale;

/**
 * E-imza/kart işlemlerinde oluşan teknik hata çıktılarını (PKCS11, sürücü, PC/SC hataları...)
 * kullanıcının anlayabileceği, sınıflandırılmış bir mesaja çevirir. Kart/PIN/USB/okuyucu/sürücü
 * gibi kullanıcının veya IT ekibinin müdahale edebileceği durumları ayırt eder; "PIN kilit/hatalı PIN"
 * gibi yazılım dışı ihtimalleri de belirtir.
 * <p>
 * UI'ya gösterilecek insan-okur mesaj ayrı, destek/araştırma için loglanacak ham teknik detay ayrı
 * döndürülür — böylece hata tamamen gizlenmez ama kullanıcı önce basit bir mesaj görür.
 */
public final class CardErrorClassifier {

    private CardErrorClassifier() {
    }

    /**
     * Each constant carries a Turkish display title in baslik, which logLine prints as the
     * bracketed prefix.
     */
    public enum Category {
        CIHAZ_ARIZASI("Cihaz Arızası"),
        ERISIM_SORUNU("Erişim / Yetki Sorunu"),
        USB_SORUNU("USB / Bağlantı Sorunu"),
        TERMINAL_LISTELEME_HATASI("Terminal Listeleme Hatası"),
        PIN_HATASI("PIN Hatası"),
        SURUCU_EKSIK("Sürücü Eksik / Uyumsuz"),
        BILINMIYOR("Sınıflandırılamadı");

        public final String baslik;

        Category(String baslik) {
            this.baslik = baslik;
        }
    }

    /**
     * @param category       kategori (cihaz arızası, erişim vb.)
     * @param userMessage    kullanıcıya gösterilecek sade, eyleme dönük açıklama
     * @param suggestion     gerektiğinde kullanıcının yapabileceği somut adım (ya da bu hatanın
     *                       bir yazılım hatası olmayabileceği uyarısı)
     * @param technicalDetail loga yazılacak ham teknik detay (destek ekibi için)
     */
    public record Diagnosis(Category category, String userMessage, String suggestion, String technicalDetail) {

        /**
         * Example: a PIN_HATASI diagnosis yields "[PIN Hatası] <message> | Öneri: <suggestion> |
         * Teknik: <detail>". A null field is printed as "null" by String.format.
         */
        public String logLine() {
            return String.format("[%s] %s | Öneri: %s | Teknik: %s",
                    category.baslik, userMessage, suggestion, technicalDetail);
        }
    }

    /**
     * Bir hata zincirine bakarak durumu sınıflandırır. Yalnızca zincirdeki mesajlara ve sınıf
     * adlarına bakar.
     */
    public static Diagnosis classify(Throwable t) {
        // Class names are part of the searched text, so rules can match on them. For example,
        // "unsatisfiedlinkerror" hits java.lang.UnsatisfiedLinkError anywhere in the chain once it
        // is lowercased.
        String combined = collectMessages(t);
        // Locale.ROOT matters here. Under a Turkish default locale "PIN INCORRECT" would lowercase
        // to "pın ıncorrect" and miss "pin incorrect".
        String lower = combined.toLowerCase(Locale.ROOT);
        // Describes only the outermost throwable, not its causes, and reads "Name: null" when it
        // has no message. t must not be null, because its class is read here.
        String technical = t.getClass().getSimpleName() + ": " + t.getMessage();

        // --- PIN hataları (yazılım dışı olabilecek durumlar) ---
        if (containsAny(lower,
                "ckr_pin_incorrect",
                "pin incorrect",
                "pin is incorrect",
                "wrong pin",
                "pin yanlış")) {
            return new Diagnosis(
                    Category.PIN_HATASI,
                    "Girilen PIN yanlış.",
                    "Kullanıcıdan doğru PIN'i tekrar girmesini isteyin. Art arda yanlış giriş kartı kilitleyebilir.",
                    technical);
        }
        // "blocked" is a broad needle. Because this check runs before the USB and access rules,
        // any chain text containing it is reported as a locked card/PIN.
        if (containsAny(lower,
                "ckr_pin_locked",
                "pin locked",
                "pin kilitli",
                "locked out",
                "blocked")) {
            return new Diagnosis(
                    Category.PIN_HATASI,
                    "Kart/PIN kilitlenmiş (çok fazla yanlış deneme).",
                    "Kartın PUK ile açılması veya sertifika sağlayıcıya (TÜBİTAK/SafeNet vb.) başvurulması gerekir. Bu bir yazılım hatası değildir.",
                    technical);
        }

        // --- USB / okuyucu bağlantı sorunları ---
        if (containsAny(lower,
                "scard_e_no_readers_available",
                "no readers available",
                "no smart card readers",
                "no such device",
                "reader unavailable",
                "usb")) {
            return new Diagnosis(
                    Category.USB_SORUNU,
                    "Sistemde akıllı kart okuyucu tespit edilemedi.",
                    "Okuyucunun USB kablosu/portu kontrol edilmeli, farklı bir USB portu denenmeli, Aygıt Yöneticisi'nde sürücü hatası olup olmadığına bakılmalı.",
                    technical);
        }
        // A removed card is reported as CIHAZ_ARIZASI, not USB_SORUNU, and it is checked only
        // after the USB needles have failed.
        if (containsAny(lower,
                "scard_w_removed_card",
                "card has been removed",
                "kart çıkarıldı")) {
            return new Diagnosis(
                    Category.CIHAZ_ARIZASI,
                    "İşlem sırasında kart okuyucudan çıkarıldı.",
                    "Kartın işlem boyunca okuyucuda sabit kalması gerektiği kullanıcıya iletilmeli.",
                    technical);
        }

        // --- Kart/cihaz okuma arızaları ---
        if (containsAny(lower,
                "scard_w_unresponsive_card",
                "unresponsive card",
                "kart yanıt vermiyor",
                "scard_w_unsupported_card",
                "unrecognized card",
                "ckr_token_not_present",
                "ckr_device_removed",
                "ckr_device_error",
                "token not present")) {
            return new Diagnosis(
                    Category.CIHAZ_ARIZASI,
                    "Kart/token yanıt vermiyor veya arızalı olabilir.",
                    "Kart farklı bir okuyucuda ya da farklı bir bilgisayarda denenmeli. Sorun devam ederse kart/e-imza cihazı fiziksel olarak arızalı olabilir; sağlayıcıdan destek istenmeli.",
                    technical);
        }
        // Both conditions must hold. "atr" is a plain substring, so a text containing "matrix"
        // together with "parse" also lands here.
        if (containsAny(lower,
                "atr",
                "kart okuma hatası")
                && containsAny(lower, "okunamadı", "unreadable", "parse")) {
            return new Diagnosis(
                    Category.CIHAZ_ARIZASI,
                    "Kart ATR/sertifika bilgisi okunamadı.",
                    "Kontak yüzeyi temizlenmeli, kart tekrar takılmalı. Israrla tekrarlıyorsa kart bozulmuş olabilir.",
                    technical);
        }

        // --- PC/SC servis / sürücü erişim sorunları ---
        if (containsAny(lower,
                "scard_e_no_service",
                "no service",
                "service not running",
                "servis çalışmıyor",
                "pcscd",
                "scardsvr")) {
            // "pcscd" names the Linux service. The class name PCSCException does not contain it,
            // so other PC/SC errors go on to the access-denied, sharing and terminal rules.
            return new Diagnosis(
                    Category.ERISIM_SORUNU,
                    "Akıllı kart servisine (PC/SC) erişilemiyor.",
                    "Windows'ta 'Smart Card' (SCardSvr) servisinin çalışır durumda olduğu kontrol edilmeli; kurumsal Group Policy ile servis devre dışı bırakılmış olabilir — IT/Bilgi İşlem ile görüşülmeli.",
                    technical);
        }
        // "security exception" needs the space. The class name java.lang.SecurityException
        // lowercases to "securityexception" and does not match, so only a message containing those
        // words does.
        if (containsAny(lower,
                "access is denied",
                "access denied",
                "erişim engellendi",
                "erişim reddedildi",
                "permission denied",
                "unauthorized",
                "security exception")) {
            return new Diagnosis(
                    Category.ERISIM_SORUNU,
                    "İşletim sistemi cihaza erişimi engelledi.",
                    "Kurumsal güvenlik politikası (Group Policy / antivirüs / USB kısıtlaması) donanıma erişimi engelliyor olabilir. IT/Bilgi İşlem biriminden 'akıllı kart okuyucu / PKCS11 sürücüsüne erişim izni' talep edilmeli.",
                    technical);
        }
        // Reached only when no PIN, USB, card, service or access needle matched first.
        if (containsAny(lower,
                "scard_e_sharing_violation",
                "sharing violation",
                "already in use",
                "kart kullanımda")) {
            return new Diagnosis(
                    Category.ERISIM_SORUNU,
                    "Kart/okuyucu başka bir uygulama tarafından kilitli.",
                    "Aynı anda kartı kullanan başka bir imza yazılımı (örn. tarayıcı eklentisi, başka bir e-imza programı) kapatılmalı.",
                    technical);
        }

        // --- Sürücü eksik/uyumsuz ---
        // macOS + Apple Silicon (arm64): Java arm64 çalışırken kart sürücüsü yalnızca x86_64 olarak
        // kurulmuş olabilir.
        if (containsAny(lower,
                "incompatible architecture",
                "mach-o file, but is an incompatible")) {
            // Checked before the generic driver rule. When the chain also carries
            // UnsatisfiedLinkError, the architecture-specific message is the one shown.
            return new Diagnosis(
                    Category.SURUCU_EKSIK,
                    "PKCS11 sürücüsünün işlemci mimarisi Java (JVM) ile uyuşmuyor (örn. x86_64 sürücü, arm64 Java).",
                    "Apple Silicon (arm64) Mac'lerde arm64 veya universal sürücü gerekir. Kart üreticisinden (AKİS/TÜBİTAK) arm64 destekli sürücü temin edilip /usr/local/lib altındaki x86_64 sürücü değiştirilmeli.",
                    technical);
        }
        // Mixes message phrases ("wrong elf class", the Turkish driver texts) with a class-name
        // needle ("unsatisfiedlinkerror"), so either kind of evidence selects SURUCU_EKSIK.
        if (containsAny(lower,
                "sürücüsü bulunamadı",
                "driver not found",
                "unsatisfiedlinkerror",
                "no pkcs11 in java.library.path",
                "wrong elf class",
                "sürücünüzü yüklediğinizden")) {
            return new Diagnosis(
                    Category.SURUCU_EKSIK,
                    "PKCS11 sürücü kütüphanesi bulunamadı veya mimari (32/64 bit) uyuşmuyor.",
                    "Kart üreticisinin (AKİS/TÜBİTAK, Aladdin/SafeNet vb.) resmi sürücüsü kurulmalı; kurulu ise 32/64 bit mimarisinin Java ile uyumlu olduğu doğrulanmalı.",
                    technical);
        }

        // --- Terminal/alt sistem başlatılamadı ---
        if (containsAny(lower,
                "terminalfactory",
                "establishcontext",
                "sun.security.smartcardio")) {
            // The last specific rule; it matches smartcardio package names or call names that
            // appear in the collected text. PC/SC failures whose text matched no earlier needle
            // end up here.
            return new Diagnosis(
                    Category.TERMINAL_LISTELEME_HATASI,
                    "Akıllı kart alt sistemi başlatılamadı (terminal listesi alınamadı).",
                    "İşletim sistemi düzeyinde PC/SC servisi ve okuyucu sürücüsü kontrol edilmeli; sorun devam ederse pcscd/Smart Card servisinin yeniden başlatılması denenmeli.",
                    technical);
        }

        // Fallback whenever no group matched, including a chain whose messages are all null and
        // whose class names contain no needle.
        return new Diagnosis(
                Category.BILINMIYOR,
                "Sınıflandırılamayan bir hata oluştu.",
                "Tam hata detayını (aşağıdaki 'Teknik' alanı) destek ekibine iletin.",
                technical);
    }

    /**
     * Case-sensitive plain substring search that stops at the first hit. The needles are therefore
     * written in lowercase to match the lowercased text.
     */
    private static boolean containsAny(String haystack, String... needles) {
        for (String n : needles) {
            if (haystack.contains(n)) {
                return true;
            }
        }
        return false;
    }

    /** Nedensellik zincirindeki (en fazla 6 düzey) mesajları ve sınıf adlarını tek dizgede birleştirir. */
    private static String collectMessages(Throwable t) {
        // Example: IOException("x") caused by a NullPointerException with no message produces "x |
        // java.io.IOException | java.lang.NullPointerException | ".
        StringBuilder sb = new StringBuilder();
        Throwable cur = t;
        int depth = 0;
        // The depth cap of 6 drops deeper causes and also ends the loop if getCause ever leads
        // back into the chain.
        while (cur != null && depth < 6) {
            // A null message is skipped, but the class name is always appended, so every visited
            // level leaves at least its class name in the text.
            if (cur.getMessage() != null) {
                sb.append(cur.getMessage()).append(" | ");
            }
            // Sınıf ipucu da önemli sinyal taşır (örn. java.security.InvalidKeyException).
            sb.append(cur.getClass().getName()).append(" | ");
            cur = cur.getCause();
            depth++;
        }
        return sb.toString();
    }
}
