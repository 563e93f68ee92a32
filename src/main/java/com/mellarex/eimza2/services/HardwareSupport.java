/*
 * Identifies a card type by matching the card's ATR against known prefixes and picks that type's
 * PKCS#11 library path for the current operating system. A non-blank pkcs11.library setting
 * replaces the table's library for every card. Callers first resolve the type with cardType and
 * then pass that name to libraryFor.
 */
package com.mellarex.eimza2.services;

import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Kart tipleri tablosu: ATR → kart tipi ve işletim sistemine göre PKCS#11 sürücü kütüphanesi.
 * {@code pkcs11.library} ayarı verilmişse bu makinede her kart için o sürücü kullanılır.
 */
@Component
public class HardwareSupport {

    public static final String UNKNOWN_CARD = "Bilinmeyen Kart";

    /**
     * One table row: display name, ATR prefixes as uppercase hex without spaces, and one library
     * path per OS.
     */
    public record CardType(String name, List<String> atrPrefixes, String windowsLib, String linuxLib, String macLib) {}

    /**
     * The first type with a matching prefix wins, so order decides overlapping prefixes.
     */
    private static final List<CardType> CARD_TYPES = List.of(
            new CardType("AKİS", List.of("3B9F158131FE45806755454B414512", "3B8CEA20D2BB9F6D8244557C19FF74"),
                    "akisp11.dll", "/usr/lib/libakisp11.so", "/usr/local/lib/libakisp11.dylib"),
            new CardType("SafeNet eToken", List.of("3B811F00CC52", "3BB5782C2EA4D75646DC9EC0F9"),
                    "eTPKCS11.dll", "/usr/lib/libeTPkcs11.so", "/usr/local/lib/libeTPkcs11.dylib"),
            new CardType("Starcos", List.of("3BBB1800C01031FE4580670412B003030000810138", "3BE7AE933B6623A1ACF372"),
                    "aetpkss1.dll", "/usr/lib/libaetpkss.so", "/usr/local/lib/libaetpkss.dylib"),
            new CardType("Gemplus", List.of("3B27008065A2", "3B914A60DF7A2ED6A23CC6"),
                    "gclib.dll", "/usr/lib/libgclib.so", "/usr/local/lib/libgclib.dylib"),
            new CardType("Keycorp", List.of("3B6D00000081"),
                    "cmP11.dll", "/usr/lib/libcmP11.so", "/usr/local/lib/libcmP11.dylib"),
            new CardType("TrubDemax", List.of("3BFA1800FF8131FE454A434F5032315632333165"),
                    "cvP11.dll", "/usr/lib/libcvP11.so", "/usr/local/lib/libcvP11.dylib"));

    /**
     * Defaults to empty, which leaves library selection to the table.
     */
    @Value("${pkcs11.library:}")
    private String pkcs11Library;

    /** ATR (hex) ile eşleşen kart tipinin adı; tabloda yoksa {@link #UNKNOWN_CARD}. */
    public String cardType(String atrHex) {
        // A null input becomes empty, and spaces are removed and letters uppercased, so "3b 9f
        // 15..." matches the AKİS prefix. An empty ATR matches nothing and yields UNKNOWN_CARD.
        String atr = StringUtils.deleteWhitespace(StringUtils.defaultString(atrHex)).toUpperCase(Locale.ROOT);
        return CARD_TYPES.stream()
                .filter(t -> t.atrPrefixes().stream().anyMatch(atr::startsWith))
                .map(CardType::name)
                .findFirst().orElse(UNKNOWN_CARD);
    }

    /** Kart tipi için bu işletim sistemindeki PKCS#11 sürücüsü; {@code pkcs11.library} her zaman önceliklidir. */
    public String libraryFor(String cardType) {
        // The override applies even to UNKNOWN_CARD, which is how unlisted cards can still get a
        // driver.
        if (StringUtils.isNotBlank(pkcs11Library)) return pkcs11Library;
        // An OS name containing "win" selects the Windows file, one containing "mac" selects the
        // macOS path, and any other OS selects the Linux path. A name absent from the table
        // returns null.
        String os = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);
        return CARD_TYPES.stream().filter(t -> t.name().equals(cardType)).findFirst()
                .map(t -> os.contains("win") ? t.windowsLib() : os.contains("mac") ? t.macLib() : t.linuxLib())
                .orElse(null);
    }
}
