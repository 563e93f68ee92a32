/*
 * Immutable request body for registering or deleting an e-prescription: it carries the Base64 XML
 * to be signed, the TC number and PIN, the doctor and facility codes, optional SGK credentials,
 * and a test-environment switch.
 */
package com.mellarex.eimza2.dto;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Only the documented schema marks five fields required; the record itself accepts nulls for any
 * String component.
 */
@Schema(description = "SGK E-Reçete Kayıt/Silme İsteği")
public record SgkEreceteRequest(
    @Schema(description = "İmzalanacak reçete XML (Base64)", requiredMode = Schema.RequiredMode.REQUIRED)
    String xmlData,
    
    @Schema(description = "TC Kimlik No", requiredMode = Schema.RequiredMode.REQUIRED)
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
