/*
 * Exposes a local REST API that drives a smart-card signer. It lists cards, produces XAdES, PAdES
 * and CAdES signatures, verifies signatures and shuts the process down. It also signs SGK Medula
 * e-prescription XML and forwards it over SOAP. Most signing endpoints run one cycle per request:
 * findTerminalByTC resolves the card terminal from the TC number and PIN, then login, sign, and
 * logout inside a finally block, so the card session closes on success and failure alike. The SGK
 * endpoints add a second phase after logout, in which callSgkProxy picks a Medula operation by a
 * string code, sends the signed bytes and returns the JAXB-marshalled answer, which the endpoint
 * Base64-encodes.
 */
package com.mellarex.eimza2.controller;

import com.mellarex.eimza2.dto.CertificateModel;
import com.mellarex.eimza2.dto.EgitimSignRequest;
import com.mellarex.eimza2.dto.SgkBitmemisIlacSorguRequest;
import com.mellarex.eimza2.dto.SgkEreceteIlacAciklamaRequest;
import com.mellarex.eimza2.dto.SgkEreceteListeSorguRequest;
import com.mellarex.eimza2.dto.SgkEreceteOnayIptalRequest;
import com.mellarex.eimza2.dto.SgkEreceteOnayRequest;
import com.mellarex.eimza2.dto.SgkEreceteRequest;
import com.mellarex.eimza2.dto.SgkEreceteSorguRequest;
import com.mellarex.eimza2.dto.SgkTaniEkleRequest;
import com.mellarex.eimza2.dto.SignProcessModel;
import com.mellarex.eimza2.dto.VerificationResult;
import com.mellarex.eimza2.medula.report.ImzaliEreceteAciklamaEkleCevapDVO;
import com.mellarex.eimza2.medula.report.ImzaliEreceteAciklamaEkleIstekDVO;
import com.mellarex.eimza2.medula.report.ImzaliEreceteGirisCevapDVO;
import com.mellarex.eimza2.medula.report.ImzaliEreceteGirisIstekDVO;
import com.mellarex.eimza2.medula.report.ImzaliEreceteIlacAciklamaEkleCevapDVO;
import com.mellarex.eimza2.medula.report.ImzaliEreceteIlacAciklamaEkleIstekDVO;
import com.mellarex.eimza2.medula.report.ImzaliEreceteListeSorguCevapDVO;
import com.mellarex.eimza2.medula.report.ImzaliEreceteListeSorguIstekDVO;
import com.mellarex.eimza2.medula.report.ImzaliEreceteOnayCevapDVO;
import com.mellarex.eimza2.medula.report.ImzaliEreceteOnayIptalCevapDVO;
import com.mellarex.eimza2.medula.report.ImzaliEreceteOnayIptalIstekDVO;
import com.mellarex.eimza2.medula.report.ImzaliEreceteOnayIstekDVO;
import com.mellarex.eimza2.medula.report.ImzaliEreceteSilCevapDVO;
import com.mellarex.eimza2.medula.report.ImzaliEreceteSilIstekDVO;
import com.mellarex.eimza2.medula.report.ImzaliEreceteSorguCevapDVO;
import com.mellarex.eimza2.medula.report.ImzaliEreceteSorguIstekDVO;
import com.mellarex.eimza2.medula.report.ImzaliEreceteTaniEkleCevapDVO;
import com.mellarex.eimza2.medula.report.ImzaliEreceteTaniEkleIstekDVO;
import com.mellarex.eimza2.medula.report.ImzaliKisiKullanimiBitmemisIlacSorguCevapDVO;
import com.mellarex.eimza2.medula.report.ImzaliKisiKullanimiBitmemisIlacSorguIstekDVO;
import com.mellarex.eimza2.medula.report.SaglikTesisiReceteIslemleri;
import com.mellarex.eimza2.medula.report.SaglikTesisiReceteIslemleriService;
import com.mellarex.eimza2.services.ESignatureService;
import com.mellarex.eimza2.services.LogService;
import com.mellarex.eimza2.services.PadesService;
import com.mellarex.eimza2.services.WSSecurity;
import com.mellarex.eimza2.services.XadesService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Content;
import io.swagger.v3.oas.annotations.media.ExampleObject;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.parameters.RequestBody;
import io.swagger.v3.oas.annotations.responses.ApiResponse;
import io.swagger.v3.oas.annotations.responses.ApiResponses;
import io.swagger.v3.oas.annotations.tags.Tag;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.Marshaller;
import jakarta.xml.ws.BindingProvider;

import java.io.StringWriter;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import javax.xml.namespace.QName;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@Slf4j
@RestController
@RequestMapping({"/api/v2/esign", "/mellarex/esignature"})
@CrossOrigin(originPatterns = "${app.allowedOrigins:http://localhost:[*],http://127.0.0.1:[*]}")  // Yalnızca izin verilen originler
@RequiredArgsConstructor
@Tag(
        name = "E-İmza Servisi",
        description = """
            Akıllı kart üzerinden **XAdES**, **CAdES** ve **PAdES** formatlarında
            elektronik imzalama ve doğrulama işlemleri.

            ### Temel Kullanım Akışı
            1. `GET /certificates` – Bağlı kartları ve terminal adlarını listele
            2. `POST /login` – PIN ile oturum aç (terminal adı + PIN)
            3. `POST /sign/{format}` – İmzalama işlemini gerçekleştir
            4. `POST /logout` – Oturumu kapat ve belleği temizle

            > **Önemli:** Her imzalama işleminden sonra `/logout` çağrılarak
            > PKCS#11 oturumu kapatılmalı, PIN bellekten silinmelidir.
            """
)
public class ESignatureController {

    // Central card service. It does terminal lookup by TC number and PIN, login and logout,
    // several CAdES variants, signature verification, the tray call and logoutAll at shutdown.
    // Every endpoint here that calls login pairs it with a logout on the same terminal string.
    private final ESignatureService signatureService;
    // Produces XAdES signatures. The generic /sign/xades endpoint uses it, and so does each SGK
    // endpoint, always with timestamp and LTV switched off. The ZIP endpoint uses it too, but
    // through a CertificateModel rather than a terminal name.
    private final XadesService xadesService;
    // PAdES signer, called only from signPades with the uploaded PDF bytes.
    private final PadesService padesService;
    // Separate from the Slf4j log field. It is called with bilgi, basari and hata for step,
    // success and failure messages, while log receives error details. Several catch blocks write
    // to both.
    private final LogService logService;

    // Production Medula endpoint, which sgk.url can override. callSgkProxy uses it when a
    // request's testOrtami is false. It appends ?wsdl to load the service description and also
    // sets the plain URL as the SOAP endpoint address.
    @Value("${sgk.url:https://medeczane.sgk.gov.tr/medula/eczane/saglikTesisiReceteIslemleriWS}")
    private String sgkUrl;

    // Test Medula endpoint, which sgk.testUrl can override. It is used the same way as sgkUrl when
    // a request sets testOrtami to true. In that mode the proxy also swaps in fixed literals for
    // user, password, doctor number and facility code.
    @Value("${sgk.testUrl:https://sgkt.sgk.gov.tr/medula/eczane/saglikTesisiReceteIslemleriWS}")
    private String sgkTestUrl;

    // ──────────────────────────────────────────────────────────────
    // KART / SERTİFİKA YÖNETİMİ
    // ──────────────────────────────────────────────────────────────

    @Operation(
            summary = "Uygulamayı SystemTray'dan ekrana geri getirir",
            description = "Mevcutta uygulama çalışıyorsa, son kullanıcının görmesi amacı ile öne getirilmesi sağlanır\n"
    )
    @ApiResponses({
            @ApiResponse(responseCode = "200", description = "Sertifika listesi başarıyla döndürüldü"),
            @ApiResponse(responseCode = "500", description = "Kart okuyucu veya PKCS#11 hatası",
                    content = @Content(schema = @Schema(implementation = String.class)))
    })
    @GetMapping("/get-back-from-tray")
    public ResponseEntity<Void> getBackFromTray() throws Exception {
        // Delegates to the card service and answers 200 with an empty body. Exceptions are not
        // caught here, so they reach Spring's default error handling.
        signatureService.getBackFromTray();
        return ResponseEntity.ok().build();
    }

    // Returns whatever refreshSmartCards yields, wrapped in 200; an empty list is still a 200 with
    // an empty JSON array. The signing endpoints in this class resolve the terminal themselves
    // from tc and pin. Only /sign/cades/timestamp takes a terminal name as a parameter.
    @Operation(
            summary = "Aktif akıllı kartları ve sertifikaları listele",
            description = """
            Sisteme takılı tüm akıllı kart okuyucuları tarar ve her birindeki
            geçerli sertifikaları döndürür.

            Dönen `terminal` değeri, sonraki imzalama isteklerinde `?terminal=`
            parametresi olarak kullanılır.
            """
    )
    @ApiResponses({
            @ApiResponse(responseCode = "200", description = "Sertifika listesi başarıyla döndürüldü"),
            @ApiResponse(responseCode = "500", description = "Kart okuyucu veya PKCS#11 hatası",
                    content = @Content(schema = @Schema(implementation = String.class)))
    })
    @GetMapping("/certificates")
    public ResponseEntity<List<CertificateModel>> getCertificates() throws Exception {
        return ResponseEntity.ok(signatureService.refreshSmartCards());
    }


    // ──────────────────────────────────────────────────────────────
    // İMZALAMA İŞLEMLERİ
    // ──────────────────────────────────────────────────────────────

    @Operation(
            summary = "XAdES-BES Enveloping imzalama",
            description = """
            Verilen Base64 kodlu ham veriyi **XAdES-BES** formatında imzalar.

            - `enveloping=true`  → Veri, imza XML'inin içine `ds:Object` olarak gömülür.
            - `enveloping=false` → Veri XML dışında tutulur (detached mod).

            **SGK / E-Reçete uyumludur.** İmza algoritması RSA-SHA384,
            sertifika özeti SHA-384'tür.

            ### İstek Gövdesi
            Ham verinin **Base64** kodlanmış hali (düz metin, `Content-Type: text/plain`).

            ### Yanıt
            İmzalanmış XML'in **Base64** kodlanmış hali.
            """,
            requestBody = @RequestBody(
                    description = "İmzalanacak verinin Base64 kodlanmış hali",
                    required = true,
                    content = @Content(
                            mediaType = MediaType.TEXT_PLAIN_VALUE,
                            examples = @ExampleObject(
                                    name = "Örnek Base64 Veri",
                                    value = "SGVsbG8gV29ybGQh",
                                    summary = "\"Hello World!\" ifadesinin Base64 karşılığı"
                            )
                    )
            )
    )
    @ApiResponses({
            @ApiResponse(responseCode = "200", description = "İmzalanmış XML'in Base64 kodlanmış hali",
                    content = @Content(mediaType = MediaType.TEXT_PLAIN_VALUE,
                            examples = @ExampleObject(value = "PD94bWwgdmVyc2lvbj0iMS4wIi..."))),
            @ApiResponse(responseCode = "400", description = "Geçersiz Base64 girdisi"),
            @ApiResponse(responseCode = "500", description = "İmzalama hatası – kart oturumu veya PKCS#11")
    })
    @PostMapping("/sign/xades")
    public ResponseEntity<String> signXades(
            @org.springframework.web.bind.annotation.RequestBody String base64Data,
            @Parameter(description = "Tc Kimlik No", example = "10000000146", required = true)
            @RequestParam String tc,
            @Parameter(description = "PIN", example = "1234", required = true)
            @RequestParam String pin,
            @Parameter(description = "`true` = zaman damgası ekler (Not: Zaman damgası sunucusu ve erişim bilgileri gerekir, SGK Ereçete bu tip ile uyumlu değildir)"+
                    ", `false` = normal bilgisayar saati ile imzalar", example = "false")
            @RequestParam(defaultValue = "false",required = false)
            boolean addTimeStamp,
            @Parameter(description = "`true` = OCSP ve CRL bilgilerini imzaya ekler (Not: SGK Ereçete bu tip ile uyumlu değildir. Arşiv tarzında, 3 yıl ve daha Uzun süreli evraklar için gereklidir)"+
                    ", `false` = Sadece kendi serfikasını ekler, zinciri eklemez", example = "false")
            @RequestParam(defaultValue = "false",required = false)
            boolean addLtv
    ) throws Exception {
        // trim drops leading and trailing whitespace, such as the newline many clients append to a
        // text/plain body. The basic decoder throws IllegalArgumentException for characters
        // outside the Base64 alphabet. Decoding runs first, so a bad body fails before any card
        // lookup or login. Size check: 16 Base64 characters without padding decode to 12 bytes (16
        // / 4 × 3).
        byte[] data = Base64.getDecoder().decode(base64Data.trim());
        // Resolved before the try, so a failing lookup skips the finally block and no logout is
        // attempted for a terminal that was never opened. The returned name is the key that login,
        // signXades and logout must all share.
        String terminal = signatureService.findTerminalByTC(tc,pin);
        // Fixed order: login opens the card session, signXades uses it, and finally closes it on
        // every exit path, including a thrown exception.
        try {
            logService.bilgi("Stateless XAdES işlemi başlatılıyor (Login -> Sign -> Logout)");
            // The PIN reaches the card service as a char array. The session opened here is the one
            // signXades uses on the same terminal name.
            signatureService.login(terminal, pin.toCharArray());
            // addTimeStamp and addLtv pass through unchanged. Both default to false when the query
            // omits them.
            byte[] signed = xadesService.signXades(data, terminal, addTimeStamp,addLtv);
            // The signed XML bytes are returned Base64-encoded as plain text, mirroring the Base64
            // input.
            return ResponseEntity.ok(Base64.getEncoder().encodeToString(signed));
        } catch (Exception e) {
            // Only the message text is logged. The exception is rethrown unchanged, and the
            // finally block still closes the session before it leaves the method.
            log.error("XAdES İmzalama sırasında hata: {}", e.getMessage());
            throw e;
        } finally {
            // Runs on every path out of the try, including after the response object has been
            // built, so the card session does not outlive the request.
            signatureService.logout(terminal);
        }
    }

