/*
 * Base for the integration tests: it boots the whole Spring application on a random port and
 * shares the card constants, the API prefix, a REST template and the signing service. Because the
 * context is reused across test classes, card sessions from one test would otherwise be seen by
 * the next.
 */
package com.mellarex.eimza2;

import com.mellarex.eimza2.services.ESignatureService;

import org.junit.jupiter.api.AfterEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;

/** The whole program (REST, window, services) against the stand-ins started by stubs/start.sh. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public abstract class ProgramTest {

    protected static final String TC = "10000000146";
    protected static final String PIN = "1234";
    protected static final String TERMINAL = "Virtual PCD 00 00";
    protected static final String API = "/api/v2/esign";

    @Autowired
    protected TestRestTemplate rest;

    @Autowired
    protected ESignatureService signatureService;

    /** A text/plain request body, as the Base64 endpoints take it. */
    protected static HttpEntity<String> text(String body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.TEXT_PLAIN);
        return new HttpEntity<>(body, headers);
    }

    @AfterEach
    void closeSessions() {
        // Logs out every card session after each test, so no test starts with another's login.
        signatureService.logoutAll();
    }
}
