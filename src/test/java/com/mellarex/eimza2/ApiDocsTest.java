/*
 * Fetches the OpenAPI document at /v3/api-docs and checks that it has the expected title, server
 * URL, tag and two endpoint paths, then checks that the Swagger UI page answers with a 2xx status.
 */
package com.mellarex.eimza2;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;

class ApiDocsTest extends ProgramTest {

    @Test
    void apiDocumentShowsTitleServerAndTag() {
        String doc = rest.getForObject("/v3/api-docs", String.class);
        assertThat(doc).contains("Acmesign E-İmza v2 API", "http://localhost:54321", "E-İmza Servisi",
                API + "/sign/xades", "/mellarex/esignature/verify");
        assertThat(rest.getForEntity("/swagger-ui/index.html", String.class).getStatusCode().is2xxSuccessful()).isTrue();
    }
}