    // ──────────────────────────────────────────────────────────────
    // PAdES
    // ──────────────────────────────────────────────────────────────

    @Operation(
            summary = "PAdES-BES PDF imzalama",
            description = """
            Yüklenen PDF dosyasını **PAdES-BES** formatında imzalar ve imzalanmış
            PDF'i döndürür.

            - İmza, PDF'in içine gömülür (görünür veya görünmez imza alanı).
            - Orijinal dosya içeriği değiştirilmez; imza ayrı bir revizyon olarak eklenir.

            ### Yanıt
            `Content-Disposition: attachment` başlığıyla imzalanmış PDF dosyası.
            """
    )
        @ApiResponses({
                @ApiResponse(responseCode = "200", description = "İmzalanmış PDF dosyası (application/pdf)",
                        content = @Content(mediaType = MediaType.APPLICATION_PDF_VALUE)),
                @ApiResponse(responseCode = "400", description = "Geçersiz veya bozuk PDF"),
                @ApiResponse(responseCode = "500", description = "PAdES imzalama hatası")
        })
        @PostMapping(value = "/sign/pades", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
        public ResponseEntity<byte[]> signPades(
                @Parameter(description = "İmzalanacak PDF dosyası", required = true)
                @RequestParam("file") MultipartFile file,
                @Parameter(description = "Tc Kimlik No", example = "10000000146", required = true)
                @RequestParam String tc,
                @Parameter(description = "PIN", example = "1234", required = true)
                @RequestParam String pin,
                @Parameter(description = "Zaman damgası ekler", example = "false")
                @RequestParam(defaultValue = "false", required = false) boolean addTimeStamp,
                @Parameter(description = "LTV verilerini ekler", example = "false")
                @RequestParam(defaultValue = "false", required = false) boolean addLtv
        ) throws Exception {
            // isBlank treats null, empty and whitespace-only strings as missing. The request then
            // ends with 400 and a null body, before any terminal lookup or file read.
            if(StringUtils.isBlank(pin))
                return ResponseEntity.status(HttpStatus.BAD_REQUEST).body(null);
            // Looked up before the try, so a failed lookup skips the cleanup in finally, as in
            // signXades.
            String terminal = signatureService.findTerminalByTC(tc,pin);
            try {
                // 1. Oturum Aç
                logService.bilgi("PAdES PDF imzalama için oturum açılıyor: " + terminal);
                // login must come before padesService.signPades, which receives only the terminal
                // name and relies on the session opened here.
                signatureService.login(terminal, pin.toCharArray());

                // 2. İmza İşlemini Gerçekleştir
                byte[] signed = padesService.signPades(file.getBytes(), terminal, addTimeStamp,addLtv);

                // Reached only when signPades returned without throwing.
                logService.basari("PDF başarıyla imzalandı.");

                // The download name is the uploaded name with a signed_ prefix, so rapor.pdf comes
                // back as signed_rapor.pdf. The body is the PAdES output as application/pdf.
                return ResponseEntity.ok()
                        .header(HttpHeaders.CONTENT_DISPOSITION,
                                "attachment; filename=\"signed_" + file.getOriginalFilename() + "\"")
                        .contentType(MediaType.APPLICATION_PDF)
                        .body(signed);

            } catch (Exception e) {
                // The failure is logged twice, to Slf4j and to logService, then rethrown. The
                // finally block still closes the card session.
                log.error("PAdES İmzalama Hatası: {}", e.getMessage());
                logService.hata("PDF imzalanamadı: " + e.getMessage());
                throw e;
            } finally {
                // 3. Oturumu Kapat (Session Cleanup)
                signatureService.logout(terminal);
                // Written after logout, whether signing succeeded or failed.
                logService.bilgi("Kart oturumu ve PDF işlem kaynakları temizlendi.");
            }
        }

    // ──────────────────────────────────────────────────────────────
    // CAdES
    // ──────────────────────────────────────────────────────────────

    @Operation(
            summary = "CAdES-BES imzalama (attached / detached)",
            description = """
            Verilen Base64 kodlu ham veriyi **CAdES-BES** (CMS Advanced Electronic
            Signature) formatında imzalar.

            - `detached=false` → Veri imza zarfının içine gömülür (attached).
            - `detached=true`  → Yalnızca imza üretilir, veri ayrı tutulur.

            ### Yanıt
            DER kodlu CAdES imzasının **Base64** hali (`.p7s` uzantısıyla kaydedilebilir).
            """,
            requestBody = @RequestBody(
                    description = "İmzalanacak verinin Base64 kodlanmış hali",
                    required = true,
                    content = @Content(
                            mediaType = MediaType.TEXT_PLAIN_VALUE,
                            examples = @ExampleObject(
                                    name = "Örnek Base64 Veri",
                                    value = "SGVsbG8gV29ybGQh",
                                    summary = "\"Hello World!\" ifadesinin Base64 karşılığı"
                            )
                    )
            )
    )
    @ApiResponses({
            @ApiResponse(responseCode = "200", description = "CAdES imzasının Base64 kodlanmış hali",
                    content = @Content(mediaType = MediaType.TEXT_PLAIN_VALUE,
                            examples = @ExampleObject(value = "MIIHlAYJKoZIhvcNAQcCoIIH..."))),
            @ApiResponse(responseCode = "400", description = "Geçersiz Base64 girdisi"),
            @ApiResponse(responseCode = "500", description = "CAdES imzalama hatası")
    })
    @PostMapping("/sign/cades")
    public ResponseEntity<String> signCades(
            @org.springframework.web.bind.annotation.RequestBody String base64Data,
            @Parameter(description = "Tc Kimlik No", required = true)
            @RequestParam String tc,
            @Parameter(description = "PIN", required = true)
            @RequestParam String pin,
            @Parameter(description = "Detached mod")
            @RequestParam(defaultValue = "false") boolean detached,
            @Parameter(description = "Zaman Damgası")
            @RequestParam(defaultValue = "false") boolean addTimeStamp,
            @Parameter(description = "LTV (Uzun Süreli Doğrulama)")
            @RequestParam(defaultValue = "false") boolean addLtv
    ) throws Exception {
        // Same decoding as signXades: malformed Base64 throws before any card access.
        byte[] data = Base64.getDecoder().decode(base64Data.trim());
        // No blank-PIN check precedes the lookup here. Whatever pin string arrives goes to
        // findTerminalByTC and then to login as given.
        String terminal = signatureService.findTerminalByTC(tc, pin);
        // try with finally but no catch. An exception leaves the method unlogged here, after
        // logout has run.
        try {
            signatureService.login(terminal, pin.toCharArray());
            // detached chooses between an attached and a detached signature. addTimeStamp and
            // addLtv are forwarded, both defaulting to false.
            byte[] signed = signatureService.signCades(data, terminal, detached, addTimeStamp, addLtv);
            return ResponseEntity.ok(Base64.getEncoder().encodeToString(signed));
        } finally {
            signatureService.logout(terminal);
        }
    }

    @Operation(
            summary = "CAdES otomatik imzalama (TC Kimlik No ile)",
            description = """
            Sisteme takılı kartlar arasında verilen **TC Kimlik Numarası**'na sahip
            kartı otomatik olarak bulur ve dosyayı CAdES-BES formatında, birleşik veya ayrık (detached) imzalar.
            
            Bu endpoint PIN girmeksizin çalışır; kartın daha önce `/login` ile
            oturum açmış olması gerekir.
            
            ### Yanıt
            `Content-Disposition: attachment` başlığıyla `.p7s` uzantılı imza dosyası.
            """
    )
    @ApiResponses({
            @ApiResponse(responseCode = "200", description = "İmzalanmış CAdES dosyası (application/octet-stream)",
                    content = @Content(mediaType = MediaType.APPLICATION_OCTET_STREAM_VALUE)),
            @ApiResponse(responseCode = "404", description = "Belirtilen TC no'ya sahip kart bulunamadı"),
            @ApiResponse(responseCode = "500", description = "Otomatik imzalama hatası")
    })
    @PostMapping(value = "/auto-sign/cades/{tc}", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    public ResponseEntity<byte[]> autoSignCades(
            @Parameter(description = "Kartı bulmak için kullanılacak T.C. Kimlik Numarası", example = "12345678901", required = true)
            @PathVariable String tc,
            @Parameter(description = "İmzalanacak dosya", required = true)
            @RequestParam("file") MultipartFile file,
            @RequestParam(value = "detached", defaultValue = "false") String detached
    ) {
        // Takes no PIN and opens no session in this method. signCadesAutomatic receives only the
        // TC number, the file bytes and the detached flag.
        try {
            // detached arrives as a String and counts as true only when it equals "true" ignoring
            // case. "TRUE" gives true; "1" or "yes" give false.
            byte[] signed = signatureService.signCadesAutomatic(tc, file.getBytes(),detached.equalsIgnoreCase("true"));
            // The uploaded name gets .p7s appended, so belge.pdf is returned as belge.pdf.p7s, as
            // application/octet-stream.
            return ResponseEntity.ok()
                    .header(HttpHeaders.CONTENT_DISPOSITION, "attachment; filename=\"" + file.getOriginalFilename() + ".p7s\"")
                    .contentType(MediaType.APPLICATION_OCTET_STREAM)
                    .body(signed);
        } catch (Exception e) {
            // Errors are not rethrown. The message is logged and sent back as the 500 body,
            // encoded with getBytes() in the platform default charset.
            log.error("Otomatik imzalama hatası: {}", e.getMessage());
            return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).body(e.getMessage().getBytes());
        }
    }

    @Operation(
            summary = "CAdES otomatik imzalama (TC Kimlik No ile ve Zaman Damgalı)",
            description = """
            Sisteme takılı kartlar arasında verilen **TC Kimlik Numarası**'na sahip
            kartı otomatik olarak bulur ve dosyayı CAdES-T formatında, birleşik veya ayrık (detached) imzalar.
            
            Bu endpoint PIN girmeksizin çalışır; kartın daha önce `/login` ile
            oturum açmış olması gerekir.
            
            ### Yanıt
            `Content-Disposition: attachment` başlığıyla `.p7s` uzantılı imza dosyası.
            """
    )
    @ApiResponses({
            @ApiResponse(responseCode = "200", description = "İmzalanmış CAdES dosyası (application/octet-stream)",
                    content = @Content(mediaType = MediaType.APPLICATION_OCTET_STREAM_VALUE)),
            @ApiResponse(responseCode = "404", description = "Belirtilen TC no'ya sahip kart bulunamadı"),
            @ApiResponse(responseCode = "500", description = "Otomatik imzalama hatası")
    })
    @PostMapping(value = "/auto-sign/cadest/{tc}", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    public ResponseEntity<byte[]> autoSignCadesT(
            @Parameter(description = "Kartı bulmak için kullanılacak T.C. Kimlik Numarası", example = "12345678901", required = true)
            @PathVariable String tc,
            @Parameter(description = "İmzalanacak dosya", required = true)
            @RequestParam("file") MultipartFile file,
            @RequestParam(value = "detached", defaultValue = "false") String detached
    ) {
        try {
            // Same flow as autoSignCades but calls signCadesTAutomatic. Flag parsing, file naming
            // and error mapping are identical.
            byte[] signed = signatureService.signCadesTAutomatic(tc, file.getBytes(),detached.equalsIgnoreCase("true"));
            return ResponseEntity.ok()
                    .header(HttpHeaders.CONTENT_DISPOSITION, "attachment; filename=\"" + file.getOriginalFilename() + ".p7s\"")
                    .contentType(MediaType.APPLICATION_OCTET_STREAM)
                    .body(signed);
        } catch (Exception e) {
            log.error("Otomatik imzalama hatası: {}", e.getMessage());
            return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).body(e.getMessage().getBytes());
        }
    }

    // Takes the terminal name directly instead of a TC number and PIN, and calls neither login nor
    // logout. It hands the decoded bytes and the detached flag to signCadesT and Base64-encodes
    // the result. Exceptions, including malformed Base64, propagate to Spring.
    @Operation(
            summary = "CAdES-T – Zaman damgalı imzalama (Base64)"

    )
    @PostMapping("/sign/cades/timestamp")
    public ResponseEntity<String> signCadesTimestamp(
            @org.springframework.web.bind.annotation.RequestBody String base64Data,
            @RequestParam String terminal,
            @RequestParam(defaultValue = "false") boolean detached
    ) throws Exception {
        byte[] data = Base64.getDecoder().decode(base64Data.trim());
        byte[] signed = signatureService.signCadesT(data, terminal, detached);
        return ResponseEntity.ok(Base64.getEncoder().encodeToString(signed));
    }


    // ──────────────────────────────────────────────────────────────
    // İMZA DOĞRULAMA
    // ──────────────────────────────────────────────────────────────

    @Operation(
            summary = "İmza doğrulama (tek dosya)",
            description = """
            Yüklenen dosyanın içindeki imzayı doğrular. Desteklenen formatlar:

            | Format  | Örnek Dosya          |
            |---------|----------------------|
            | PAdES   | `imzali.pdf`         |
            | XAdES   | `imzali.xml`         |
            | CAdES   | `imzali.p7m`         |

            Dosya formatı otomatik algılanır.

            ### Yanıt Alanları
            - `valid` – Genel doğrulama sonucu (boolean)
            - `signatureType` – Tespit edilen imza formatı
            - `signerInfo` – İmzacı sertifika bilgileri
            - `signingTime` – İmza zamanı (varsa)
            - `errorMessage` – Hata açıklaması (yalnızca `valid=false` durumunda)
            """
    )
    @ApiResponses({
            @ApiResponse(responseCode = "200", description = "İmza geçerli",
                    content = @Content(schema = @Schema(implementation = VerificationResult.class))),
            @ApiResponse(responseCode = "422", description = "İmza geçersiz veya bütünlük hatası",
                    content = @Content(schema = @Schema(implementation = VerificationResult.class))),
            @ApiResponse(responseCode = "500", description = "Sunucu hatası",
                    content = @Content(schema = @Schema(implementation = VerificationResult.class)))
    })
    @PostMapping(value = "/verify", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    public ResponseEntity<VerificationResult> verifyFile(
            @Parameter(description = "Doğrulanacak imzalı dosya (PDF, XML, p7m vb.)", required = true)
            @RequestParam("file") MultipartFile file
    ) {
        // The status comes from VerificationResult.isValid: valid gives 200, anything else 422.
        // Both carry the full result body, so the caller can read the reason.
        try {
            VerificationResult result = signatureService.verifySignature(file.getBytes());
            HttpStatus status = result.isValid() ? HttpStatus.OK : HttpStatus.UNPROCESSABLE_ENTITY;
            return ResponseEntity.status(status).body(result);
        } catch (Exception e) {
            // Any exception, from reading the upload or from verifySignature, becomes 500 with a
            // hardFail result typed UNKNOWN that carries the message.
            return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR)
                    .body(VerificationResult.hardFail("Sunucu hatası: " + e.getMessage(),
                            VerificationResult.SignatureType.UNKNOWN));
        }
    }

    // A detached signature carries no content, so verifyCades needs both files. It receives the
    // signature bytes first and the original bytes second; swapping the arguments would pass the
    // original file in as the signature.
    @Operation(
            summary = "Ayrık (detached) CAdES imza doğrulama",
            description =
            "**Detached** CAdES imzalarını doğrulamak için hem imza dosyasını\n" +
                    "(`.p7s`) hem de orijinal dosyayı ayrı ayrı gönderiniz.\n\n" +
                    "İmza dosyası veri içermediğinden, doğrulama için orijinal veri\n" +
                    "zorunludur.\n"
    )
    @ApiResponses({
            @ApiResponse(responseCode = "200", description = "İmza geçerli",
                    content = @Content(schema = @Schema(implementation = VerificationResult.class))),
            @ApiResponse(responseCode = "422", description = "İmza geçersiz",
                    content = @Content(schema = @Schema(implementation = VerificationResult.class))),
            @ApiResponse(responseCode = "500", description = "Sunucu hatası",
                    content = @Content(schema = @Schema(implementation = VerificationResult.class)))
    })
    @PostMapping(value = "/verify/detached", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    public ResponseEntity<VerificationResult> verifyDetached(
            @Parameter(description = "CAdES imza dosyası (.p7s)", required = true)
            @RequestParam("signatureFile") MultipartFile sigFile,
            @Parameter(description = "İmzalanmış orijinal dosya", required = true)
            @RequestParam("originalFile") MultipartFile origFile
    ) {
        try {
            // Same status mapping as verifyFile: 200 for a valid result, 422 otherwise.
            VerificationResult result = signatureService.verifyCades(sigFile.getBytes(), origFile.getBytes());
            HttpStatus status = result.isValid() ? HttpStatus.OK : HttpStatus.UNPROCESSABLE_ENTITY;
            return ResponseEntity.status(status).body(result);
        } catch (Exception e) {
            // On exception the hardFail result is typed CADES, since this endpoint handles only
            // CAdES input.
            return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR)
                    .body(VerificationResult.hardFail("Sunucu hatası: " + e.getMessage(),
                            VerificationResult.SignatureType.CADES));
        }
    }

    // Same verification as verifyFile, but the signed data arrives as Base64 text instead of a
    // multipart upload.
    @Operation(
            summary = "Base64 formatındaki imzalı verinin doğrulanması",
            description = """
            Ham Base64 kodlanmış imzalı veriyi doğrular.
            Format otomatik olarak algılanır (XAdES, CAdES, PAdES).

            Dosya yüklemek yerine Base64 metin göndermek istediğinizde kullanın.

            ### İstek Gövdesi
            İmzalı verinin (örn. imzalanmış XML veya p7m) **Base64** hali.
            """,
            requestBody = @RequestBody(
                    description = "Doğrulanacak imzalı verinin Base64 kodlanmış hali",
                    required = true,
                    content = @Content(
                            mediaType = MediaType.TEXT_PLAIN_VALUE,
                            examples = @ExampleObject(
                                    name = "İmzalı XML Base64",
                                    value = "PD94bWwgdmVyc2lvbj0iMS4wIiBlbmNvZGluZz0iVVRGLTgiPz4...",
                                    summary = "XAdES-BES imzalı XML'in Base64'ü"
                            )
                    )
            )
    )
    @ApiResponses({
            @ApiResponse(responseCode = "200", description = "İmza geçerli",
                    content = @Content(schema = @Schema(implementation = VerificationResult.class))),
            @ApiResponse(responseCode = "400", description = "Geçersiz Base64 girdisi"),
            @ApiResponse(responseCode = "422", description = "İmza geçersiz",
                    content = @Content(schema = @Schema(implementation = VerificationResult.class))),
            @ApiResponse(responseCode = "500", description = "Sunucu hatası",
                    content = @Content(schema = @Schema(implementation = VerificationResult.class)))
    })
    @PostMapping("/verify/base64")
    public ResponseEntity<VerificationResult> verifyBase64(
            @org.springframework.web.bind.annotation.RequestBody String base64Data
    ) {
        try {
            // Decoding sits inside the try here, unlike in the signing endpoints, so malformed
            // Base64 is answered with a result rather than propagated.
            byte[] data = Base64.getDecoder().decode(base64Data.trim());
            VerificationResult result = signatureService.verifySignature(data);
            HttpStatus status = result.isValid() ? HttpStatus.OK : HttpStatus.UNPROCESSABLE_ENTITY;
            return ResponseEntity.status(status).body(result);
        } catch (IllegalArgumentException e) {
            // This catch precedes the general one. Base64 decoding errors, and any
            // IllegalArgumentException thrown by verifySignature, become 400 with a fixed message
            // and type UNKNOWN.
            return ResponseEntity.status(HttpStatus.BAD_REQUEST)
                    .body(VerificationResult.hardFail("Geçersiz Base64 verisi.",
                            VerificationResult.SignatureType.UNKNOWN));
        } catch (Exception e) {
            // Other failures are logged and answered 500, with the exception message embedded in
            // the result.
            log.error("Base64 doğrulama hatası: {}", e.getMessage());
            return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR)
                    .body(VerificationResult.hardFail("Sunucu hatası: " + e.getMessage(),
                            VerificationResult.SignatureType.UNKNOWN));
        }
    }

// ──────────────────────────────────────────────────────────────
// YARDIMCI
// ──────────────────────────────────────────────────────────────

