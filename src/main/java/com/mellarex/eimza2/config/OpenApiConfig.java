/*
 * Publishes one OpenAPI model as a Spring bean, filling in the API title, version 2.0, a Markdown
 * description, contact and license entries, one local server and one tag. Nothing here wires
 * endpoints; it only supplies descriptive metadata. The Turkish description states the call order
 * the signing endpoints expect. First, list certificates to find the terminal name. Then log in
 * with that terminal and a PIN, call the format-specific sign endpoint, and finally log out to
 * clear the session.
 */
package com.mellarex.eimza2.config;

import io.swagger.v3.oas.models.OpenAPI;
import io.swagger.v3.oas.models.info.Contact;
import io.swagger.v3.oas.models.info.Info;
import io.swagger.v3.oas.models.info.License;
import io.swagger.v3.oas.models.servers.Server;
import io.swagger.v3.oas.models.tags.Tag;

import java.util.List;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Marking the class as configuration lets Spring call the bean method and register its result in
 * the application context.
 */
@Configuration
public class OpenApiConfig {

    /**
     * Builds the model through a fluent chain: each setter returns its own object, so info,
     * servers and tags are attached in a single expression.
     */
    @Bean
    public OpenAPI customOpenAPI() {
        // The text block keeps its line breaks and Markdown. It lists by hand the property keys
        // for enabling timestamps and LTV, plus the TSA URL and optional credentials, so renaming
        // those keys elsewhere must be mirrored here. The single server entry points at localhost,
        // so requests sent from the generated docs only reach a locally running instance.
        return new OpenAPI()
                .info(new Info()
                        .title("Acmesign E-İmza v2 API")
                        .version("2.0")
                        .description("""
                                ## Acmesign E-İmza v2 REST Servisi

                                Bu API, fiziksel akıllı kart okuyucuya takılı e-imza kartları (TÜBİTAK AKİS, Aladdin SafeNet, vb.)
                                üzerinden **XAdES**, **CAdES** ve **PAdES** formatlarında elektronik imzalama ve doğrulama
                                işlemlerini gerçekleştirir.

                                ---

                                ### Temel Kullanım Akışı

                                Her imzalama işlemi şu sırayla çalışır:

                                1. `GET /certificates` → Bağlı kartları ve terminal adlarını listele
                                2. `POST /login` → PIN ile oturum aç (terminal adı + PIN)
                                3. `POST /sign/{format}` → İmzalama işlemini gerçekleştir
                                4. `POST /logout` → Oturumu kapat ve belleği temizle

                                ---

                                ### Kart Uyumluluğu

                                Desteklenen kart tipleri: **TÜBİTAK AKİS**, **Aladdin SafeNet eToken**,
                                **G&D Starcos**, **GEMPLUS**, **KEYCORP**, **TrubDemax**. Linux ve MacOS üzerinde AKIS kart çalışır, ancak diğerlerinin driver'ı olmadığından test edilememiştir.

                                ---

                                ### Zaman Damgası (TSA) Yapılandırması

                                XAdES-T endpoint'i için TSA ayarları `application.properties` içinden yapılır:

                                ```properties

                                app.timestampEnabled=       Uygulama ekranındaki düğmelerin zaman damgası ile çalışmasını sağlar
                                app.ltvEnabled=             Uygulama ekranındaki düğmelerin LTV ile çalışmasını sağlar
                                timestamp.url=               https://tsa.tbv.org.tr/tsa (BTK tarafından onaylanmamış zaman damgası sunucuları Hukuken reddedilebilir)
                                timestamp.username=          # opsiyonel
                                timestamp.password=          # opsiyonel
                                ```
                                """)

                        .contact(new Contact()
                                .name("Acmesign Destek")
                                .url("https://acmesign.example")
                                .email("support@acmesign.example"))
                        .license(new License()
                                .name("Özel Lisans")
                                .url("https://acmesign.example/license")
                        ))
                .servers(List.of(
                        new Server()
                                .url("http://localhost:54321")
                                .description("Yerel Uygulama Sunucusu")
                ))
                .tags(List.of(
                        new Tag()
                                .name("E-İmza Servisi")
                                .description("Akıllı kart üzerinden imzalama ve doğrulama işlemleri")
                ));
    }
}
