/*
 * Immutable request body for querying a signed e-prescription: it holds the Base64 XML describing
 * the prescription, the TC number that selects the card, the PIN, the doctor and facility
 * identifiers, optional SGK credentials, and a test-environment flag.
 */
package com.mellarex.eimza2.dto;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * REQUIRED is documentation metadata only; testOrtami, being primitive, falls back to false rather
 * than null, while the String components may be null.
 */
@Schema(description = "SGK İmzalı E-Reçete Sorgulama İsteği")
public record SgkEreceteSorguRequest(
    @Schema(description = "Sorgulanacak reçete bilgisi XML (Base64)", requiredMode = Schema.RequiredMode.REQUIRED)
    String xmlData,
    
    @Schema(description = "TC Kimlik No (Kart Seçimi İçin)", requiredMode = Schema.RequiredMode.REQUIRED)
    String tc,
    
    @Schema(description = "PIN kodu", requiredMode = Schema.RequiredMode.REQUIRED)
    String pin,
    
    @Schema(description = "Doktor TC Kimlik No", requiredMode = Schema.RequiredMode.REQUIRED)
    String drTckno,
    
    @Schema(description = "Tesis Kodu", requiredMode = Schema.RequiredMode.REQUIRED)
    String tesisKodu,
    
    @Schema(description = "SGK Kullanıcı Adı")
    String sgkUser,
    
    @Schema(description = "SGK Şifre")
    String sgkPass,
    
    @Schema(description = "Test ortamı mı?", defaultValue = "false")
    boolean testOrtami
) {
}