    @Operation(
            summary = "Uygulamayı kapat",
            description = """
            Uygulamayı API üzerinden düzgün biçimde kapatır.
            İstek kabul edildikten **500 ms** sonra JVM sonlandırılır.
            
            > **Dikkat:** Bu endpoint production ortamında erişim kısıtlamasına
            > alınmalıdır. Yetkisiz erişime karşı IP veya token bazlı güvenlik
            > uygulanması önerilir.
            """
    )
    @ApiResponses(
            @ApiResponse(responseCode = "200",
                    description = "Kapatma işlemi başlatıldı",
                    content = @Content(mediaType = MediaType.TEXT_PLAIN_VALUE,
                            examples = @ExampleObject(value = "Uygulama kapatılıyor...")))
    )
    @DeleteMapping("/system/close")
    public ResponseEntity<String> closeApplication() {
        // Shutdown runs on a new thread so this method can return its 200 text first. The thread
        // closes all card sessions with logoutAll, waits 1000 ms, then calls System.exit(0). If
        // the sleep is interrupted, the catch swallows the interrupt and exit is never called. An
        // unchecked exception from logoutAll ends the thread before the exit as well.
        new Thread(() -> {
            try {
                signatureService.logoutAll();
                Thread.sleep(1000);
                log.info("Uygulama API üzerinden kapatılıyor.");
                System.exit(0);
            } catch (InterruptedException ignored) {}
        }).start();
        // Returned immediately while the thread above runs, so a 200 means only that shutdown was
        // started.
        return ResponseEntity.ok("Uygulama kapatılıyor...");
    }
    // ──────────────────────────────────────────────────────────────
// EĞİTİM / CADESIGN UYUMLU BASE64 ENDPOINT
// ──────────────────────────────────────────────────────────────

    @Operation(summary = "Eğitim / CADESIGN Entegrasyonu",
            description = "Veriyi CAdES-BES detached olarak imzalar ve sonucu legacy sistemler için çift Base64 formatında döner.")
    @PostMapping("/egitim/cades")
    public ResponseEntity<String> egitimSign(@org.springframework.web.bind.annotation.RequestBody EgitimSignRequest req) throws Exception {
        // 1. Gelen Ham Veriyi Decode Et
        byte[] rawData = Base64.getDecoder().decode(req.data().trim());

        // 2. İmzala (Detached Mode: true)
        byte[] signed = signatureService.signCadesBes(rawData, signatureService.findTerminalByTC(req.tc(),req.pin()), true);

        // 3. Legacy Uyumu
        String resultB64 = Base64.getEncoder().encodeToString(
                Base64.getEncoder().encodeToString(signed).getBytes(StandardCharsets.UTF_8)
        );

        // Decodes req.data, resolves the terminal from tc and pin, and signs detached CAdES-BES
        // via signCadesBes. It then Base64-encodes twice: the signature becomes Base64 text, and
        // that text's UTF-8 bytes are encoded again. Example: signature bytes 01 02 03 give AQID,
        // and those four ASCII bytes give QVFJRA==. No login or logout call appears in this
        // method; the PIN only goes to findTerminalByTC. Exceptions propagate.
        return ResponseEntity.ok(resultB64);
    }

    // ──────────────────────────────────────────────────────────────
    // MEDULA / SGK ENTEGRASYONU (XADES + SOAP)
    // ──────────────────────────────────────────────────────────────

