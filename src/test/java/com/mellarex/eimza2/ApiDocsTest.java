package com.mellarex.eimza2;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ApiDocsTest {

    @Autowired
    TestRestTemplate rest;

    @Test
    void apiDocumentShowsTitleServerAndTag() {
        String doc = rest.getForObject("/v3/api-docs", String.class);
        assertThat(doc).contains("Acmesign E-İmza v2 API", "http://localhost:54321", "E-İmza Servisi");
        assertThat(rest.getForEntity("/swagger-ui/index.html", String.class).getStatusCode().is2xxSuccessful()).isTrue();
    }
}
