/*
 * Immutable request body for approving a signed e-prescription: it bundles the Base64 XML to
 * approve, the TC number that chooses the card, the card PIN, the doctor and facility identifiers,
 * optional SGK credentials, and a test-environment flag.
 */
package com.mellarex.eimza2.dto;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Requiredness exists only in the documentation metadata; the record accessors return whatever was
 * bound, including null.
 */
@Schema(description = "SGK İmzalı E-Reçete Onay İsteği")
public record SgkEreceteOnayRequest(
    @Schema(description = "Onaylanacak reçete bilgisi XML (Base64)", requiredMode = Schema.RequiredMode.REQUIRED)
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
