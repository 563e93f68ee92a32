/*
 * Sends each log message both to SLF4J and, once a text area has been attached with setLogArea, to
 * a Swing JTextArea as a timestamped, level-tagged line. Each public level method picks an SLF4J
 * level and a tag, then hands off to one private path that formats the line and appends it on the
 * event dispatch thread. After each append, the oldest lines are dropped to keep the area within a
 * fixed line budget.
 */
package com.mellarex.eimza2.services;

import java.awt.Color;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Service;

/**
 * Merkezi loglama servisi.
 * SLF4J + Swing JTextArea çift çıktısı üretir.
 */
@Slf4j
@Service
public class LogService {

    private static final DateTimeFormatter SAAT_FORMATI = DateTimeFormatter.ofPattern("HH:mm:ss");
    private static final int AZAMI_SATIR = 1000;

    /**
     * Stays null until setLogArea is called; until then, messages reach only SLF4J.
     */
    private JTextArea logAlani;

    public void setLogArea(JTextArea logAlani) {
        this.logAlani = logAlani;
        log.info("Swing log alanı bağlandı.");
    }

    public void bilgi(String mesaj) {
        log.info(mesaj);
        swingYaz("BİLGİ", mesaj, Color.WHITE);
    }

    public void uyari(String mesaj) {
        log.warn(mesaj);
        swingYaz("UYARI", mesaj, new Color(255, 220, 80));
    }

    public void hata(String mesaj) {
        log.error(mesaj);
        swingYaz("HATA ", mesaj, new Color(255, 90, 90));
    }

    public void hata(String mesaj, Throwable t) {
        log.error(mesaj, t);
        swingYaz("HATA ", mesaj + " → " + t.getMessage(), new Color(255, 90, 90));
    }

    public void basari(String mesaj) {
        log.info("[OK] " + mesaj);
        swingYaz(" OK ", mesaj, new Color(80, 220, 120));
    }

    // ── Private ───────────────────────────────────────────────────────────

    private void swingYaz(String seviye, String mesaj, Color renk) {
        if (logAlani == null)
            return;

        // The line is formatted on the calling thread, so its time stamp shows when the message
        // was logged, not when the event dispatch thread gets to it.
        String satir = String.format("[%s] [%s] %s%n",
                LocalTime.now().format(SAAT_FORMATI), seviye, mesaj);

        // Swing components are to be changed on the event dispatch thread, so calls from other
        // threads queue the append with invokeLater.
        if (SwingUtilities.isEventDispatchThread()) {
            ekle(satir);
        } else {
            SwingUtilities.invokeLater(() -> ekle(satir));
        }
    }

    private void ekle(String satir) {
        try {
            Document doc = logAlani.getDocument();
            doc.insertString(doc.getLength(), satir, null);

            // Maksimum satır sınırını aşarsa eski satırları sil
            String icerik = logAlani.getText();
            // The -1 limit keeps the empty piece after the final newline. For example, "a\nb\n"
            // gives 3 pieces, so 1000 full lines count as 1001 and trigger trimming.
            String[] satirlar = icerik.split("\n", -1);
            if (satirlar.length > AZAMI_SATIR) {
                int silinecekKarakter = 0;
                int fazla = satirlar.length - AZAMI_SATIR;
                for (int i = 0; i < fazla; i++) {
                    // Adds 1 per line for its newline. For 1002 pieces, fazla is 2, and the first
                    // two lines plus their separators are removed from offset 0.
                    silinecekKarakter += satirlar[i].length() + 1;
                }
                doc.remove(0, Math.min(silinecekKarakter, doc.getLength()));
            }

            logAlani.setDocument(doc);
            // Moving the caret to the end keeps the newest line in view.
            logAlani.setCaretPosition(doc.getLength());

        } catch (BadLocationException ignored) {
        }
    }

}
