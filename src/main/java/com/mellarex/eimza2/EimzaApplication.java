package com.mellarex.eimza2;

import com.mellarex.eimza2.ui.MainFrame;

import javax.swing.SwingUtilities;

import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Programın girişi: REST servisini (Spring Boot) başlatır, ardından ana pencereyi gösterir.
 */
@SpringBootApplication
public class EimzaApplication {

    public static void main(String[] args) {
        // MainFrame bir JFrame bean'i olduğundan headless kapalı başlatılır.
        ConfigurableApplicationContext context = new SpringApplicationBuilder(EimzaApplication.class).headless(false).run(args);
        SwingUtilities.invokeLater(() -> context.getBean(MainFrame.class).setVisible(true));
    }
}
