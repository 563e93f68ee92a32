/*
 * Immutable request body for querying a list of signed e-prescriptions: it holds Base64 XML
 * criteria, the TC number that selects the card, its PIN, the doctor and facility identifiers,
 * optional SGK credentials, and a test-environment flag.
 */
package com.mellarex.eimza2.dto;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * The required modes only shape the API documentation; testOrtami is a primitive boolean, so it
 * can never hold null, and its defaultValue only documents false.
 */
@Schema(description = "SGK İmzalı E-Reçete Liste Sorgulama İsteği")
public record SgkEreceteListeSorguRequest(
    @Schema(description = "Sorgulanacak liste kriterleri XML (Base64)", requiredMode = Schema.RequiredMode.REQUIRED)
    String xmlData,
    
    @Schema(description = "TC Kimlik No (Kart Seçimi İçin)", requiredMode = Schema.RequiredMode.REQUIRED)
    String tc,
    
    @Schema(description = "Kart PIN kodu", requiredMode = Schema.RequiredMode.REQUIRED)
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
