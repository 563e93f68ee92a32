package com.mellarex.eimza2;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;

/**
 * Programın girişi: REST servisini (Spring Boot) başlatır.
 */
@SpringBootApplication
public class EimzaApplication {

    public static void main(String[] args) {
        // MainFrame bir JFrame bean'i olduğundan headless kapalı başlatılır.
        new SpringApplicationBuilder(EimzaApplication.class).headless(false).run(args);
    }
}
