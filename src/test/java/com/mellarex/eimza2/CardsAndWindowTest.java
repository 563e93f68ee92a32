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

import java.awt.Frame;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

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
        assertThat(body).contains("\"terminal\":\"" + TERMINAL + "\"", "\"cardATR\":\"3B951381018073FF01000B\"",
                "\"cardType\":\"Bilinmeyen Kart\"");
    }

    @Test
    void windowScansTheCardsAtStart() {
        await().atMost(Duration.ofSeconds(10)).until(() -> mainFrame.tableModel.getRowCount() == 1);
        assertThat(mainFrame.tableModel.getValueAt(0, 3)).isEqualTo(TERMINAL);
    }

    @Test
    void loginFillsTheCardAndKeepsTheSessionOpen() throws Exception {
        CertificateModel model = signatureService.login(TERMINAL, PIN.toCharArray());
        assertThat(model.getCitizenNumber()).isEqualTo(TC);
        assertThat(model.getName()).isEqualTo("TEST IMZACI");
        assertThat(model.getSignatureAlgorithmName()).isEqualTo("SHA256withRSA");
        assertThat(signatureService.refreshSmartCards()).extracting(CertificateModel::getCitizenNumber).containsExactly(TC);
        assertThat(signatureService.findTerminalByTC(TC, null)).isEqualTo(TERMINAL);

        signatureService.logout(TERMINAL);
        assertThat(signatureService.refreshSmartCards()).extracting(CertificateModel::getCitizenNumber).containsOnlyNulls();
    }

    @Test
    void aClosedSessionMakesTheWindowAskForThePinAgain() {
        mainFrame.terminalP.put(TERMINAL, new char[PIN.length()]);
        assertThat(rest.postForEntity(API + "/sign/cades?tc=" + TC + "&pin=" + PIN, text("QQ=="), String.class)
                .getStatusCode().is2xxSuccessful()).isTrue();
        assertThat(mainFrame.terminalP).doesNotContainKey(TERMINAL);
    }

    @Test
    void wrongPinIsAPinError() {
        assertThatThrownBy(() -> signatureService.login(TERMINAL, "9999".toCharArray()))
                .satisfies(e -> assertThat(CardErrorClassifier.classify(e).category()).isEqualTo(Category.PIN_HATASI));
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
        assertThat(results).extracting(TestResult::getTestName).containsExactly(
                "Java ve İşletim Sistemi", "Kart Okuyucular (PC/SC)", "Kart: " + TERMINAL, "Seçili Sertifika", "Deneme İmzası");
        assertThat(results).extracting(TestResult::getResult).containsOnly(true);
    }

    @Test
    void diagnosticsWithoutSelectionOrSessionCannotRunTheCardTests() throws Exception {
        List<CertificateModel> cards = signatureService.refreshSmartCards();
        assertThat(diagnosticsService.testSignatureProcess(null, cards)).extracting(TestResult::getResult)
                .containsExactly(true, true, true, null, null);
        assertThat(diagnosticsService.testSignatureProcess(cards.get(0), cards)).extracting(TestResult::getResult)
                .containsExactly(true, true, true, null, null);
    }

    @Test
    void classifierSortsCardErrors() {
        assertThat(CardErrorClassifier.classify(new Exception("AKİS kartı için PKCS11 sürücüsü bulunamadı: x")).category())
                .isEqualTo(Category.SURUCU_EKSIK);
        assertThat(CardErrorClassifier.classify(new IOException("x", new Exception("SCARD_E_NO_READERS_AVAILABLE"))).category())
                .isEqualTo(Category.USB_SORUNU);
        assertThat(CardErrorClassifier.classify(new Exception("CKR_PIN_LOCKED")).category()).isEqualTo(Category.PIN_HATASI);
        assertThat(CardErrorClassifier.classify(new Exception("CKR_TOKEN_NOT_PRESENT")).category()).isEqualTo(Category.CIHAZ_ARIZASI);
        assertThat(CardErrorClassifier.classify(new Exception("boom")).category()).isEqualTo(Category.BILINMIYOR);
    }
}
