/*
 * Immutable request for a query whose criteria arrive as Base64 XML, with tc for choosing the
 * card, the PIN, doctor and facility codes, optional SGK credentials and an environment flag.
 */
package com.mellarex.eimza2.dto;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * The required markers on the first five components and the default on testOrtami affect only the
 * documentation. Because testOrtami is a primitive boolean, it reads as false whenever it is
 * absent from incoming JSON.
 */
@Schema(description = "SGK İmzalı Kişi Kullanımı Bitmemiş İlaç Sorgulama İsteği")
public record SgkBitmemisIlacSorguRequest(
        @Schema(description = "Sorgulanacak kriterler XML (Base64)", requiredMode = Schema.RequiredMode.REQUIRED)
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
) {}