    @Operation(
        summary = "SGK İmzalı E-Reçete Kayıt",
        description = """
        XML verisini XAdES-BES ile imzalar ve SGK Medula web servisine (imzaliEreceteGiris) gönderir.
        İmzalanacak Veri Formatı (Örnek) (base64 olarak iletilmeli);
        ```xml
                 <ereceteBilgisi>
                  \t<doktorBransKodu>9999</doktorBransKodu>
                  \t<doktorTcKimlikNo>10000000146</doktorTcKimlikNo>
                  \t<doktorSertifikaKodu/>
                  \t<protokolNo>1.01.1985 00:00:00</protokolNo>
                  \t<provizyonTipi>432905</provizyonTipi>
                  \t<receteAltTuru>1</receteAltTuru>
                  \t<receteTarihi>29.04.2026</receteTarihi>
                  \t<receteTuru>1</receteTuru>
                  \t<takipNo>0</takipNo>
                  \t<tcKimlikNo>10000000148</tcKimlikNo>
                  \t<tesisKodu>11349903</tesisKodu>
                  \t<doktorAdi>JOHN</doktorAdi>
                  \t<doktorSoyadi>DOE</doktorSoyadi>
                  \t<ereceteNo>0</ereceteNo>
                  \t<ereceteIlacBilgisi>
                  \t\t<adet>1</adet>
                  \t\t<barkod>8680199193503</barkod>
                  \t\t<kullanimDoz1>2</kullanimDoz1>
                  \t\t<kullanimDoz2>1.00</kullanimDoz2>
                  \t\t<kullanimPeriyot>1</kullanimPeriyot>
                  \t\t<kullanimPeriyotBirimi>4</kullanimPeriyotBirimi>
                  \t\t<kullanimSekli>1</kullanimSekli>
                  \t</ereceteIlacBilgisi>
                  \t<ereceteIlacBilgisi>
                  \t\t<adet>1</adet>
                  \t\t<barkod>8699543010045</barkod>
                  \t\t<kullanimDoz1>1</kullanimDoz1>
                  \t\t<kullanimDoz2>1.00</kullanimDoz2>
                  \t\t<kullanimPeriyot>1</kullanimPeriyot>
                  \t\t<kullanimPeriyotBirimi>3</kullanimPeriyotBirimi>
                  \t\t<kullanimSekli>1</kullanimSekli>
                  \t</ereceteIlacBilgisi>
                  \t<ereceteIlacBilgisi>
                  \t\t<adet>1</adet>
                  \t\t<barkod>8699591090099</barkod>
                  \t\t<kullanimDoz1>3</kullanimDoz1>
                  \t\t<kullanimDoz2>1.00</kullanimDoz2>
                  \t\t<kullanimPeriyot>1</kullanimPeriyot>
                  \t\t<kullanimPeriyotBirimi>3</kullanimPeriyotBirimi>
                  \t\t<kullanimSekli>1</kullanimSekli>
                  \t</ereceteIlacBilgisi>
                  \t<ereceteIlacBilgisi>
                  \t\t<adet>1</adet>
                  \t\t<barkod>8699536090115</barkod>
                  \t\t<kullanimDoz1>2</kullanimDoz1>
                  \t\t<kullanimDoz2>1.00</kullanimDoz2>
                  \t\t<kullanimPeriyot>1</kullanimPeriyot>
                  \t\t<kullanimPeriyotBirimi>3</kullanimPeriyotBirimi>
                  \t\t<kullanimSekli>1</kullanimSekli>
                  \t</ereceteIlacBilgisi>
                  \t<ereceteIlacBilgisi>
                  \t\t<adet>1</adet>
                  \t\t<barkod>8699624090041</barkod>
                  \t\t<kullanimDoz1>1</kullanimDoz1>
                  \t\t<kullanimDoz2>1.00</kullanimDoz2>
                  \t\t<kullanimPeriyot>1</kullanimPeriyot>
                  \t\t<kullanimPeriyotBirimi>3</kullanimPeriyotBirimi>
                  \t\t<kullanimSekli>1</kullanimSekli>
                  \t</ereceteIlacBilgisi>
                  \t<ereceteTaniBilgisi>
                  \t\t<taniKodu>E55.9</taniKodu>
                  \t</ereceteTaniBilgisi>
                  \t<ereceteTaniBilgisi>
                  \t\t<taniKodu>J06.9</taniKodu>
                  \t</ereceteTaniBilgisi>
                  \t<ereceteTaniBilgisi>
                  \t\t<taniKodu>M25.5</taniKodu>
                  \t</ereceteTaniBilgisi>
                  \t<ereceteTaniBilgisi>
                  \t\t<taniKodu>R11</taniKodu>
                  \t</ereceteTaniBilgisi>
                  \t<kisiDVO>
                  \t\t<adi>JANE</adi>
                  \t\t<soyadi>DOE</soyadi>
                  \t\t<cinsiyeti>E</cinsiyeti>
                  \t\t<dogumTarihi>1.01.1985</dogumTarihi>
                  \t\t<tcKimlikNo>12345678901</tcKimlikNo>
                  \t</kisiDVO>
                 </ereceteBilgisi>
        ```
        """
        ,
        requestBody = @RequestBody(
                content = @Content(
                        mediaType = MediaType.APPLICATION_JSON_VALUE,
                        examples = @ExampleObject(
                                name = "Gerçek Reçete Kayıt Örneği",
                                summary = "ACS Okuyucu ve TürkTrust Kartı ile Kayıt İsteği",
                                value = """
                                {
                                  "xmlData": "PGVyZWNldGVCaWxnaXNpPgogICAgICAgICAgI.....",
                                  "tc": "10000000146",
                                  "pin": "1234",
                                  "drTckno": "10000000146",
                                  "tesisKodu": "11349903",
                                  "sgkUser": "10000000146",
                                  "sgkPass": "kutsalMedulaSifresi",
                                  "testOrtami": false
                                }
                                """
                        )
                )
        )
    )
    
