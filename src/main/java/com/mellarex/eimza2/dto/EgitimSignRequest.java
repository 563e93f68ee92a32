/*
 * Immutable request carrying Base64 data to sign, a tc value and an optional PIN; the Schema
 * annotations only shape generated documentation, marking data and tc as required.
 */
package com.mellarex.eimza2.dto;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "Eğitim (CAdES Legacy) İsteği")
public record EgitimSignRequest(
        @Schema(description = "İmzalanacak veri (Base64)", requiredMode = Schema.RequiredMode.REQUIRED)
        String data,
        @Schema(description = "TC", requiredMode = Schema.RequiredMode.REQUIRED)
        String tc,
        @Schema(description = "Kart PIN kodu")
        String pin) {
}
