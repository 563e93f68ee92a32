/*
 * Drives the window's "Log Gönder" button: one test expects the log to arrive as a zip in the
 * receiving directory, the other points the window at a missing file and waits for an error line
 * in its log area.
 */
package com.mellarex.eimza2;

import static org.assertj.core.api.Assertions.assertThat;
import static org.awaitility.Awaitility.await;

import com.mellarex.eimza2.ui.MainFrame;

import java.awt.Component;
import java.awt.Container;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Objects;
import java.util.zip.ZipInputStream;

import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.ReflectionTestUtils;

class LogSendTest extends ProgramTest {

    /**
     * Receiving directory; the tests compare its file count before and after a click.
     */
    static final File RECEIVED = new File("stubs/.run/logs");

    @Autowired
    MainFrame mainFrame;

    static JButton button(Container container, String text) {
        for (Component c : container.getComponents()) {
            if (c instanceof JButton b && text.equals(b.getText())) return b;
            // Recurses into nested containers; when the inner search succeeds, it is run a second
            // time to return the result.
            if (c instanceof Container inner && button(inner, text) != null) return button(inner, text);
        }
        return null;
    }

    void clickLogGonder() throws Exception {
        SwingUtilities.invokeAndWait(() -> Objects.requireNonNull(button(mainFrame.getContentPane(), "Log Gönder")).doClick());
    }

    @Test
    void logFileIsZippedAndReceived() throws Exception {
        int before = Objects.requireNonNull(RECEIVED.list()).length;
        clickLogGonder();
        await().atMost(Duration.ofSeconds(15)).until(() -> Objects.requireNonNull(RECEIVED.list()).length > before);
        // The newest upload is taken to be the file whose name sorts last; its first entry must be
        // eimza.log, holding Spring Boot's startup line.
        File zip = Arrays.stream(Objects.requireNonNull(RECEIVED.listFiles())).max((a, b) -> a.getName().compareTo(b.getName())).orElseThrow();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(Files.readAllBytes(zip.toPath())))) {
            assertThat(in.getNextEntry().getName()).isEqualTo("eimza.log");
            assertThat(new String(in.readAllBytes())).contains("Started");
        }
    }

    @Test
    void missingLogFileIsReported() throws Exception {
        // The private field is swapped by reflection and put back in finally, because the window
        // bean is shared across tests.
        Object name = ReflectionTestUtils.getField(mainFrame, "logFileName");
        ReflectionTestUtils.setField(mainFrame, "logFileName", "yok.log");
        try {
            clickLogGonder();
            JTextArea logArea = (JTextArea) ReflectionTestUtils.getField(mainFrame, "logArea");
            await().atMost(Duration.ofSeconds(10)).until(() -> logArea.getText().contains("Log dosyası bulunamadı"));
        } finally {
            ReflectionTestUtils.setField(mainFrame, "logFileName", name);
        }
    }
}
