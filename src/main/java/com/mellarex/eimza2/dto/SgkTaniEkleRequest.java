/*
 * Immutable request body for adding a diagnosis to an e-prescription: it carries the Base64 XML to
 * amend, the TC number with the card PIN, the doctor and facility codes, optional SGK credentials,
 * and a test-environment flag.
 */
package com.mellarex.eimza2.dto;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * These annotations feed the OpenAPI schema only; nothing in the record enforces required fields
 * or checks the Base64 encoding.
 */
@Schema(description = "SGK E-Reçete Tanı Ekleme İsteği")
public record SgkTaniEkleRequest(
    @Schema(description = "Tanı eklenecek reçete XML (Base64)", requiredMode = Schema.RequiredMode.REQUIRED)
    String xmlData,
    
    @Schema(description = "TC Kimlik No", requiredMode = Schema.RequiredMode.REQUIRED)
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
