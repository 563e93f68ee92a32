/*
 * Exercises the card side of the program against the reader named TERMINAL: the REST certificate
 * list, the window's scan at start, PIN login and logout, the window's per-terminal PIN cache, a
 * card held by another process, diagnostics, the tray, and CardErrorClassifier. Swing work runs on
 * the event thread and results are polled with Awaitility, because the window updates
 * asynchronously.
 */
package com.mellarex.eimza2;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.awaitility.Awaitility.await;

import com.mellarex.eimza2.dto.CertificateModel;
import com.mellarex.eimza2.dto.TestResult;
import com.mellarex.eimza2.services.CardErrorClassifier;
import com.mellarex.eimza2.services.CardErrorClassifier.Category;
import com.mellarex.eimza2.services.DiagnosticsService;
import com.mellarex.eimza2.ui.MainFrame;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class CardsAndWindowTest extends ProgramTest {

    @Autowired
    MainFrame mainFrame;

    @Autowired
    DiagnosticsService diagnosticsService;

    @Test
    void certificatesListTheCardInTheReader() {
        String body = rest.getForObject(API + "/certificates", String.class);
        // The JSON body is matched as raw text, so these fragments rely on no spaces being written
        // after the colons.
        assertThat(body).contains("\"terminal\":\"" + TERMINAL + "\"", "\"cardATR\":\"3B951381018073FF01000B\"",
                "\"cardType\":\"Bilinmeyen Kart\"");
    }

    @Test
    void windowScansTheCardsAtStart() {
        // The scan happens without any request, so the test waits up to ten seconds for exactly
        // one row; column 3 of that row holds the terminal name.
        await().atMost(Duration.ofSeconds(10)).until(() -> mainFrame.tableModel.getRowCount() == 1);
        assertThat(mainFrame.tableModel.getValueAt(0, 3)).isEqualTo(TERMINAL);
    }

    @Test
    void loginFillsTheCardAndKeepsTheSessionOpen() throws Exception {
        CertificateModel model = signatureService.login(TERMINAL, PIN.toCharArray());
        assertThat(model.getCitizenNumber()).isEqualTo(TC);
        assertThat(model.getName()).isEqualTo("TEST IMZACI");
        assertThat(model.getSignatureAlgorithmName()).isEqualTo("SHA256withRSA");
        // While logged in, the refreshed list carries the citizen number, and findTerminalByTC
        // finds the terminal even with a null second argument.
        assertThat(signatureService.refreshSmartCards()).extracting(CertificateModel::getCitizenNumber).containsExactly(TC);
        assertThat(signatureService.findTerminalByTC(TC, null)).isEqualTo(TERMINAL);

        signatureService.logout(TERMINAL);
        assertThat(signatureService.refreshSmartCards()).extracting(CertificateModel::getCitizenNumber).containsOnlyNulls();
    }

    @Test
    void aClosedSessionMakesTheWindowAskForThePinAgain() {
        // Caches a char array of the PIN's length that differs from the PIN; after a REST signing
        // for the card succeeds, the window must hold no PIN for that terminal.
        mainFrame.terminalPins.put(TERMINAL, new char[PIN.length()]);
        assertThat(rest.postForEntity(API + "/sign/cades?tc=" + TC + "&pin=" + PIN, text("QQ=="), String.class)
                .getStatusCode().is2xxSuccessful()).isTrue();
        assertThat(mainFrame.terminalPins).doesNotContainKey(TERMINAL);
    }

    @Test
    void pinGirisiKeepsThePinForTheWindowsSigning() throws Exception {
        await().atMost(Duration.ofSeconds(10)).until(() -> mainFrame.tableModel.getRowCount() == 1);
        // invokeLater lets the test thread go on and look for the dialog while the click is still
        // being handled on the event thread.
        SwingUtilities.invokeLater(() -> find(mainFrame, JButton.class, "PIN Girişi").doClick());
        JDialog pinDialog = dialog("PIN Girişi — " + TERMINAL);
        SwingUtilities.invokeAndWait(() -> {
            find(pinDialog, JPasswordField.class, null).setText(PIN);
            find(pinDialog, JButton.class, "Giriş Yap").doClick();
        });
        JDialog welcome = dialog("Giriş Başarılı");
        // The confirmation dialog is closed first, and the cached PIN is then polled for rather
        // than read at once.
        SwingUtilities.invokeAndWait(welcome::dispose);
        await().atMost(Duration.ofSeconds(5)).until(() -> mainFrame.terminalPins.containsKey(TERMINAL));
        assertThat(mainFrame.terminalPins.get(TERMINAL)).containsExactly(PIN.toCharArray());
    }

    static JDialog dialog(String title) {
        // Polls all open windows for up to ten seconds until a visible JDialog with exactly this
        // title exists, and returns the first one; if none appears, Awaitility throws a timeout.
        return await().atMost(Duration.ofSeconds(10)).until(() -> Arrays.stream(Window.getWindows())
                .filter(w -> w.isVisible() && w instanceof JDialog d && title.equals(d.getTitle()))
                .map(JDialog.class::cast).findFirst(), Optional::isPresent).get();
    }

    /**
     * Depth-first search for the first component of the type whose button text equals text, with
     * null text matching any; a non-null text needs matches to be AbstractButtons for the cast,
     * and null means nothing matched.
     */
    static <T extends Component> T find(Container root, Class<T> type, String text) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getText()))) return type.cast(c);
            T inside = c instanceof Container container ? find(container, type, text) : null;
            if (inside != null) return inside;
        }
        return null;
    }

    @Test
    void wrongPinIsAPinError() {
        assertThatThrownBy(() -> signatureService.login(TERMINAL, "9999".toCharArray()))
                .satisfies(e -> assertThat(CardErrorClassifier.classify(e).category()).isEqualTo(Category.PIN_HATASI));
    }

    @Test
    void aCardHeldByAnotherProgramIsReportedAsInUse() throws Exception {
        // Starts a Python process that connects to the same reader through the PC/SC library,
        // prints the connect result, then holds the card until its stdin is closed.
        Process other = new ProcessBuilder("python3", "-c", String.join("\n",
                "import ctypes, sys",
                "pcsc = ctypes.CDLL('libpcsclite.so.1'); context, card, protocol = ctypes.c_long(), ctypes.c_long(), ctypes.c_ulong()",
                "pcsc.SCardEstablishContext(2, None, None, ctypes.byref(context))",
                "print(pcsc.SCardConnect(context, b'" + TERMINAL + "', 1, 3, ctypes.byref(card), ctypes.byref(protocol)), flush=True)",
                "sys.stdin.read(); pcsc.SCardDisconnect(card, 0)")).start();
        try {
            // Reading the two bytes waits until the other process has connected and checks that
            // its result was 0, so the card is held before refreshSmartCards runs.
            assertThat(new String(other.getInputStream().readNBytes(2))).isEqualTo("0\n");
            assertThatThrownBy(() -> signatureService.refreshSmartCards()).satisfies(e -> assertThat(
                    CardErrorClassifier.classify(e).userMessage()).isEqualTo("Kart/okuyucu başka bir uygulama tarafından kilitli."));
        } finally {
            // Closing stdin ends the child's read so it disconnects; waitFor keeps the reader from
            // staying held into the next test.
            other.getOutputStream().close();
            other.waitFor();
        }
    }

    @Test
    void unknownCitizenNumberFindsNoCard() {
        assertThatThrownBy(() -> signatureService.findTerminalByTC("11111111110", PIN))
                .hasMessageContaining("eşleşen kart bulunamadı");
    }

    @Test
    void getBackFromTrayShowsTheWindow() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            mainFrame.setVisible(false);
            mainFrame.setExtendedState(Frame.ICONIFIED);
        });
        rest.getForObject(API + "/get-back-from-tray", String.class);
        await().atMost(Duration.ofSeconds(5)).until(() -> mainFrame.isVisible() && mainFrame.getExtendedState() == Frame.NORMAL);
    }

    @Test
    void diagnosticsWithAnOpenSessionPassEveryTest() throws Exception {
        CertificateModel model = signatureService.login(TERMINAL, PIN.toCharArray());
        List<TestResult> results = diagnosticsService.testSignatureProcess(model, signatureService.refreshSmartCards());
        // With a logged-in model all five checks run in this order and every one of them passes.
        assertThat(results).extracting(TestResult::getTestName).containsExactly(
                "Java ve İşletim Sistemi", "Kart Okuyucular (PC/SC)", "Kart: " + TERMINAL, "Seçili Sertifika", "Deneme İmzası");
        assertThat(results).extracting(TestResult::getResult).containsOnly(true);
    }

    @Test
    void diagnosticsWithoutSelectionOrSessionCannotRunTheCardTests() throws Exception {
        List<CertificateModel> cards = signatureService.refreshSmartCards();
        // With no selected certificate, or with a card whose session is closed, the first three
        // checks pass and the last two give null instead of true or false.
        assertThat(diagnosticsService.testSignatureProcess(null, cards)).extracting(TestResult::getResult)
                .containsExactly(true, true, true, null, null);
        assertThat(diagnosticsService.testSignatureProcess(cards.get(0), cards)).extracting(TestResult::getResult)
                .containsExactly(true, true, true, null, null);
    }

    @Test
    void classifierSortsCardErrors() {
        // Classification works from message text; the second case shows that the message of a
        // wrapped cause is examined too, and "boom" falls to BILINMIYOR.
        assertThat(CardErrorClassifier.classify(new Exception("AKİS kartı için PKCS11 sürücüsü bulunamadı: x")).category())
                .isEqualTo(Category.SURUCU_EKSIK);
        assertThat(CardErrorClassifier.classify(new IOException("x", new Exception("SCARD_E_NO_READERS_AVAILABLE"))).category())
                .isEqualTo(Category.USB_SORUNU);
        assertThat(CardErrorClassifier.classify(new Exception("CKR_PIN_LOCKED")).category()).isEqualTo(Category.PIN_HATASI);
        assertThat(CardErrorClassifier.classify(new Exception("CKR_TOKEN_NOT_PRESENT")).category()).isEqualTo(Category.CIHAZ_ARIZASI);
        assertThat(CardErrorClassifier.classify(new Exception("boom")).category()).isEqualTo(Category.BILINMIYOR);
    }
}
