package com.mellarex.eimza2;

import com.mellarex.eimza2.services.ESignatureService;

import org.junit.jupiter.api.AfterEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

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

    @AfterEach
    void closeSessions() {
        signatureService.logoutAll();
    }
}
