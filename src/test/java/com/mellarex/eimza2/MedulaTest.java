/*
 * Calls the /sgk/erecete endpoints end to end with JSON bodies whose XML is Base64-encoded, and
 * decodes each Base64 reply back to XML before matching. The main test runs kayit, the three add
 * operations, sorgula, the two list queries, onay and onay-iptal, then sil and a final sorgula on
 * the same ereceteNo; the others cover a blank pin and the testOrtami flag.
 */
package com.mellarex.eimza2;

import static org.assertj.core.api.Assertions.assertThat;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

class MedulaTest extends ProgramTest {

    /**
     * Request XML for kayit; its barkod and its taniKodu E55.9 are expected again in the later
     * sorgula reply.
     */
    static final String RECETE = """
            <ereceteBilgisi><doktorBransKodu>9999</doktorBransKodu><doktorTcKimlikNo>10000000146</doktorTcKimlikNo>
            <doktorSertifikaKodu/><protokolNo>1</protokolNo><provizyonTipi>1</provizyonTipi><receteAltTuru>1</receteAltTuru>
            <receteTarihi>29.04.2026</receteTarihi><receteTuru>1</receteTuru><takipNo>0</takipNo><tcKimlikNo>10000000148</tcKimlikNo>
            <tesisKodu>11349903</tesisKodu><doktorAdi>JOHN</doktorAdi><doktorSoyadi>DOE</doktorSoyadi><ereceteNo>0</ereceteNo>
            <ereceteIlacBilgisi><adet>1</adet><barkod>8680199193503</barkod><kullanimDoz1>2</kullanimDoz1><kullanimDoz2>1.00</kullanimDoz2>
            <kullanimPeriyot>1</kullanimPeriyot><kullanimPeriyotBirimi>4</kullanimPeriyotBirimi><kullanimSekli>1</kullanimSekli></ereceteIlacBilgisi>
            <ereceteTaniBilgisi><taniKodu>E55.9</taniKodu></ereceteTaniBilgisi>
            <kisiDVO><adi>JANE</adi><soyadi>DOE</soyadi><tcKimlikNo>12345678901</tcKimlikNo></kisiDVO></ereceteBilgisi>""";

    ResponseEntity<String> call(String operation, String xml, boolean testOrtami, String pin) {
        // Map.of rejects null values, so the pin, which may be null, is put afterwards into a
        // mutable HashMap copy.
        Map<String, Object> body = new HashMap<>(Map.of("xmlData", Base64.getEncoder().encodeToString(xml.getBytes(StandardCharsets.UTF_8)),
                "tc", TC, "drTckno", TC, "tesisKodu", "11349903", "sgkUser", TC, "sgkPass", "sifre", "testOrtami", testOrtami));
        body.put("pin", pin);
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return rest.postForEntity(API + "/sgk/erecete/" + operation, new HttpEntity<>(body, headers), String.class);
    }

    String reply(String operation, String xml) {
        ResponseEntity<String> answer = call(operation, xml, false, PIN);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
        // Only a 200 is accepted, and the body is Base64 that decodes to the reply XML.
        return new String(Base64.getDecoder().decode(answer.getBody()), StandardCharsets.UTF_8);
    }

    static String ereceteNo(String reply) {
        // Takes the first ereceteNo tag in the reply; \w+ allows letters, digits and underscore,
        // and a reply without the tag fails the test.
        Matcher m = Pattern.compile("<ereceteNo>(\\w+)</ereceteNo>").matcher(reply);
        assertThat(m.find()).isTrue();
        return m.group(1);
    }