    @PostMapping("/sgk/erecete/kayit")
    public ResponseEntity<String> sgkEreceteKayit(@org.springframework.web.bind.annotation.RequestBody SgkEreceteRequest req) throws Exception {
        // The PIN check comes first, so a request without a PIN gets a 400 text message before any
        // decoding or card access.
        if (StringUtils.isBlank(req.pin())) {
            return ResponseEntity.status(HttpStatus.BAD_REQUEST).body("PIN kodu eksik. Stateless imzalama için her istekte PIN gönderilmelidir.");
        }

        // 1. Base64 XML'i Decode Et
        byte[] rawXml = Base64.getDecoder().decode(req.xmlData().trim());
        // Decoded to UTF-8 text so the regex rewrites below can work on it. The rewritten text is
        // encoded back to UTF-8 for signing, so the signature covers the rewritten XML, not the
        // bytes the caller sent.
        String xmlText = new String(rawXml, StandardCharsets.UTF_8);

        // 2. Spesifik XML Alanlarını Güncelle (Test Ortamı Desteği)
        if (req.testOrtami()) {
            // Test mode only. A tesisKodu element whose content starts with a digit gets a fixed
            // literal as its content; for example, <tesisKodu>11349903</tesisKodu> is rewritten.
            // In this pattern the dot does not cross line breaks, so a match stays within one
            // line.
            xmlText = xmlText.replaceAll("<tesisKodu>[0-9].*</tesisKodu>", "<tesisKodu>11069903</tesisKodu>");
            // Test mode only. A doktorTcKimlikNo whose content is all digits, or empty, gets a
            // fixed literal. Content with any non-digit character is left as is.
            xmlText = xmlText.replaceAll("<doktorTcKimlikNo>[0-9]*</doktorTcKimlikNo>", "<doktorTcKimlikNo>99999999990</doktorTcKimlikNo>");
        }
        // Applied in both modes. A doktorSertifikaKodu holding only digits or nothing becomes 0,
        // so <doktorSertifikaKodu>123</doktorSertifikaKodu> turns into
        // <doktorSertifikaKodu>0</doktorSertifikaKodu>. The self-closing form
        // <doktorSertifikaKodu/> from the API example does not match and is signed unchanged.
        xmlText = xmlText.replaceAll("<doktorSertifikaKodu>[0-9]*</doktorSertifikaKodu>", "<doktorSertifikaKodu>0</doktorSertifikaKodu>");

        // 3. İmzalama İşlemi (Stateless Oturum Yönetimi)
        String terminal = signatureService.findTerminalByTC(req.tc(),req.pin());
        // Declared outside the try so the signed bytes stay usable in the SGK call after the
        // finally block has closed the session.
        byte[] signedXml;

        // Signing and sending run in two separate try blocks. The card session is closed before
        // the network call, so a slow or failing Medula request does not keep the card open. The
        // logs also tell a signing failure apart from a service failure.
        try {
            logService.bilgi("SGK Reçete Kaydı için Stateless Oturum Başlatılıyor: " + terminal);
            signatureService.login(terminal, req.pin().toCharArray());

            // XAdES imzalama (zaman damgası ve LTV olmadan)
            signedXml = xadesService.signXades(xmlText.getBytes(StandardCharsets.UTF_8), terminal, false, false);

            // Reached only when signing succeeded; the finally block below then closes the
            // session.
            log.info("XAdES imzalama başarılı, kart oturumu kapatılıyor...");
        } catch (Exception e) {
            log.error("SGK Reçete İmzalama Hatası: {}", e.getMessage());
            throw e;
        } finally {
            // PIN belleği temizlemek için oturumu kapat
            signatureService.logout(terminal);
        }

        // 4. SGK Servisine Gönderim
        try {
            logService.bilgi("İmzalı reçete SGK Medula servisine gönderiliyor...");
            // KAYIT selects imzaliEreceteGiris in callSgkProxy. req is passed whole; the proxy
            // reads only testOrtami, sgkUser, sgkPass, drTckno and tesisKodu from it.
            String soapResult = callSgkProxy(req, signedXml, "KAYIT");

            // Sonucu Base64 olarak dön
            return ResponseEntity.ok(Base64.getEncoder().encodeToString(soapResult.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            // Logged as a service error that followed a successful signature, then rethrown to
            // Spring.
            log.error("SGK Servis Çağrısı Hatası (İmza Başarılıydı): {}", e.getMessage());
            throw e;
        }
    }

    // Same two-phase flow as the registration endpoint, under the proxy code SIL. The decoded XML
    // is signed byte for byte, with no regex rewriting and no UTF-8 round trip.
    @Operation(
            summary = "SGK İmzalı E-Reçete Silme",
            description = """
        XML verisini XAdES-BES ile imzalar ve SGK Medula 'imzaliEreceteSil' servisine gönderir.

        İmzalanacak Veri Formatı (Base64 olarak iletilmeli):
        ```xml
        <ereceteSilBilgisi>
            <tesisKodu>11349903</tesisKodu>
            <doktorTcKimlikNo>10000000146</doktorTcKimlikNo>
            <ereceteNo>24ABCDE</ereceteNo>
        </ereceteSilBilgisi>
        ```
        """,
            requestBody = @RequestBody(
                    content = @Content(
                            mediaType = MediaType.APPLICATION_JSON_VALUE,
                            examples = @ExampleObject(
                                    name = "E-Reçete Silme Örneği",
                                    summary = "Reçete Numarası ile Silme İsteği",
                                    value = """
                       {
                         "xmlData": "PGVyZWNldGVTaWxCaWxnaXNpPgogICAgPHRlc2lzS29kdT4xMTM0OTkwMzwvdGVzaXNLb2R1PgogICAgPGRva3RvclRjS2ltbGlrTm8+MTAwMDAwMDAxNDY8L2Rva3RvclRjS2ltbGlrTm8+CiAgICA8ZXJlY2V0ZU5vPjI0QUJDREU8L2VyZWNldGVObz4KPC9lcmVjZXRlU2lsQmlsZ2lzaT4=",
                         "tc": "10000000146",
                         "pin": 1234 (Opsiyoneldir ve otomatik oturum açmayı sağlar, ancak yanlış şifre göndermemeniz önemlidir)
                         "drTckno": "10000000146",
                         "tesisKodu": "11349903",
                         "sgkUser": "10000000146",
                         "sgkPass": "kutsalMedulaSifresi",
                         "testOrtami": false
                       }
                       """
                            )
                    )
            )
    )
    @PostMapping("/sgk/erecete/sil")
    public ResponseEntity<String> sgkEreceteSil(@org.springframework.web.bind.annotation.RequestBody SgkEreceteRequest req) throws Exception {
        // A blank PIN ends the request with 400 and a text message before decoding or card access.
        if (StringUtils.isBlank(req.pin())) {
            return ResponseEntity.status(HttpStatus.BAD_REQUEST).body("PIN kodu eksik. Güvenli ve stateless işlem için her silme isteğinde PIN gönderilmelidir.");
        }

        // 1. Base64 XML'i Decode Et
        byte[] rawXml = Base64.getDecoder().decode(req.xmlData().trim());

        // 2. Oturum Başlat (Stateless)
        String terminal = signatureService.findTerminalByTC(req.tc(),req.pin());
        byte[] signedXml;

        try {
            logService.bilgi("E-Reçete SİLME işlemi için kart oturumu açılıyor: " + terminal);
            // login opens the session that signXades uses on the same terminal.
            signatureService.login(terminal, req.pin().toCharArray());

            // 3. İmzalama (XAdES-BES, zaman damgası ve LTV olmadan)
            signedXml = xadesService.signXades(rawXml, terminal, false, false);

            logService.bilgi("Silme XML'i başarıyla imzalandı.");
        } catch (Exception e) {
            log.error("E-Reçete Silme İmzalama Hatası: {}", e.getMessage());
            throw e;
        } finally {
            // 4. Oturumu Kapat
            signatureService.logout(terminal);
            // Logged after logout on both the success and the failure path.
            log.info("Kart oturumu kapatıldı.");
        }

        // 5. SGK Servisine Gönderim
        try {
            logService.bilgi("İmzalı silme isteği SGK'ya iletiliyor...");
            // islemTipi "SIL" olarak callSgkProxy içinde handle edilmeli
            String soapResult = callSgkProxy(req, signedXml, "SIL");

            // The Medula answer, already marshalled to XML text, is returned as Base64 of its
            // UTF-8 bytes.
            return ResponseEntity.ok(Base64.getEncoder().encodeToString(soapResult.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            log.error("SGK Silme Servis Hatası: {}", e.getMessage());
            throw e;
        }
    }

    // The body type is SgkTaniEkleRequest, so after signing its fields are copied into an
    // SgkEreceteRequest for callSgkProxy, with the pin slot set to null. The proxy reads neither
    // the pin nor xmlData, so only the Medula credentials, doctor number, facility code and test
    // flag matter there.
    @Operation(
            summary = "SGK İmzalı E-Reçete Tanı Ekleme",
            description = """
        Mevcut reçeteye ICD-10 tanısı ekler. XML verisini XAdES-BES ile imzalar ve SGK Medula 'imzaliEreceteTaniEkle' servisine gönderir.

        İmzalanacak Veri Formatı (Base64 olarak iletilmeli):
        ```xml
        <ereceteTaniBilgisi>
            <ereceteNo>24ABCDE</ereceteNo>
            <taniListesi>
                <taniKodu>J06.9</taniKodu>
            </taniListesi>
        </ereceteTaniBilgisi>
        ```
        """,
            requestBody = @RequestBody(
                    content = @Content(
                            mediaType = MediaType.APPLICATION_JSON_VALUE,
                            examples = @ExampleObject(
                                    name = "Tanı Ekleme Örneği",
                                    value = """
                       {
                         "xmlData": "PGVyZWNldGVUYW5pQmlsZ2lzaT4KICAgIDxlcmVjZXRlTm8+MjRBQkNERTwvZXJlY2V0ZU5vPgogICAgPHRhbmlMaXN0ZXNpPgogICAgICAgIDx0YW5pS29kdT5KMDYuOTwvdGFuaUtvZHU+CiAgICA8L3RhbmlMaXN0ZXNpPgo8L2VyZWNldGVUYW5pQmlsZ2lzaT4=",
                         "tc": "10000000146",
                         "pin": 1234 (Opsiyoneldir ve otomatik oturum açmayı sağlar, ancak yanlış şifre göndermemeniz önemlidir)
                         "drTckno": "10000000146",
                         "tesisKodu": "11349903",
                         "sgkUser": "10000000146",
                         "sgkPass": "kutsalMedulaSifresi",
                         "testOrtami": false
                       }
                       """
                            )
                    )
            )
    )
    @PostMapping("/sgk/erecete/tani-ekle")
    public ResponseEntity<String> sgkEreceteTaniEkle(@org.springframework.web.bind.annotation.RequestBody SgkTaniEkleRequest req) throws Exception {
        // A blank PIN gives 400 before decoding; a malformed xmlData then throws from the decoder
        // before any card lookup.
        if (StringUtils.isBlank(req.pin())) {
            return ResponseEntity.status(HttpStatus.BAD_REQUEST).body("PIN kodu zorunludur.");
        }

        // 1. Decode & Stateless Sign
        byte[] rawXml = Base64.getDecoder().decode(req.xmlData().trim());
        String terminal = signatureService.findTerminalByTC(req.tc(),req.pin());
        byte[] signedXml;

        try {
            logService.bilgi("E-Reçete TANI EKLEME için oturum açılıyor: " + terminal);
            signatureService.login(terminal, req.pin().toCharArray());

            // XAdES-BES imzalama (zaman damgası ve LTV olmadan)
            signedXml = xadesService.signXades(rawXml, terminal, false, false);

            logService.bilgi("Tanı XML'i başarıyla imzalandı.");
        } catch (Exception e) {
            log.error("Tanı Ekleme İmzalama Hatası: {}", e.getMessage());
            throw e;
        } finally {
            // Closes the session before the SOAP phase, whether signing succeeded or not.
            signatureService.logout(terminal);
        }

        // 2. SGK Proxy Çağrısı
        try {
            logService.bilgi("İmzalı tanı ekleme isteği SGK'ya gönderiliyor...");

            // Request nesnesini proxy metoduna uygun hale getiriyoruz
            SgkEreceteRequest proxyReq = new SgkEreceteRequest(
                    req.xmlData(), req.tc(), null, req.drTckno(), req.tesisKodu(), req.sgkUser(), req.sgkPass(), req.testOrtami()
            );

            // TANI_EKLE routes to imzaliEreceteTaniEkle. The diagnosis content travels only inside
            // the signed bytes.
            String soapResult = callSgkProxy(proxyReq, signedXml, "TANI_EKLE");
            return ResponseEntity.ok(Base64.getEncoder().encodeToString(soapResult.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            log.error("SGK Tanı Servis Hatası: {}", e.getMessage());
            throw e;
        }
    }

    // The body is already an SgkEreceteRequest, so unlike the other follow-up operations, req goes
    // to the proxy without being rebuilt. The PIN stays inside the object, but the proxy does not
    // read it.
    @Operation(
            summary = "SGK İmzalı E-Reçete Açıklama Ekleme",
            description = """
        Mevcut reçeteye açıklama bilgisi ekler. XML verisini XAdES-BES ile imzalar ve SGK Medula 'imzaliEreceteAciklamaEkle' servisine gönderir.

        İmzalanacak Veri Formatı (Base64 olarak iletilmeli):
        ```xml
        <ereceteAciklamaBilgisi>
            <ereceteNo>24ABCDE</ereceteNo>
            <aciklamaListesi>
                <aciklama>Hasta takibi için eklenmiştir.</aciklama>
                <aciklamaTuru>1</aciklamaTuru>
            </aciklamaListesi>
        </ereceteAciklamaBilgisi>
        ```
        """,
            requestBody = @RequestBody(
                    content = @Content(
                            mediaType = MediaType.APPLICATION_JSON_VALUE,
                            examples = @ExampleObject(
                                    name = "Açıklama Ekleme Örneği",
                                    value = """
                        {
                          "xmlData": "PGVyZWNldGVBY2lrbGFtYUJpbGdpc2k+CiAgICA8ZXJlY2V0ZU5vPjI0QUJDREU8L2VyZWNldGVObz4KICAgIDxhY2lrbGFtYUxpc3Rlc2k+CiAgICAgICAgPGFjaWtsYW1hPkhhc3RhIHRha2liaSBpY2luIGVrbGVubWlzdGlyLjwvYWNpa2xhbWE+CiAgICAgICAgPGFjaWtsYW1hVHVydT4xPC9hY2lrbGFtYVR1cnU+CiAgICA8L2FjaWtsYW1hTGlzdGVzaT4KPC9lcmVjZXRlQWNpa2xhbWFCaWxnaXNpPg==",
                          "tc": "10000000146",
                          "pin": 1234 (Opsiyoneldir ve otomatik oturum açmayı sağlar, ancak yanlış şifre göndermemeniz önemlidir),
                          "drTckno": "10000000146",
                          "tesisKodu": "11349903",
                          "sgkUser": "10000000146",
                          "sgkPass": "kutsalMedulaSifresi",
                          "testOrtami": false
                        }
                        """
                            )
                    )
            )
    )
    @PostMapping("/sgk/erecete/aciklama-ekle")
    public ResponseEntity<String> sgkEreceteAciklamaEkle(@org.springframework.web.bind.annotation.RequestBody SgkEreceteRequest req) throws Exception {
        if (StringUtils.isBlank(req.pin())) {
            return ResponseEntity.status(HttpStatus.BAD_REQUEST).body("PIN kodu zorunludur.");
        }

        // 1. Decode & Stateless Sign
        byte[] rawXml = Base64.getDecoder().decode(req.xmlData().trim());
        String terminal = signatureService.findTerminalByTC(req.tc(),req.pin());
        byte[] signedXml;

        try {
            logService.bilgi("E-Reçete AÇIKLAMA EKLEME için oturum açılıyor: " + terminal);
            signatureService.login(terminal, req.pin().toCharArray());

            // XAdES-BES imzalama
            signedXml = xadesService.signXades(rawXml, terminal, false, false);

            logService.bilgi("Açıklama XML'i başarıyla imzalandı.");
        } catch (Exception e) {
            log.error("Açıklama Ekleme İmzalama Hatası: {}", e.getMessage());
            throw e;
        } finally {
            signatureService.logout(terminal);
        }

        // 2. SGK Proxy Çağrısı
        try {
            logService.bilgi("İmzalı açıklama isteği SGK'ya gönderiliyor...");
            // ACIKLAMA_EKLE routes to imzaliEreceteAciklamaEkle. As with every SGK endpoint, the
            // answer text is returned Base64-encoded.
            String soapResult = callSgkProxy(req, signedXml, "ACIKLAMA_EKLE");
            return ResponseEntity.ok(Base64.getEncoder().encodeToString(soapResult.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            log.error("SGK Açıklama Servis Hatası: {}", e.getMessage());
            throw e;
        }
    }
    // Prescription query: signs the query XML unchanged and sends it under the code SORGULA. The
    // PIN is used only for the lookup and login.
    @Operation(
            summary = "SGK İmzalı E-Reçete Sorgula",
            description = """
        XML verisini XAdES-BES ile imzalar ve SGK Medula 'imzaliEreceteSorgula' servisine gönderir.

        İmzalanacak Veri Formatı (Base64 olarak iletilmeli):
        ```xml
        <ereceteSorguBilgisi>
            <tesisKodu>11349903</tesisKodu>
            <doktorTcKimlikNo>10000000146</doktorTcKimlikNo>
            <ereceteNo>24ABCDE</ereceteNo>
        </ereceteSorguBilgisi>
        ```
        """,
            requestBody = @RequestBody(
                    content = @Content(
                            mediaType = MediaType.APPLICATION_JSON_VALUE,
                            examples = @ExampleObject(
                                    name = "Reçete Sorgulama Örneği",
                                    value = """
                        {
                          "xmlData": "PGVyZWNldGVTb3JndUJpbGdpc2k+CiAgICA8dGVzaXNLb2R1PjExMzQ5OTAzPC90ZXNpc0tvZHU+CiAgICA8ZG9rdG9yVGNLaW1saWtObz4xMDAwMDAwMDE0NjwvZG9rdG9yVGNLaW1saWtObz4KICAgIDxlcmVjZXRlTm8+MjRBQkNERTwvZXJlY2V0ZU5vPgo8L2VyZWNldGVTb3JndUJpbGdpc2k+",
                          "tc": "10000000146",
                          "pin": 1234 (Opsiyoneldir ve otomatik oturum açmayı sağlar, ancak yanlış şifre göndermemeniz önemlidir)
                          "drTckno": "10000000146",
                          "tesisKodu": "11349903",
                          "sgkUser": "10000000146",
                          "sgkPass": "kutsalMedulaSifresi",
                          "testOrtami": false
                        }
                        """
                            )
                    )
            )
    )
    @PostMapping("/sgk/erecete/sorgula")
    public ResponseEntity<String> sgkEreceteSorgula(@org.springframework.web.bind.annotation.RequestBody SgkEreceteSorguRequest req) throws Exception {
        // Read once into a local and reused for the blank check, the lookup and the login.
        String pin = req.pin();
        if (StringUtils.isBlank(pin)) {
            return ResponseEntity.status(HttpStatus.BAD_REQUEST).body("PIN kodu sorgulama işlemi için zorunludur.");
        }

        // 1. Decode & Stateless Sign
        byte[] rawXml = Base64.getDecoder().decode(req.xmlData().trim());
        String terminal = signatureService.findTerminalByTC(req.tc(),pin);
        byte[] signedXml;

        try {
            logService.bilgi("E-Reçete SORGULAMA işlemi için oturum açılıyor: " + terminal);
            signatureService.login(terminal, pin.toCharArray());

            // XAdES-BES imzalama (zaman damgası ve LTV olmadan)
            signedXml = xadesService.signXades(rawXml, terminal, false, false);

            logService.bilgi("Sorgu XML'i başarıyla imzalandı.");
        } catch (Exception e) {
            log.error("E-Reçete Sorgulama İmzalama Hatası: {}", e.getMessage());
            throw e;
        } finally {
            signatureService.logout(terminal);
        }

        // 2. SGK Servisine Gönderim
        try {
            logService.bilgi("İmzalı sorgu isteği SGK Medula'ya iletiliyor...");

            // SgkEreceteRequest modelini kullanarak callSgkProxy'yi tetikle
            SgkEreceteRequest proxyReq = new SgkEreceteRequest(
                    req.xmlData(),
                    req.tc(),
                    null, // PIN'e artık ihtiyacımız kalmadı
                    req.drTckno(),
                    req.tesisKodu(),
                    req.sgkUser(),
                    req.sgkPass(),
                    req.testOrtami()
            );

            // SORGULA routes to imzaliEreceteSorgu. The query criteria travel only inside the
            // signed XML; the rebuilt request supplies just credentials and identifiers.
            String soapResult = callSgkProxy(proxyReq, signedXml, "SORGULA");
            return ResponseEntity.ok(Base64.getEncoder().encodeToString(soapResult.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            log.error("SGK Sorgulama Servis Hatası: {}", e.getMessage());
            throw e;
        }
    }

    // List query: the same two-phase flow under the code LISTE_SORGULA, with the body type rebuilt
    // into SgkEreceteRequest and the PIN slot set to null.
    @Operation(
            summary = "SGK İmzalı E-Reçete Liste Sorgula",
            description = """
        XML verisini XAdES-BES ile imzalar ve SGK Medula 'imzaliEreceteListeSorgula' servisine gönderir.

        İmzalanacak Veri Formatı (Base64 olarak iletilmeli):
        ```xml
        <ereceteListeSorguBilgisi>
            <tesisKodu>11349903</tesisKodu>
            <doktorTcKimlikNo>10000000146</doktorTcKimlikNo>
            <hastaTcKimlikNo>12345678901</hastaTcKimlikNo>
        </ereceteListeSorguBilgisi>
        ```
        """,
            requestBody = @RequestBody(
                    content = @Content(
                            mediaType = MediaType.APPLICATION_JSON_VALUE,
                            examples = @ExampleObject(
                                    name = "Reçete Liste Sorgulama Örneği",
                                    value = """
                        {
                          "xmlData": "PGVyZWNldGVMaXN0ZVNvcmd1QmlsZ2lzaT4KICAgIDx0ZXNpc0tvZHU+MTEzNDk5MDM8L3Rlc2lzS29kdT4KICAgIDxkb2t0b3JUY0tpbWxpa05vPjEwMDAwMDAwMTQ2PC9kb2t0b3JUY0tpbWxpa05vPgogICAgPGhhc3RhVGNLaW1saWtObz4xMjM0NTY3ODkwMTwvaGFzdGFUY0tpbWxpa05vPgo8L2VyZWNldGVMaXN0ZVNvcmd1QmlsZ2lzaT4=",
                          "tc": "10000000146",
                          "pin": 1234 (Opsiyoneldir ve otomatik oturum açmayı sağlar, ancak yanlış şifre göndermemeniz önemlidir)
                          "drTckno": "10000000146",
                          "tesisKodu": "11349903",
                          "sgkUser": "10000000146",
                          "sgkPass": "kutsalMedulaSifresi",
                          "testOrtami": false
                        }
                        """
                            )
                    )
            )
    )
    @PostMapping("/sgk/erecete/liste-sorgula")
    public ResponseEntity<String> sgkEreceteListeSorgula(@org.springframework.web.bind.annotation.RequestBody SgkEreceteListeSorguRequest req) throws Exception {
        if (StringUtils.isBlank(req.pin())) {
            return ResponseEntity.status(HttpStatus.BAD_REQUEST).body("Liste sorgulama işlemi için PIN kodu gereklidir.");
        }

        // 1. Decode & Stateless Sign
        byte[] rawXml = Base64.getDecoder().decode(req.xmlData().trim());
        String terminal = signatureService.findTerminalByTC(req.tc(),req.pin());
        byte[] signedXml;

        try {
            logService.bilgi("E-Reçete LİSTE SORGULAMA için oturum açılıyor: " + terminal);
            signatureService.login(terminal, req.pin().toCharArray());

            // XAdES-BES imzalama
            signedXml = xadesService.signXades(rawXml, terminal, false, false);

            logService.bilgi("Liste sorgu XML'i başarıyla imzalandı.");
        } catch (Exception e) {
            log.error("Liste Sorgulama İmzalama Hatası: {}", e.getMessage());
            throw e;
        } finally {
            signatureService.logout(terminal);
            // Logged after logout on every path out of the try.
            log.info("Kart oturumu kapatıldı.");
        }

        // 2. SGK Proxy Çağrısı
        try {
            logService.bilgi("İmzalı liste sorgu isteği SGK Medula'ya iletiliyor...");
            // islemTipi "LISTE_SORGULA" olarak proxy içinde işlenmelidir
            // SgkEreceteRequest nesnesine req verilerini aktarıyoruz

            // Request nesnesinin PIN'i artık gerekmediği için yapıya uygun dönüşüm
            SgkEreceteRequest proxyReq = new SgkEreceteRequest(
                    req.xmlData(), req.tc(), null, req.drTckno(), req.tesisKodu(), req.sgkUser(), req.sgkPass(), req.testOrtami()
            );

            // LISTE_SORGULA routes to imzaliEreceteListeSorgu.
            String soapResult = callSgkProxy(proxyReq, signedXml, "LISTE_SORGULA");

            // Sonuç dökümantasyona uygun olarak Base64 formatında dönüyor
            return ResponseEntity.ok(Base64.getEncoder().encodeToString(soapResult.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            log.error("SGK Liste Sorgu Servis Hatası: {}", e.getMessage());
            throw e;
        }
    }

    // Approval: signs the approval XML unchanged and sends it under the code ONAY. This method
    // neither reads nor checks the approval type, which lives inside the signed XML.
    @Operation(
            summary = "SGK İmzalı E-Reçete Onay",
            description = """
        XML verisini XAdES-BES ile imzalar ve SGK Medula 'imzaliEreceteOnay' servisine gönderir.

        İmzalanacak Veri Formatı (Base64 olarak iletilmeli):
        ```xml
        <ereceteOnayBilgisi>
            <tesisKodu>11349903</tesisKodu>
            <doktorTcKimlikNo>10000000146</doktorTcKimlikNo>
            <ereceteNo>24ABCDE</ereceteNo>
            <receteOnayTuru>2</receteOnayTuru>
        </ereceteOnayBilgisi>
        ```
        Onay Türleri: 1=Yatan Hasta, 2=EHU, 3=Diğer Hekim, 4=Günübirlik Hasta Onayı, 5=Hastane Eczanesinde Yok Onayı
        """,
            requestBody = @RequestBody(
                    content = @Content(
                            mediaType = MediaType.APPLICATION_JSON_VALUE,
                            examples = @ExampleObject(
                                    name = "Reçete Onay Örneği",
                                    value = """
                        {
                          "xmlData": "PGVyZWNldGVPbmF5QmlsZ2lzaT4KICAgIDx0ZXNpc0tvZHU+MTEzNDk5MDM8L3Rlc2lzS29kdT4KICAgIDxkb2t0b3JUY0tpbWxpa05vPjEwMDAwMDAwMTQ2PC9kb2t0b3JUY0tpbWxpa05vPgogICAgPGVyZWNldGVObz4yNEFCQ0RFPC9lcmVjZXRlTm8+CiAgICA8cmVjZXRlT25heVR1cnU+MjwvcmVjZXRlT25heVR1cnU+CjwvZXJlY2V0ZU9uYXlCaWxnaXNpPg==",
                          "tc": "10000000146",
                          "pin": 1234 (Opsiyoneldir ve otomatik oturum açmayı sağlar, ancak yanlış şifre göndermemeniz önemlidir)
                          "drTckno": "10000000146",
                          "tesisKodu": "11349903",
                          "sgkUser": "10000000146",
                          "sgkPass": "kutsalMedulaSifresi",
                          "testOrtami": false
                        }
                        """
                            )
                    )
            )
    )
    @PostMapping("/sgk/erecete/onay")
    public ResponseEntity<String> sgkEreceteOnay(@org.springframework.web.bind.annotation.RequestBody SgkEreceteOnayRequest req) throws Exception {
        if (StringUtils.isBlank(req.pin())) {
            return ResponseEntity.status(HttpStatus.BAD_REQUEST).body("Reçete onaylama işlemi için PIN kodu gereklidir.");
        }

        // 1. Decode & Stateless Sign
        byte[] rawXml = Base64.getDecoder().decode(req.xmlData().trim());
        String terminal = signatureService.findTerminalByTC(req.tc(),req.pin());
        byte[] signedXml;

        try {
            logService.bilgi("E-Reçete ONAY işlemi için oturum açılıyor: " + terminal);
            signatureService.login(terminal, req.pin().toCharArray());

            // XAdES-BES imzalama
            signedXml = xadesService.signXades(rawXml, terminal, false, false);
            logService.bilgi("Onay XML'i başarıyla imzalandı.");
        } catch (Exception e) {
            log.error("Onay İmzalama Hatası: {}", e.getMessage());
            throw e;
        } finally {
            signatureService.logout(terminal);
            log.info("Kart oturumu kapatıldı.");
        }

        // 2. SGK Proxy Çağrısı
        try {
            logService.bilgi("İmzalı onay isteği SGK Medula'ya iletiliyor...");
            // The same rebuild as in the other follow-up endpoints, written on one line, with the
            // PIN slot null.
            SgkEreceteRequest proxyReq = new SgkEreceteRequest(req.xmlData(), req.tc(), null, req.drTckno(), req.tesisKodu(), req.sgkUser(), req.sgkPass(), req.testOrtami());

            // ONAY routes to imzaliEreceteOnay.
            String soapResult = callSgkProxy(proxyReq, signedXml, "ONAY");
            return ResponseEntity.ok(Base64.getEncoder().encodeToString(soapResult.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            log.error("SGK Onay Servis Hatası: {}", e.getMessage());
            throw e;
        }
    }

    // Approval cancellation: the same flow as the approval endpoint under the code ONAY_IPTAL,
    // with its own request type rebuilt for the proxy.
    @Operation(
            summary = "SGK İmzalı E-Reçete Onay İptal",
            description = """
        XML verisini XAdES-BES ile imzalar ve SGK Medula 'imzaliEreceteOnayIptal' servisine gönderir.

        İmzalanacak Veri Formatı (Base64 olarak iletilmeli):
        ```xml
        <ereceteOnayIptalBilgisi>
            <tesisKodu>11349903</tesisKodu>
            <doktorTcKimlikNo>10000000146</doktorTcKimlikNo>
            <ereceteNo>24ABCDE</ereceteNo>
            <receteOnayTuru>2</receteOnayTuru>
        </ereceteOnayIptalBilgisi>
        ```
        Onay Türleri: 1=Yatan Hasta, 2=EHU, 3=Diğer Hekim, 4=Günübirlik Hasta Onayı, 5=Hastane Eczanesinde Yok Onayı
        """,
            requestBody = @RequestBody(
                    content = @Content(
                            mediaType = MediaType.APPLICATION_JSON_VALUE,
                            examples = @ExampleObject(
                                    name = "Onay İptal Örneği",
                                    value = """
                        {
                          "xmlData": "PGVyZWNldGVPbmF5SXB0YWxCaWxnaXNpPgogICAgPHRlc2lzS29kdT4xMTM0OTkwMzwvdGVzaXNLb2R1PgogICAgPGRva3RvclRjS2ltbGlrTm8+MTAwMDAwMDAxNDY8L2Rva3RvclRjS2ltbGlrTm8+CiAgICA8ZXJlY2V0ZU5vPjI0QUJDREU8L2VyZWNldGVObz4KICAgIDxyZWNldGVPbmF5VHVydT4yPC9yZWNldGVPbmF5VHVydT4KPC9lcmVjZXRlT25heUlwdGFsQmlsZ2lzaT4=",
                          "tc": "10000000146",
                          "pin": 1234 (Opsiyoneldir ve otomatik oturum açmayı sağlar, ancak yanlış şifre göndermemeniz önemlidir)
                          "drTckno": "10000000146",
                          "tesisKodu": "11349903",
                          "sgkUser": "10000000146",
                          "sgkPass": "kutsalMedulaSifresi",
                          "testOrtami": false
                        }
                        """
                            )
                    )
            )
    )
    @PostMapping("/sgk/erecete/onay-iptal")
    public ResponseEntity<String> sgkEreceteOnayIptal(@org.springframework.web.bind.annotation.RequestBody SgkEreceteOnayIptalRequest req) throws Exception {
        if (StringUtils.isBlank(req.pin())) {
            return ResponseEntity.status(HttpStatus.BAD_REQUEST).body("Onay iptal işlemi için PIN kodu gereklidir.");
        }

        // 1. Decode & Stateless Sign
        byte[] rawXml = Base64.getDecoder().decode(req.xmlData().trim());
        String terminal = signatureService.findTerminalByTC(req.tc(),req.pin());
        byte[] signedXml;

        try {
            logService.bilgi("E-Reçete ONAY İPTAL işlemi için oturum açılıyor: " + terminal);
            signatureService.login(terminal, req.pin().toCharArray());

            // XAdES-BES imzalama
            signedXml = xadesService.signXades(rawXml, terminal, false, false);
            logService.bilgi("Onay iptal XML'i başarıyla imzalandı.");
        } catch (Exception e) {
            log.error("Onay İptal İmzalama Hatası: {}", e.getMessage());
            throw e;
        } finally {
            signatureService.logout(terminal);
            log.info("Kart oturumu kapatıldı.");
        }

        // 2. SGK Proxy Çağrısı
        try {
            logService.bilgi("İmzalı onay iptal isteği SGK Medula'ya iletiliyor...");
            SgkEreceteRequest proxyReq = new SgkEreceteRequest(req.xmlData(), req.tc(), null, req.drTckno(), req.tesisKodu(), req.sgkUser(), req.sgkPass(), req.testOrtami());

            // ONAY_IPTAL routes to imzaliEreceteOnayIptal.
            String soapResult = callSgkProxy(proxyReq, signedXml, "ONAY_IPTAL");
            return ResponseEntity.ok(Base64.getEncoder().encodeToString(soapResult.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            log.error("SGK Onay İptal Servis Hatası: {}", e.getMessage());
            throw e;
        }
    }

    // Per-medication note: signs the XML unchanged and sends it under the code ILAC_ACIKLAMA_EKLE.
    // The barcode and note text are not inspected here.
    @Operation(
            summary = "SGK İmzalı E-Reçete İlaç Açıklama Ekleme",
            description = """
        Reçetedeki belirli bir ilaca açıklama bilgisi ekler. XML verisini XAdES-BES ile imzalar ve SGK Medula 'imzaliEreceteIlacAciklamaEkle' servisine gönderir.

        İmzalanacak Veri Formatı (Base64 olarak iletilmeli):
        ```xml
        <ereceteIlacAciklamaBilgisi>
            <ereceteNo>24ABCDE</ereceteNo>
            <barkod>8699500000001</barkod>
            <aciklamaListesi>
                <aciklama>Günde 2 kez tok karnına.</aciklama>
                <aciklamaTuru>1</aciklamaTuru>
            </aciklamaListesi>
        </ereceteIlacAciklamaBilgisi>
        ```
        """,
            requestBody = @RequestBody(
                    content = @Content(
                            mediaType = MediaType.APPLICATION_JSON_VALUE,
                            examples = @ExampleObject(
                                    name = "İlaç Açıklama Örneği",
                                    value = """
                        {
                          "xmlData": "PGVyZWNldGVJbGFjQWNpa2xhbWFCaWxnaXNpPgogICAgPGVyZWNldGVObz4yNEFCQ0RFPC9lcmVjZXRlTm8+CiAgICA8YmFya29kPjg2OTk1MDAwMDAwMDE8L2JhcmtvZD4KICAgIDxhY2lrbGFtYUxpc3Rlc2k+CiAgICAgICAgPGFjaWtsYW1hPkfDvG5kZSAyIGtleiB0b2sga2Fyb marina4uPC9hY2lrbGFtYT4KICAgICAgICA8YWNpa2xhbWFUdXJ1PjE8L2FjaWtsYW1hVHVydT4KICAgIDwvYWNpa2xhbWFMaXN0ZXNpPgo8L2VyZWNldGVJbGFjQWNpa2xhbWFCaWxnaXNpPg==",
                          "tc": "10000000146",
                          "pin": 1234 (Opsiyoneldir ve otomatik oturum açmayı sağlar, ancak yanlış şifre göndermemeniz önemlidir)
                          "drTckno": "10000000146",
                          "tesisKodu": "11349903",
                          "sgkUser": "10000000146",
                          "sgkPass": "kutsalMedulaSifresi",
                          "testOrtami": false
                        }
                        """
                            )
                    )
            )
    )
    @PostMapping("/sgk/erecete/ilac-aciklama-ekle")
    public ResponseEntity<String> sgkEreceteIlacAciklamaEkle(@org.springframework.web.bind.annotation.RequestBody SgkEreceteIlacAciklamaRequest req) throws Exception {
        if (StringUtils.isBlank(req.pin())) {
            return ResponseEntity.status(HttpStatus.BAD_REQUEST).body("İlaç açıklaması eklemek için PIN kodu zorunludur.");
        }

        // 1. Decode & Stateless Sign
        byte[] rawXml = Base64.getDecoder().decode(req.xmlData().trim());
        String terminal = signatureService.findTerminalByTC(req.tc(),req.pin());
        byte[] signedXml;

        try {
            logService.bilgi("İLAÇ AÇIKLAMA EKLEME için oturum açılıyor: " + terminal);
            signatureService.login(terminal, req.pin().toCharArray());

            // XAdES-BES imzalama
            signedXml = xadesService.signXades(rawXml, terminal, false, false);
            logService.bilgi("İlaç açıklama XML'i başarıyla imzalandı.");
        } catch (Exception e) {
            log.error("İlaç Açıklama İmzalama Hatası: {}", e.getMessage());
            throw e;
        } finally {
            signatureService.logout(terminal);
            log.info("Kart oturumu kapatıldı.");
        }

        // 2. SGK Proxy Çağrısı
        try {
            logService.bilgi("İmzalı ilaç açıklama isteği SGK Medula'ya iletiliyor...");
            // islemTipi "ILAC_ACIKLAMA_EKLE" olarak callSgkProxy'ye gönderiyoruz
            SgkEreceteRequest proxyReq = new SgkEreceteRequest(req.xmlData(), req.tc(), null, req.drTckno(), req.tesisKodu(), req.sgkUser(), req.sgkPass(), req.testOrtami());

            // ILAC_ACIKLAMA_EKLE routes to imzaliEreceteIlacAciklamaEkle.
            String soapResult = callSgkProxy(proxyReq, signedXml, "ILAC_ACIKLAMA_EKLE");
            return ResponseEntity.ok(Base64.getEncoder().encodeToString(soapResult.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            log.error("SGK İlaç Açıklama Servis Hatası: {}", e.getMessage());
            throw e;
        }
    }


    // Unfinished-medication query for a patient: signs the query XML and sends it under the code
    // BITMEMIS_ILAC_SORGULA. The structure is the same as the other query endpoints.
    @Operation(
            summary = "SGK İmzalı Kişi Kullanımı Bitmemiş İlaç Sorgula",
            description = """
        Hekimlerin, e-Reçete düzenlemeden önce hastaya ait henüz kullanım süresi dolmamış ilaçları görüntülemesini sağlar.
        XML verisini XAdES-BES ile imzalar ve SGK Medula 'imzaliKisiKullanimiBitmemisIlacSorgula' servisine gönderir.

        İmzalanacak Veri Formatı (Base64 olarak iletilmeli):
        ```xml
        <kisiKullanimiBitmemisIlacSorguBilgisi>
            <tesisKodu>11349903</tesisKodu>
            <doktorTcKimlikNo>10000000146</doktorTcKimlikNo>
            <hastaTcKimlikNo>12345678901</hastaTcKimlikNo>
        </kisiKullanimiBitmemisIlacSorguBilgisi>
        ```
        """,
            requestBody = @RequestBody(
                    content = @Content(
                            mediaType = MediaType.APPLICATION_JSON_VALUE,
                            examples = @ExampleObject(
                                    name = "Bitmemiş İlaç Sorgu Örneği",
                                    value = """
                        {
                          "xmlData": "PGtpc2lLdWxsYW5pbWlCaXRtZW1pc0lsYWNTb3JndUJpbGdpc2k+CiAgICA8dGVzaXNLb2R1PjExMzQ5OTAzPC90ZXNpc0tvZHU+CiAgICA8ZG9rdG9yVGNLaW1saWtObz4xMDAwMDAwMDE0NjwvZG9rdG9yVGNLaW1saWtObz4KICAgIDxoYXN0YVRjS2ltbGlrTm8+MTIzNDU2Nzg5MDE8L2hhc3RhVGNLaW1saWtObz4KPC9raXNpS3VsbGFuaW1pQml0bWVtaXNJbGFjU29yZ3VCaWxnaXNpPg==",
                          "tc": "10000000146",
                          "pin": 1234 (Opsiyoneldir ve otomatik oturum açmayı sağlar, ancak yanlış şifre göndermemeniz önemlidir)
                          "drTckno": "10000000146",
                          "tesisKodu": "11349903",
                          "sgkUser": "10000000146",
                          "sgkPass": "kutsalMedulaSifresi",
                          "testOrtami": false
                        }
                        """
                            )
                    )
            )
    )
    @PostMapping("/sgk/erecete/bitmemis-ilac-sorgula")
    public ResponseEntity<String> sgkBitmemisIlacSorgula(@org.springframework.web.bind.annotation.RequestBody SgkBitmemisIlacSorguRequest req) throws Exception {
        if (StringUtils.isBlank(req.pin())) {
            return ResponseEntity.status(HttpStatus.BAD_REQUEST).body("Bitmemiş ilaç sorgulama işlemi için PIN kodu gereklidir.");
        }

        // 1. Decode & Stateless Sign
        byte[] rawXml = Base64.getDecoder().decode(req.xmlData().trim());
        String terminal = signatureService.findTerminalByTC(req.tc(),req.pin());
        byte[] signedXml;

        try {
            logService.bilgi("BİTMEMİŞ İLAÇ SORGULAMA için oturum açılıyor: " + terminal);
            signatureService.login(terminal, req.pin().toCharArray());

            // XAdES-BES imzalama (zaman damgası ve LTV olmadan)
            signedXml = xadesService.signXades(rawXml, terminal, false, false);
            logService.bilgi("Sorgu XML'i başarıyla imzalandı.");
        } catch (Exception e) {
            log.error("Bitmemiş İlaç Sorgulama İmzalama Hatası: {}", e.getMessage());
            throw e;
        } finally {
            signatureService.logout(terminal);
            log.info("Kart oturumu kapatıldı.");
        }

        // 2. SGK Proxy Çağrısı
        try {
            logService.bilgi("İmzalı sorgu isteği SGK Medula'ya iletiliyor...");
            SgkEreceteRequest proxyReq = new SgkEreceteRequest(req.xmlData(), req.tc(), null, req.drTckno(), req.tesisKodu(), req.sgkUser(), req.sgkPass(), req.testOrtami());

            // BITMEMIS_ILAC_SORGULA routes to imzaliKisiKullanimiBitmemisIlacSorgula.
            String soapResult = callSgkProxy(proxyReq, signedXml, "BITMEMIS_ILAC_SORGULA");
            return ResponseEntity.ok(Base64.getEncoder().encodeToString(soapResult.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            log.error("SGK Bitmemiş İlaç Sorgu Servis Hatası: {}", e.getMessage());
            throw e;
        }
    }

    // ──────────────────────────────────────────────────────────────
    // XAdES ZIP İMZALAMA
    // ──────────────────────────────────────────────────────────────

    /**
     * Enveloped XAdES-BES imza oluşturur ve çıktıyı ZIP formatında Base64 olarak döner.
     */
    @PostMapping(value = "/sign-xades-bes-enveloped-as-zip-with-timestamp", produces = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<List<String>> signXadesBESAsZipWithTimeStamp(@org.springframework.web.bind.annotation.RequestBody SignProcessModel signProcessModel) {

        // Both the citizen number and the password must be non-blank; otherwise the answer is 400
        // with no body, before any card access. The Base64 payload is not checked here. A decoding
        // failure happens inside the try below and is answered 500.
        if (StringUtils.isAnyBlank(signProcessModel.getCitizenNumber(), signProcessModel.getPass())) {
            log.warn("ZIP İmzalama isteği reddedildi: TC veya PIN eksik.");
            return new ResponseEntity<>(HttpStatus.BAD_REQUEST);
        }

        // Starts as null so finally can tell whether a terminal was resolved. Unlike the other
        // signing endpoints, the lookup sits inside the try, so a lookup failure is answered 500
        // and logout is skipped.
        String terminal = null;
        try {
            // 1. Terminali Al
            terminal = signatureService.findTerminalByTC(signProcessModel.getCitizenNumber(), signProcessModel.getPass());

            // 2. Logini Yap (Gerekli CertificateModel nesnesini almak için)
            logService.bilgi("ZIP-XAdES işlemi için oturum açılıyor: " + terminal);
            // Here login's return value is kept. The ZIP signer receives the CertificateModel, not
            // the terminal name, so login must precede signXadesBESAsZipWithTimeStamp.
            CertificateModel certificateModel = signatureService.login(terminal, signProcessModel.getPass().toCharArray());

            // 3. Veriyi Base64 Decode Et
            byte[] dataToSign = Base64.getDecoder().decode(signProcessModel.getBase64WillSignData().trim());

            // 4. İmzalama ve ZIP İşlemi
            List<String> result =  xadesService.signXadesBESAsZipWithTimeStamp(certificateModel, dataToSign);
            logService.basari("ZIP formatında imzalama tamamlandı.");
            // The list from the ZIP signer is returned unchanged as JSON.
            return ResponseEntity.ok(result);

        } catch (Exception e) {
            // The full stack trace is logged because e is the last argument. The client gets only
            // an empty 500.
            log.error("ZIP-XAdES İmzalama Hatası: {}", e.getMessage(), e);
            logService.hata("İmzalama sırasında kritik hata: " + e.getMessage());
            return new ResponseEntity<>(HttpStatus.INTERNAL_SERVER_ERROR);
        } finally {
            // 5. Oturumu Mutlaka Kapat (finally bloğu)
            if (terminal != null) {
                // Runs whenever the lookup produced a terminal, including when login or signing
                // failed afterwards.
                signatureService.logout(terminal);
                logService.bilgi("Kart oturumu ve kütüphane bağlantısı temizlendi.");
            }
        }
    }

    /**
     * SGK Medula servisleri ile haberleşen ana köprü.
     *
     * @param req SGK'ya özel bilgileri (TC, Tesis, kullanıcı/şifre vs.)
     * @param signedXml İmzalanmış XML (byte[])
     * @param islemTipi "KAYIT", "SIL", "TANI_EKLE", "ACIKLAMA_EKLE", "SORGULA", "LISTE_SORGULA", "ONAY", "ONAY_IPTAL", "ILAC_ACIKLAMA_EKLE", "BITMEMIS_ILAC_SORGULA"
     * @return SOAP cevabının JAXB ile XML metnine dönüştürülmüş hali
     */
    private String callSgkProxy(
            SgkEreceteRequest req,
            byte[] signedXml,
            String islemTipi
    ) throws Exception {

        // --- JAXWS Servis Portu
        String address = req.testOrtami() ? sgkTestUrl : sgkUrl;
        // A new JAX-WS Service is built from address plus ?wsdl on every call. The service
        // description is therefore read from the chosen endpoint each time, and no port or handler
        // is shared between requests.
        SaglikTesisiReceteIslemleriService svc = new SaglikTesisiReceteIslemleriService(new URL(address + "?wsdl"));
        SaglikTesisiReceteIslemleri port = svc.getSaglikTesisiReceteIslemleriPort();

        // --- WS-Security Handler ve Endpoint Ayarı
        String user = req.testOrtami() ? "99999999990" : req.sgkUser();
        // In test mode the WS-Security user name and password are the same fixed literal.
        // Otherwise both come from sgkUser and sgkPass of the request.
        String pass = req.testOrtami() ? "99999999990" : req.sgkPass();
        // Built with the chosen user name and password and installed below as the port's handler.
        WSSecurity wsSecurity = new WSSecurity(user, pass);

        BindingProvider bp = (BindingProvider) port;
        // setHandlerChain replaces the port's whole chain with this one handler, so each port
        // built here carries exactly this WSSecurity instance.
        bp.getBinding().setHandlerChain(List.of(wsSecurity));

        // Sets the endpoint address explicitly to the URL the WSDL came from, so calls go there
        // whatever service location the WSDL declares.
        bp.getRequestContext().put(
                BindingProvider.ENDPOINT_ADDRESS_PROPERTY, address);

        // --- İşlem Tipine Göre Dağılım
        if ("KAYIT".equalsIgnoreCase(islemTipi)) {
            logService.bilgi("SGK Ereçete Kayıt Gönderiliyor");
            ImzaliEreceteGirisIstekDVO istek = new ImzaliEreceteGirisIstekDVO();
            // This is the only branch that uses numeric request fields: the version as int 1, the
            // doctor number as a long and the facility code as an int.
            istek.setSurumNumarasi(1);
            // Long.parseLong throws NumberFormatException for a null, blank or non-numeric drTckno
            // before any SOAP call. An 11-digit number such as 10000000146 fits well within a
            // long.
            istek.setDoktorTcKimlikNo(Long.parseLong(req.testOrtami() ? "99999999990" : req.drTckno()));
            // Integer.parseInt accepts values up to 2147483647, so an 8-digit code like 11349903
            // parses. A non-numeric tesisKodu throws NumberFormatException.
            istek.setTesisKodu(Integer.parseInt(req.testOrtami() ? "11069903" : req.tesisKodu()));
            // The signed bytes go in exactly as signXades produced them; any change after signing
            // would alter signed content.
            istek.setImzaliErecete(signedXml);

            // Blocking SOAP call. A SOAP fault or network error surfaces as an exception that
            // propagates to the calling endpoint's catch block.
            ImzaliEreceteGirisCevapDVO cevap = port.imzaliEreceteGiris(istek);
            logService.bilgi("Medula SGK EReçete Servisi Sonucu: Kod: " + cevap.getSonucKodu() + ", Mesaj:" + cevap.getSonucMesaji());
            // The prescription number is logged only when the answer, its EreceteDVO, the
            // ereceteNo element and that element's value are all present and the value is not
            // blank.
            if(cevap != null && cevap.getEreceteDVO() != null && cevap.getEreceteDVO().getEreceteNo()!= null && StringUtils.isNotBlank(cevap.getEreceteDVO().getEreceteNo().getValue()))
                logService.bilgi("Reçete Kodu: " + cevap.getEreceteDVO().getEreceteNo().getValue());
            // The whole answer object is marshalled and returned, not only the prescription
            // number.
            return toXmlInternal(cevap);

        } else if ("SIL".equalsIgnoreCase(islemTipi)) {
            logService.bilgi("SGK Ereçete Silme işlemi yapılıyor");
            ImzaliEreceteSilIstekDVO istek = new ImzaliEreceteSilIstekDVO();
            // From this branch on, the version and identifiers are strings, with the same
            // test-mode substitutions as in the registration branch.
            istek.setSurumNumarasi("1");
            istek.setDoktorTcKimlikNo(req.testOrtami() ? "99999999990" : req.drTckno());
            istek.setTesisKodu(req.testOrtami() ? "11069903" : req.tesisKodu());
            istek.setImzaliEreceteSil(signedXml);

            // Deletion call. The answer carries the same result code and message accessors used in
            // the log line below.
            ImzaliEreceteSilCevapDVO cevap = port.imzaliEreceteSil(istek);
            logService.bilgi("Medula SGK EReçete Servisi Sonucu: Kod: " + cevap.getSonucKodu() + ", Mesaj:" + cevap.getSonucMesaji());
            return toXmlInternal(cevap);

        } else if ("TANI_EKLE".equalsIgnoreCase(islemTipi)) {
            logService.bilgi("SGK Ereçete Tanı Ekleme işlemi yapılıyor");
            ImzaliEreceteTaniEkleIstekDVO istek = new ImzaliEreceteTaniEkleIstekDVO();
            istek.setSurumNumarasi("1");
            istek.setDoktorTcKimlikNo(req.testOrtami() ? "99999999990" : req.drTckno());
            istek.setTesisKodu(req.testOrtami() ? "11069903" : req.tesisKodu());
            istek.setImzaliEreceteTani(signedXml);

            // Diagnosis call. The signed bytes go in through setImzaliEreceteTani just above.
            ImzaliEreceteTaniEkleCevapDVO cevap = port.imzaliEreceteTaniEkle(istek);
            logService.bilgi("Medula SGK EReçete Tanı Servisi Sonucu: Kod: " + cevap.getSonucKodu() + ", Mesaj:" + cevap.getSonucMesaji());
            return toXmlInternal(cevap);

        } else if ("ACIKLAMA_EKLE".equalsIgnoreCase(islemTipi)) {
            logService.bilgi("SGK Ereçete Açıklama Ekleme işlemi yapılıyor");
            ImzaliEreceteAciklamaEkleIstekDVO istek = new ImzaliEreceteAciklamaEkleIstekDVO();
            istek.setSurumNumarasi("1");
            istek.setDoktorTcKimlikNo(req.testOrtami() ? "99999999990" : req.drTckno());
            istek.setTesisKodu(req.testOrtami() ? "11069903" : req.tesisKodu());
            istek.setImzaliEreceteAciklama(signedXml);

            // Note call. Like every branch, it returns the marshalled answer rather than
            // inspecting the result code, so a Medula rejection still reaches the client as a 200
            // with the code inside the XML.
            ImzaliEreceteAciklamaEkleCevapDVO cevap = port.imzaliEreceteAciklamaEkle(istek);
            logService.bilgi("Medula SGK EReçete Açıklama Servisi Sonucu: Kod: " + cevap.getSonucKodu() + ", Mesaj:" + cevap.getSonucMesaji());
            return toXmlInternal(cevap);

        } else if ("SORGULA".equalsIgnoreCase(islemTipi)) {
            logService.bilgi("SGK Ereçete Sorgulama işlemi yapılıyor");
            ImzaliEreceteSorguIstekDVO istek = new ImzaliEreceteSorguIstekDVO();
            istek.setSurumNumarasi("1");
            istek.setDoktorTcKimlikNo(req.testOrtami() ? "99999999990" : req.drTckno());
            istek.setTesisKodu(req.testOrtami() ? "11069903" : req.tesisKodu());
            istek.setImzaliEreceteSorgula(signedXml);

            // The port method is imzaliEreceteSorgu while the code is SORGULA. The mapping from
            // code to operation exists only in this if-else chain.
            ImzaliEreceteSorguCevapDVO cevap = port.imzaliEreceteSorgu(istek);
            logService.bilgi("Medula SGK EReçete Sorgu Servisi Sonucu: Kod: " + cevap.getSonucKodu() + ", Mesaj:" + cevap.getSonucMesaji());
            return toXmlInternal(cevap);

        } else if ("LISTE_SORGULA".equalsIgnoreCase(islemTipi)) {
            logService.bilgi("SGK Ereçete Liste Sorgulama işlemi yapılıyor");

            ImzaliEreceteListeSorguIstekDVO istek = new ImzaliEreceteListeSorguIstekDVO();
            istek.setSurumNumarasi("1");
            istek.setDoktorTcKimlikNo(req.testOrtami() ? "99999999990" : req.drTckno());
            istek.setTesisKodu(req.testOrtami() ? "11069903" : req.tesisKodu());
            istek.setImzaliEreceteListeSorgula(signedXml);

            // List query call. The answer may hold several prescriptions; it is marshalled as a
            // whole.
            ImzaliEreceteListeSorguCevapDVO cevap = port.imzaliEreceteListeSorgu(istek);
            logService.bilgi("Medula SGK EReçete Liste Sorgu Servisi Sonucu: Kod: " + cevap.getSonucKodu() + ", Mesaj:" + cevap.getSonucMesaji());
            return toXmlInternal(cevap);

        } else if ("ONAY".equalsIgnoreCase(islemTipi)) {
            logService.bilgi("SGK Ereçete Onay işlemi yapılıyor");

            ImzaliEreceteOnayIstekDVO istek = new ImzaliEreceteOnayIstekDVO();
            istek.setSurumNumarasi("1");
            istek.setDoktorTcKimlikNo(req.testOrtami() ? "99999999990" : req.drTckno());
            istek.setTesisKodu(req.testOrtami() ? "11069903" : req.tesisKodu());
            istek.setImzaliEreceteOnay(signedXml);

            // Approval call with the signed approval XML set just above.
            ImzaliEreceteOnayCevapDVO cevap = port.imzaliEreceteOnay(istek);
            logService.bilgi("Medula SGK EReçete Onay Servisi Sonucu: Kod: " + cevap.getSonucKodu() + ", Mesaj:" + cevap.getSonucMesaji());
            return toXmlInternal(cevap);

        } else if ("ONAY_IPTAL".equalsIgnoreCase(islemTipi)) {
            logService.bilgi("SGK Ereçete Onay İptal işlemi yapılıyor");

            ImzaliEreceteOnayIptalIstekDVO istek = new ImzaliEreceteOnayIptalIstekDVO();
            istek.setSurumNumarasi("1");
            istek.setDoktorTcKimlikNo(req.testOrtami() ? "99999999990" : req.drTckno());
            istek.setTesisKodu(req.testOrtami() ? "11069903" : req.tesisKodu());
            istek.setImzaliEreceteOnayIptal(signedXml);

            // Approval cancellation call; same pattern as the approval branch, with the OnayIptal
            // request and answer types.
            ImzaliEreceteOnayIptalCevapDVO cevap = port.imzaliEreceteOnayIptal(istek);
            logService.bilgi("Medula SGK EReçete Onay İptal Servisi Sonucu: Kod: " + cevap.getSonucKodu() + ", Mesaj:" + cevap.getSonucMesaji());
            return toXmlInternal(cevap);

        } else if ("ILAC_ACIKLAMA_EKLE".equalsIgnoreCase(islemTipi)) {
            logService.bilgi("SGK Ereçete İlaç Açıklama Ekleme işlemi yapılıyor");

            ImzaliEreceteIlacAciklamaEkleIstekDVO istek = new ImzaliEreceteIlacAciklamaEkleIstekDVO();
            istek.setSurumNumarasi("1");
            istek.setDoktorTcKimlikNo(req.testOrtami() ? "99999999990" : req.drTckno());
            istek.setTesisKodu(req.testOrtami() ? "11069903" : req.tesisKodu());
            istek.setImzaliEreceteIlacAciklama(signedXml);

            // Per-medication note call with the signed XML set through
            // setImzaliEreceteIlacAciklama.
            ImzaliEreceteIlacAciklamaEkleCevapDVO cevap = port.imzaliEreceteIlacAciklamaEkle(istek);
            logService.bilgi("Medula SGK EReçete İlaç Açıklama Servisi Sonucu: Kod: " + cevap.getSonucKodu() + ", Mesaj:" + cevap.getSonucMesaji());
            return toXmlInternal(cevap);

        } else if ("BITMEMIS_ILAC_SORGULA".equalsIgnoreCase(islemTipi)) {
            logService.bilgi("SGK Kişi Kullanımı Bitmemiş İlaç Sorgulama işlemi yapılıyor");

            ImzaliKisiKullanimiBitmemisIlacSorguIstekDVO istek = new ImzaliKisiKullanimiBitmemisIlacSorguIstekDVO();
            istek.setSurumNumarasi("1");
            istek.setDoktorTcKimlikNo(req.testOrtami() ? "99999999990" : req.drTckno());
            istek.setTesisKodu(req.testOrtami() ? "11069903" : req.tesisKodu());
            istek.setImzaliKisiKullanimiBitmemisIlacSorgula(signedXml);

            // Unfinished-medication query. The answer is marshalled like the others.
            ImzaliKisiKullanimiBitmemisIlacSorguCevapDVO cevap = port.imzaliKisiKullanimiBitmemisIlacSorgula(istek);
            logService.bilgi("Medula SGK Bitmemiş İlaç Sorgu Servisi Sonucu: Kod: " + cevap.getSonucKodu() + ", Mesaj:" + cevap.getSonucMesaji());
            return toXmlInternal(cevap);
        } else {
            // Raised for any code not listed above. "kayit" matches KAYIT thanks to the
            // case-insensitive comparison, but "KAYDET" ends up here.
            throw new IllegalArgumentException("Bilinmeyen SGK işlem tipi: " + islemTipi);
        }
    }

    // A JAXBContext is created per call from the answer's runtime class, so any of the ten answer
    // types can be marshalled without a shared, pre-built context.
    private String toXmlInternal(Object obj) throws Exception {
        JAXBContext ctx = JAXBContext.newInstance(obj.getClass());
        Marshaller m = ctx.createMarshaller();
        // Produces indented, line-broken XML instead of a single line.
        m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        // The answer is wrapped in a JAXBElement with an empty-namespace QName built from the
        // class's simple name, so classes without a root-element annotation can still be
        // marshalled. For example, an ImzaliEreceteSilCevapDVO answer becomes a root element named
        // ImzaliEreceteSilCevapDVO with no namespace.
        StringWriter sw = new StringWriter();
        // Kök eleman, namespace'siz olarak sınıfın basit adıyla oluşturulur
        m.marshal(new JAXBElement(new QName("", obj.getClass().getSimpleName()), obj.getClass(), obj), sw);
        // The XML collected in the StringWriter is returned as text; each endpoint Base64-encodes
        // it.
        return sw.toString();
    }

}