    @Test
    void prescriptionIsRecordedChangedQueriedAndDeleted() {
        String no = ereceteNo(reply("kayit", RECETE));
        // Every later call refers to the recorded item through this same ereceteNo element.
        String ref = "<ereceteNo>" + no + "</ereceteNo>";
        assertThat(reply("tani-ekle", "<ereceteTaniBilgisi>" + ref + "<taniListesi><taniKodu>J06.9</taniKodu></taniListesi></ereceteTaniBilgisi>"))
                .contains("<sonucKodu>0000</sonucKodu>");
        reply("aciklama-ekle", "<ereceteAciklamaBilgisi>" + ref
                + "<aciklamaListesi><aciklama>Hasta takibi</aciklama><aciklamaTuru>1</aciklamaTuru></aciklamaListesi></ereceteAciklamaBilgisi>");
        reply("ilac-aciklama-ekle", "<ereceteIlacAciklamaBilgisi>" + ref
                + "<barkod>8680199193503</barkod><aciklamaListesi><aciklama>Tok</aciklama><aciklamaTuru>1</aciklamaTuru></aciklamaListesi></ereceteIlacAciklamaBilgisi>");

        // The sorgula reply must show the original barkod and taniKodu as well as what the three
        // add calls wrote.
        assertThat(reply("sorgula", "<ereceteSorguBilgisi>" + ref + "</ereceteSorguBilgisi>"))
                .contains("<barkod>8680199193503</barkod>", "<taniKodu>E55.9</taniKodu>", "<taniKodu>J06.9</taniKodu>",
                        "<aciklama>Hasta takibi</aciklama>", "<aciklama>Tok</aciklama>");
        String patient = "<hastaTcKimlikNo>12345678901</hastaTcKimlikNo>";
        // Both list queries go by the tcKimlikNo from kisiDVO, sent as hastaTcKimlikNo; the second
        // reply reports the barkod under ilacAdi.
        assertThat(reply("liste-sorgula", "<ereceteListeSorguBilgisi>" + patient + "</ereceteListeSorguBilgisi>")).contains(ref);
        assertThat(reply("bitmemis-ilac-sorgula", "<kisiKullanimiBitmemisIlacSorguBilgisi>" + patient + "</kisiKullanimiBitmemisIlacSorguBilgisi>"))
                .contains("<ilacAdi>8680199193503</ilacAdi>");
        String approval = ref + "<receteOnayTuru>2</receteOnayTuru>";
        assertThat(reply("onay", "<ereceteOnayBilgisi>" + approval + "</ereceteOnayBilgisi>")).contains("<sonucKodu>0000</sonucKodu>");
        assertThat(reply("onay-iptal", "<ereceteOnayIptalBilgisi>" + approval + "</ereceteOnayIptalBilgisi>")).contains("<sonucKodu>0000</sonucKodu>");

        assertThat(reply("sil", "<ereceteSilBilgisi>" + ref + "</ereceteSilBilgisi>")).contains("<sonucKodu>0000</sonucKodu>");
        // After sil, the same sorgula answers sonucKodu 1001, where the calls before it gave 0000.
        assertThat(reply("sorgula", "<ereceteSorguBilgisi>" + ref + "</ereceteSorguBilgisi>")).contains("<sonucKodu>1001</sonucKodu>");
    }

    @Test
    void blankPinIsRefused() {
        // Both an empty and a null pin give 400, checked on a kayit call and on a sorgula call.
        assertThat(call("kayit", RECETE, false, "").getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
        assertThat(call("sorgula", "<ereceteSorguBilgisi/>", false, null).getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
    }

    @Test
    void testEnvironmentUsesTheTestDoctorAndFacility() {
        // With testOrtami true, the reply carries a doktorTcKimlikNo and a tesisKodu other than
        // the drTckno and tesisKodu that the request sent.
        String reply = new String(Base64.getDecoder().decode(call("kayit", RECETE, true, PIN).getBody()), StandardCharsets.UTF_8);
        assertThat(reply).contains("<sonucKodu>0000</sonucKodu>", "<doktorTcKimlikNo>99999999990</doktorTcKimlikNo>",
                "<tesisKodu>11069903</tesisKodu>");
    }
}
