/*
 * Builds and runs the main Swing window of a smart-card e-signature desktop tool: a top bar of
 * action buttons, a table of detected cards, a log area and a status bar, all in a dark palette
 * with fonts loaded from classpath resources. Button handlers read the selected table row and
 * collect input on the event thread through modal DarkDialog windows (file chooser, signing
 * options, PIN). They then run card, signing, verification, diagnostics or log-upload work on a
 * new background thread and post results back with SwingUtilities.invokeLater. Within this class,
 * currentCerts and tableModel are replaced by refreshTable and updated by handleLogin, and
 * terminalPins is filled after a successful login. logToArea, logError and setStatus each queue
 * their work on the event thread, so any thread may call them.
 */
package com.mellarex.eimza2.ui;

import com.mellarex.eimza2.EimzaApplication;
import com.mellarex.eimza2.dto.CertificateModel;
import com.mellarex.eimza2.dto.TestResult;
import com.mellarex.eimza2.dto.VerificationResult;
import com.mellarex.eimza2.services.CardErrorClassifier;
import com.mellarex.eimza2.services.DiagnosticsService;
import com.mellarex.eimza2.services.ESignatureService;
import com.mellarex.eimza2.services.LogService;
import com.mellarex.eimza2.services.PadesService;
import com.mellarex.eimza2.services.XadesService;

import java.awt.AWTException;
import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicScrollBarUI;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * E-İmza — koyu temalı ana pencere.
 *
 * Tasarım sistemi:
 *  • 2 yazı fontu ailesi: Inter (UI, başlık), FiraCode (Mono)
 *  • Renk hiyerarşisi: BG_BASE > BG_SURFACE > BG_ELEVATED (yükselme = vurgu)
 */
@Component
public class MainFrame extends JFrame {

    private static final Logger log = LoggerFactory.getLogger(MainFrame.class);

    // ─── Servisler ────────────────────────────────────────────────────────────
    private final LogService logService;

    /**
     * PIN arrays keyed by terminal name. askPin returns a copy of an entry from here instead of
     * prompting, so callers that clear their PIN leave the entry intact.
     */
    public Map<String, char[]> terminalPins = new HashMap<>();
    /**
     * The constructor injects these collaborators. Handlers use signatureService for scanning,
     * login, verification and CAdES, padesService and xadesService for the other two signature
     * formats, and diagnosticsService for the test run.
     */
    private final ESignatureService signatureService;
    private final PadesService      padesService;
    private final XadesService      xadesService;
    private final DiagnosticsService diagnosticsService;

    // ─── Tablo ────────────────────────────────────────────────────────────────
    private final JTable              table;
    /**
     * The seven columns are fixed in the constructor, and the anonymous subclass rejects every
     * edit. Inside this class, cell values change only through setRowCount, addRow and setValueAt.
     */
    public  final DefaultTableModel   tableModel;

    // ─── Log alanı ────────────────────────────────────────────────────────────
    private final JTextArea logArea;

    // ─── Durum ────────────────────────────────────────────────────────────────
    public List<CertificateModel> currentCerts;


    /**
     * Both labels are created in buildStatusBar. Any queued setStatus task therefore needs initUI
     * to have built the status bar before it runs.
     */
    private JLabel statusDot;   // yeşil nokta
    private JLabel statusLabel; // "REST API çalışıyor — port 54321"
    /**
     * Set only in setupSystemTray. It stays null when the platform reports no system tray support.
     */
    private TrayIcon trayIcon;
    /**
     * Spring injects these fields after the constructor has run, so only the button handlers read
     * them. handleSendLog joins the directory and file name to find the log to upload; by default
     * that is spring.log in the working directory.
     */
    @Value("${logging.file.path:.}")
    private String logFilePath;
    @Value("${logging.file.name:spring.log}")
    private String logFileName;
    /**
     * Target of the JSON POST in handleSendLog. It can be overridden with the app.logUrl property.
     */
    @Value("${app.logUrl:https://logs.signova.example/DsignerSendEmail}")
    private String logUrl;
    // ─────────────────────────────────────────────────────────────────────────
    //  Design tokens
    // ─────────────────────────────────────────────────────────────────────────

    @Value("${app.timestampEnabled:'false'}")
    private String timestampEnabled;

    /**
     * Like timestampEnabled above, this is kept as text rather than boolean. askSignOptions parses
     * both values into the default states of its two checkboxes.
     */
    @Value("${app.ltvEnabled:'false'}")
    private String ltvEnabled;

    /** Temel arka plan — en koyu yüzey */
    static final Color BG_BASE = new Color(0x0E0F11);

    /** Panel / paneli taşıyan yüzey */
    static final Color BG_SURFACE = new Color(0x16181D);

    /** Kart / yükselmiş yüzey */
    static final Color BG_ELEVATED = new Color(0x1E2129);

    /** Sınır — ince ama hissedilir */
    static final Color BORDER_COLOR = new Color(0x2A2D35);

    /** Birincil vurgu — elektrik camgöbeği */
    static final Color ACCENT_CYAN = new Color(0x00D4FF);

    /** Başarı / yeşil */
    static final Color ACCENT_GREEN = new Color(0x00E676);

    /** Uyarı / amber */
    static final Color ACCENT_AMBER = new Color(0xFFB300);

    /** Hata / kırmızı */
    static final Color ACCENT_RED = new Color(0xFF4C4C);

    /** Mor aksant */
    static final Color ACCENT_PURPLE = new Color(0xAA88FF);

    /** Birincil metin */
    static final Color TEXT_PRIMARY = new Color(0xECEFF4);

    /** İkincil metin / etiket */
    static final Color TEXT_SECONDARY = new Color(0x7A8394);

    /** Çok soluk denir — disabled, hint */
    static final Color TEXT_DIM = new Color(0x4A5060);

    // ─── Font yardımcısı — dahili kaynaklardan kayıtlı fontları yükler ───────
    private static Font loadFont(String resourcePath, float size) {
        // Reads the TrueType resource and registers it with the local graphics environment so the
        // family is also known by name, then derives the requested point size. A missing resource
        // (null stream) or any read or parse failure falls through to the logical-font fallback
        // below.
        try (InputStream is = MainFrame.class.getResourceAsStream(resourcePath)) {
            if (is != null) {
                Font f = Font.createFont(Font.TRUETYPE_FONT, is);
                GraphicsEnvironment.getLocalGraphicsEnvironment().registerFont(f);
                return f.deriveFont(size);
            }
        } catch (Exception ignored) {}
        // Güvenli fallback — her JVM'de bulunur
        boolean isMono = resourcePath.toLowerCase().contains("fira");
        return new Font(isMono ? "Monospaced" : "SansSerif", Font.PLAIN, (int) size);
    }

    // Başlangıçta 1 kez yüklendi, tüm sınıf kullanır
    // Kaynak bulunamazsa SansSerif/Monospaced mantıksal fontlarına düşülür.
    static final Font FONT_MONO;
    /**
     * Every font constant is assigned once in the static block below. Inter serves the UI and
     * title roles and FiraCode the mono roles, at the sizes given there.
     */
    static final Font FONT_MONO_SM;
    static final Font FONT_UI;
    static final Font FONT_UI_BOLD;
    static final Font FONT_LABEL;
    static final Font FONT_TITLE;

    static {
        // Runs once when the class loads, before any instance exists, so every font is ready
        // before the constructor builds widgets. FONT_UI_BOLD and FONT_TITLE read the same
        // SemiBold file at 13 and 15 points.
        FONT_UI      = loadFont("/fonts/inter/Inter_18pt-Regular.ttf",  13f);
        FONT_UI_BOLD = loadFont("/fonts/inter/Inter_18pt-SemiBold.ttf", 13f);
        FONT_LABEL   = loadFont("/fonts/inter/Inter_18pt-Medium.ttf",   11f);
        FONT_TITLE   = loadFont("/fonts/inter/Inter_18pt-SemiBold.ttf", 15f);
        FONT_MONO    = loadFont("/fonts/firaCode/FiraCode-Regular.ttf", 12f);
        FONT_MONO_SM = loadFont("/fonts/firaCode/FiraCode-Light.ttf",   11f);
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  Constructor
    // ─────────────────────────────────────────────────────────────────────────

    public MainFrame(ESignatureService signatureService,
                     PadesService padesService,
                     XadesService xadesService,
                     DiagnosticsService diagnosticsService,
                     LogService logService) {

        this.signatureService   = signatureService;
        this.padesService       = padesService;
        this.xadesService       = xadesService;
        this.diagnosticsService = diagnosticsService;

        // Column order fixes the indexes the cell renderer colours (0 cyan, 1 primary text) and
        // the indexes 0 to 6 that handleLogin writes with setValueAt. Reordering columns means
        // changing both places.
        String[] cols = {
                "TC KİMLİK NO", "SERTİFİKA SAHİBİ",
                "KART TİPİ", "TERMİNAL", "KART ATR",
                "ALGORİTMA OID", "ALGORİTMA"
        };
        this.tableModel = new DefaultTableModel(cols, 0) {
            // Read-only cells: a double-click selects a row instead of opening an editor.
            @Override public boolean isCellEditable(int r, int c) { return false; }
        };
        this.table   = new JTable(tableModel);
        // Handlers act on one card at a time through getSelectedRow, so multiple selection is
        // switched off.
        this.table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Created here and handed to logService before initUI runs. The service and this frame
        // therefore write into the same text area that buildLogPanel later styles and wraps in a
        // scroll pane.
        this.logArea = new JTextArea(10, 30);
        logService.setLogArea(logArea);

        // initUI must run after table, tableModel and logArea exist. Its builder methods style
        // those fields, and its closing refreshTable call fills the model.
        initUI();
        setupSystemTray();
        this.logService = logService;
        signatureService.setMainFrame(this);
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  UI kurulumu
    // ─────────────────────────────────────────────────────────────────────────
    private void initUI() {
        setTitle("Signova E-İmza v2");
        setSize(1024, 700);
        setMinimumSize(new Dimension(1024, 700));
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE); // Çarpıya basınca işlem yapma

        // Because DO_NOTHING_ON_CLOSE is set above, the window stays open unless windowClosing
        // below ends the process. Minimizing hides the frame into the tray.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowIconified(WindowEvent e) {
                minimizeToTray();
            }

            @Override
            public void windowClosing(WindowEvent e) {
                // "Kapatmak istiyor musunuz?" onay penceresi
                Object[] options = {"Kapat", "Vazgeç"};
                // showOptionDialog returns the index of the chosen option. Index 0 (Kapat) equals
                // YES_OPTION, and index 1 (Vazgeç), also the default, equals NO_OPTION. Dismissing
                // the dialog returns CLOSED_OPTION, which also takes the cancel branch.
                int result = JOptionPane.showOptionDialog(
                        null,
                        "Uygulamayı kapatmak istediğinize emin misiniz?",
                        "Çıkış Onayı",
                        JOptionPane.YES_NO_OPTION,
                        JOptionPane.QUESTION_MESSAGE,
                        null,
                        options,
                        options[1]
                );

                if (result == JOptionPane.YES_OPTION) {
                    // logoutAll closes the card sessions before System.exit ends the JVM, so no
                    // later window code runs.
                    signatureService.logoutAll();
                    System.out.println("Uygulama sonlandırılıyor...");
                    System.exit(0);
                } else {
                    System.out.println("Çıkış iptal edildi.");
                }
            }
        });
        // Centers on screen after setSize above, so the position is computed from the final size.
        setLocationRelativeTo(null);
        getContentPane().setBackground(BG_BASE);

        // Three regions: top bar, center holding table and log, and status bar. They are built
        // before refreshTable so the table is already styled and the status labels exist when the
        // scan reports back.
        JPanel root = new JPanel(new BorderLayout());
        root.setBackground(BG_BASE);
        root.add(buildTopBar(),    BorderLayout.NORTH);
        root.add(buildCenter(),    BorderLayout.CENTER);
        root.add(buildStatusBar(), BorderLayout.SOUTH);
        setContentPane(root);

        // The scan is queued with invokeLater and then runs on its own thread, so the constructor
        // does not wait for the card readers.
        refreshTable();
    }

    /**
     * Installs a tray icon with Göster and Çıkış items. Without tray support it returns at once
     * and trayIcon stays null.
     */
    private void setupSystemTray() {

        // Sistem desteklemiyorsa hiç başlatma
        if (!SystemTray.isSupported()) {
            return;
        }

        SystemTray tray = SystemTray.getSystemTray();

        Image image;
        // Reads Icon-60.png from the classpath root through the application class loader. A
        // missing resource or a read error gives a blank transparent 32×32 image, so TrayIcon
        // still receives a non-null image.
        try (InputStream is = EimzaApplication.class.getClassLoader().getResourceAsStream("Icon-60.png")) {
            if (is != null) {
                image = ImageIO.read(is);
            } else {
                // İkon bulunamazsa boş, saydam görüntü
                image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB);
            }
        } catch (IOException e) {
            image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB);
        }

        PopupMenu menu = new PopupMenu();

        MenuItem showItem = new MenuItem("Göster");
        // Tray menu actions arrive on an AWT thread rather than the Swing event thread, so
        // restoring the window is queued with invokeLater.
        showItem.addActionListener(e -> SwingUtilities.invokeLater(
                this::getBackFromTray));

        MenuItem exitItem = new MenuItem("Çıkış");
        // Ends the JVM directly. This path shows no confirmation dialog and makes no logoutAll
        // call.
        exitItem.addActionListener(e -> System.exit(0));

        menu.add(showItem);
        menu.addSeparator();
        menu.add(exitItem);

        trayIcon = new TrayIcon(image, "DSigner", menu);
        // Scales whichever image was loaded to the size of the platform's tray slot.
        trayIcon.setImageAutoSize(true);

        // Tray ikonuna tıklama davranışı
        trayIcon.addActionListener(e -> {
            // The icon's own action event shows the frame and clears the iconified state. Unlike
            // getBackFromTray, it does not raise the window above others.
            setVisible(true);
            setExtendedState(Frame.NORMAL);
        });

        try {
            // If the tray refuses the icon, the AWTException is only logged and the application
            // keeps running without a tray icon.
            tray.add(trayIcon);
        } catch (AWTException e) {
            log.error("TrayIcon eklenemedi: {}", e.getMessage());
        }
    }

    /**
     * Restores a hidden or minimized frame and raises it. The tray menu calls it through
     * invokeLater, so it runs on the event thread.
     */
    public void getBackFromTray() {
        // Simge durumundaysa geri yükle
        if (getExtendedState() == Frame.ICONIFIED) {
            setExtendedState(Frame.NORMAL);
        }

        // Pencereyi en öne getir
        setVisible(true);
        // Switching always-on-top on and then off pushes the window above other windows on
        // platforms that ignore a bare toFront. It then goes back to normal stacking, so it does
        // not stay pinned.
        setAlwaysOnTop(true);
        toFront();
        setAlwaysOnTop(false);
        requestFocus();
    }

    /**
     * Called on iconify. It hides the frame so only the tray icon remains; without tray support,
     * minimizing ends the whole process instead.
     */
    private void minimizeToTray() {
        if (SystemTray.isSupported()) {
            setVisible(false);
        } else {
            // Tray desteklenmiyorsa uygulamayı kapat
            System.exit(0);
        }
    }
    // ── Üst çubuk ────────────────────────────────────────────────────────────

    private JPanel buildTopBar() {
        JPanel bar = new JPanel(new BorderLayout());
        bar.setBackground(BG_SURFACE);
        // Yalnızca alt kenar
        bar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, BORDER_COLOR));
        // Width 0 lets BorderLayout stretch the bar horizontally, so only the height of 60 takes
        // effect.
        bar.setPreferredSize(new Dimension(0, 60));

        // Sol: logo + başlık
        JPanel left = new JPanel(new FlowLayout(FlowLayout.LEFT, 14, 0));
        left.setOpaque(false);
        // The stream is handled by hand. When the resource is missing, ImageIO.read is given a
        // null stream and throws, and the catch swaps in a cyan text glyph. The finally block
        // closes the stream only if one was opened.
        InputStream is = null;
        JLabel dot;
        try {
            is = EimzaApplication.class.getClassLoader().getResourceAsStream("Icon-60.png");
            dot = new JLabel(new ImageIcon(ImageIO.read(is)));
        } catch (Exception e) {
            dot = new JLabel("⧁");  // Unicode yedek simge (mevcut yazı tiplerini kullanır)
            dot.setFont(FONT_TITLE.deriveFont(Font.BOLD, 18f));
            dot.setForeground(ACCENT_CYAN);
        } finally {
            if (is != null) {
                try { is.close(); } catch (IOException ignored) {}
            }
        }


        JLabel title = new JLabel("DSigner");
        title.setFont(FONT_TITLE);
        title.setForeground(TEXT_PRIMARY);

        // The 60-pixel vertical strut makes the FlowLayout row as tall as the bar, so the icon and
        // title are centered vertically in it. The right panel uses the same trick.
        left.add(Box.createVerticalStrut(60));
        left.add(dot);
        left.add(title);

        // Sağ: ikon butonları
        JPanel right = new JPanel(new FlowLayout(FlowLayout.RIGHT, 2, 0));
        right.setOpaque(false);
        right.add(Box.createVerticalStrut(60));
        // Buttons appear left to right in this order. Most handlers start their own thread for
        // card, file or network work; handleShowCertificate works entirely on the event thread.
        right.add(buildIconButton("Yenile",       ACCENT_CYAN,       e -> refreshTable()));
        right.add(buildIconButton("PIN Girişi",   ACCENT_GREEN,      e -> handleLogin()));
        right.add(buildIconButton("Sertifika",    TEXT_SECONDARY,    e -> handleShowCertificate()));
        right.add(buildIconButton("Doğrula",      TEXT_SECONDARY,    e -> handleVerify()));

        right.add(buildIconButton("PDF İmzala",   ACCENT_AMBER,      e -> handlePdfSign()));
        right.add(buildIconButton("XML İmzala",   ACCENT_AMBER,      e -> handleXadesSign()));
        right.add(buildIconButton("Cades İmzala", ACCENT_AMBER,      e -> handleCadesSign()));
        right.add(buildIconButton("Tanı",         ACCENT_PURPLE,     e -> handleDiagnostics()));
        right.add(buildIconButton("Log Gönder", ACCENT_PURPLE, e -> handleSendLog()));
        bar.add(left,  BorderLayout.WEST);
        bar.add(right, BorderLayout.EAST);
        return bar;
    }

    /**
     * Zips the application log file and POSTs it as base64 inside a JSON body. The subject carries
     * the selected card's citizen number and name.
     */
    private void handleSendLog() {
        int row = table.getSelectedRow();
        String citizen = "Bilinmiyor";
        String name = "Bilinmiyor";
        // The bounds check covers a selection that no longer matches currentCerts. With no usable
        // row both subject values stay Bilinmiyor; a selected card without a citizen number, as
        // before login, gives GirisYapilmadi.
        if (row >= 0 && currentCerts != null && row < currentCerts.size()) {
            citizen = currentCerts.get(row).getCitizenNumber() != null ? currentCerts.get(row).getCitizenNumber() : "GirisYapilmadi";
            name = currentCerts.get(row).getName() != null ? currentCerts.get(row).getName() : "Bilinmiyor";
        }
        // Copied into final locals so the background lambda can capture them after the selection
        // may have changed.
        final String finalCitizen = citizen;
        final String finalName = name;
        new Thread(() -> {
            try {
                logToArea("Log dosyası hazırlanıyor...");
                setStatus("Log gönderiliyor...", true);

                // First tries logging.file.path joined with logging.file.name. If that file does
                // not exist, it tries the bare name resolved against the working directory before
                // giving up.
                File logFile = new File(logFilePath, logFileName);
                if (!logFile.exists()) {
                    logFile = new File(logFileName); // çalışma dizinindeki dosya
                }

                if (!logFile.exists()) {
                    logError("Log dosyası bulunamadı: " + logFile.getAbsolutePath());
                    setStatus("Log dosyası yok", false);
                    return;
                }

                // Dosyayı sıkıştır (ZIP)
                java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
                // The archive holds one entry named after the log file. try-with-resources closes
                // the ZipOutputStream, which writes the central directory, before toByteArray is
                // called, so the bytes form a complete archive.
                try (java.util.zip.ZipOutputStream zos = new java.util.zip.ZipOutputStream(baos)) {
                    java.util.zip.ZipEntry entry = new java.util.zip.ZipEntry(logFileName);
                    zos.putNextEntry(entry);
                    byte[] logData = Files.readAllBytes(logFile.toPath());
                    zos.write(logData);
                    zos.closeEntry();
                }
                byte[] zipBytes = baos.toByteArray();
                // Base64 output contains only letters, digits, plus, slash and equals. It can go
                // into the JSON string as is, while the subject values need jsonEscape.
                String base64Zip = Base64.getEncoder().encodeToString(zipBytes);

                // Logs the size on disk beside the compressed size. For example, a 2,000,000-byte
                // log that zips to 150,000 bytes logs both numbers.
                log.info("Log sıkıştırıldı: {} byte -> {} byte (ZIP)", logFile.length(), zipBytes.length);

                // Veriyi Hazırla
                String jsonPayload = String.format("""
                        {
                          "email": "support@signova.example",
                          "subject": "Dsigner Log - %s - %s",
                          "body": "Kullanıcı tarafından gönderilen uygulama hata günlüğü.",
                          "attachmentBase64": "%s"
                        }
                        """, jsonEscape(finalCitizen), jsonEscape(finalName), base64Zip);

                java.net.URL url = new java.net.URL(logUrl);
                java.net.HttpURLConnection conn = (java.net.HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "application/json");
                conn.setRequestProperty("Accept", "*/*");
                // Both timeouts are in milliseconds: 15 seconds to connect and 30 seconds for each
                // read of the response.
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(30000);
                conn.setDoOutput(true);

                // Writing the body through getOutputStream sends the request. getResponseCode then
                // waits for the server's status line.
                try (java.io.OutputStream os = conn.getOutputStream()) {
                    byte[] input = jsonPayload.getBytes(StandardCharsets.UTF_8);
                    os.write(input, 0, input.length);
                }

                int responseCode = conn.getResponseCode();
                log.info("Log Send HTTP Status: {}", responseCode);

                // Only 200 and 201 count as delivered. Every other status, including other 2xx
                // codes, is reported as a server error with its number.
                if (responseCode == 200 || responseCode == 201) {
                    logToArea("Log dosyası başarıyla merkeze iletildi.");
                    setStatus("Log gönderildi ✓", true);
                    // logToArea and setStatus queue themselves, but showInfoDlg builds Swing
                    // components directly, so it is queued explicitly.
                    SwingUtilities.invokeLater(() -> showInfoDlg("Başarılı", "Sistem logları başarıyla destek birimine gönderildi.", ACCENT_GREEN));
                } else {
                    logError("Log gönderilemedi. Sunucu hatası: HTTP " + responseCode);
                    setStatus("Gönderim hatası", false);
                }

            } catch (Exception ex) {
                // Any failure while reading, zipping, connecting or sending ends here. The thread
                // finishes after updating the log area and the status, and makes no retry.
                logError("Log gönderme sırasında kritik hata: " + ex.getMessage());
                log.error("SendLog Error", ex);
                setStatus("Kritik hata", false);
            }
        }).start();
    }

    /** JSON dize değeri içine yerleştirilecek metni kaçışlar */
    private static String jsonEscape(String s) {
        // Backslashes are doubled before quotes are escaped; in the other order, the backslash
        // added for each quote would be doubled again. For example, a"b\ becomes a\"b\\. Only
        // these two characters change, and all others pass through unchanged.
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * Çok sessiz grup ayırıcısı — kısa dikey çizgi, döşeme yok
     */
    private JComponent groupSeparator() {
        // Paints a 1-pixel vertical line inset 9 pixels at top and bottom. At the preferred height
        // of 44, the visible line is 26 pixels tall.
        JPanel sep = new JPanel() {
            @Override protected void paintComponent(Graphics g) {
                super.paintComponent(g);
                g.setColor(BORDER_COLOR);
                g.fillRect(2, 9, 1, getHeight() - 18);
            }
        };
        sep.setOpaque(false);
        sep.setPreferredSize(new Dimension(5, 44));
        return sep;
    }

    // ── Merkez: tablo + log ─────────────────────────────────────────────────

    private JPanel buildCenter() {
        // Stacks four rows in one GridBagLayout column: section label, table, section label, log.
        // Only rows 1 and 3 have weight, so they share the extra height in a 38 to 62 ratio while
        // the labels keep their natural height.
        JPanel center = new JPanel(new GridBagLayout());
        center.setBackground(BG_BASE);
        center.setBorder(new EmptyBorder(16, 16, 8, 16));

        GridBagConstraints g = new GridBagConstraints();
        g.fill      = GridBagConstraints.BOTH;
        g.weightx   = 1.0;
        g.gridx     = 0;
        // Insets change per row below. This first value leaves 12 pixels under the first label and
        // under the table.
        g.insets    = new Insets(0, 0, 12, 0);

        // Tablo (üst %38)
        g.gridy   = 0;
        g.weighty = 0;
        center.add(sectionLabel("BAĞLI AKILLI KARTLAR"), g);

        g.gridy   = 1;
        g.weighty = 0.38;
        center.add(buildTablePanel(), g);

        // Log (alt %62)
        g.gridy   = 2;
        g.weighty = 0;
        g.insets  = new Insets(4, 0, 8, 0);
        center.add(sectionLabel("İŞLEM KAYITLARI"), g);

        g.gridy   = 3;
        g.weighty = 0.62;
        g.insets  = new Insets(0, 0, 0, 0);
        center.add(buildLogPanel(), g);

        return center;
    }

    /**
     * Small dim caption placed above a section. The 4-pixel left padding lines it up with the
     * content under it.
     */
    private JLabel sectionLabel(String t) {
        JLabel l = new JLabel(t);
        l.setFont(FONT_LABEL);
        l.setForeground(TEXT_DIM);
        l.setBorder(new EmptyBorder(0, 4, 4, 0));
        return l;
    }

    // ── Tablo paneli ─────────────────────────────────────────────────────────

    private JScrollPane buildTablePanel() {
        // Styles the shared table field in place and wraps it in a new scroll pane; initUI calls
        // it once. Row height 34 and zero intercell spacing let the renderer's padding alone space
        // the cells.
        table.setBackground(BG_ELEVATED);
        table.setForeground(TEXT_PRIMARY);
        table.setFont(FONT_MONO_SM);
        table.setRowHeight(34);
        table.setShowGrid(false);                  // satır bölücü yok
        table.setIntercellSpacing(new Dimension(0, 0));
        // The true flag makes the top byte of the int the alpha channel. The result is a
        // translucent cyan wash over the selected row instead of an opaque fill.
        table.setSelectionBackground(new Color(0x2000D4FF, true));
        table.setSelectionForeground(TEXT_PRIMARY);
        table.setFillsViewportHeight(true);
        table.setBorder(BorderFactory.createEmptyBorder());

        // Hücre renderer
        table.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
            @Override public java.awt.Component getTableCellRendererComponent(
                    JTable t, Object v, boolean sel, boolean foc, int row, int col) {
                // The super call sets the text and default colours on one reused label. The lines
                // after it override border, font and colours, so each branch must set both
                // background and foreground, or values would carry over from the previous cell.
                super.getTableCellRendererComponent(t, v, sel, foc, row, col);
                setBorder(new EmptyBorder(0, 12, 0, 12));
                setFont(FONT_MONO_SM);
                if (sel) {
                    setBackground(new Color(0x2000D4FF, true));
                    setForeground(ACCENT_CYAN);
                } else {
                    // Unselected rows alternate by view row index: rows 0 and 2 use the elevated
                    // colour and row 1 a slightly different dark tone. Column 0 is drawn cyan,
                    // column 1 in primary text and the rest in secondary text.
                    setBackground(row % 2 == 0 ? BG_ELEVATED : new Color(0x1A1D23));
                    setForeground(col == 0 ? ACCENT_CYAN :
                            col == 1 ? TEXT_PRIMARY  : TEXT_SECONDARY);
                }
                return this;
            }
        });

        // The header gets its own renderer so the look-and-feel header style cannot override the
        // dark colours. Left alignment and 12-pixel padding match the body cells.
        JTableHeader h = table.getTableHeader();
        h.setBackground(BG_SURFACE);
        h.setForeground(TEXT_DIM);
        h.setFont(FONT_LABEL);
        h.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, BORDER_COLOR));
        h.setPreferredSize(new Dimension(0, 32));
        h.setDefaultRenderer(new DefaultTableCellRenderer() {
            @Override public java.awt.Component getTableCellRendererComponent(
                    JTable t, Object v, boolean sel, boolean foc, int row, int col) {
                super.getTableCellRendererComponent(t, v, sel, foc, row, col);
                setBackground(BG_SURFACE);
                setForeground(TEXT_DIM);
                setFont(FONT_LABEL);
                setBorder(new EmptyBorder(0, 12, 0, 12));
                setHorizontalAlignment(LEFT);
                return this;
            }
        });

        JScrollPane sc = new JScrollPane(table);
        sc.setBorder(BorderFactory.createLineBorder(BORDER_COLOR));
        sc.setBackground(BG_ELEVATED);
        sc.getViewport().setBackground(BG_ELEVATED);
        // Each scroll bar gets its own DarkScrollBarUI instance, because a BasicScrollBarUI keeps
        // a reference to the single bar it is installed on.
        sc.getVerticalScrollBar().setUI(new DarkScrollBarUI());
        sc.getHorizontalScrollBar().setUI(new DarkScrollBarUI());
        return sc;
    }

    // ── Log paneli ───────────────────────────────────────────────────────────

    private JScrollPane buildLogPanel() {
        // Users cannot type into the area; text arrives only through append calls, such as those
        // in logToArea and logError.
        logArea.setEditable(false);
        logArea.setBackground(BG_SURFACE);
        logArea.setForeground(new Color(0x4AE3B5));  // yumuşak yeşil
        logArea.setFont(FONT_MONO_SM);
        logArea.setCaretColor(ACCENT_CYAN);
        logArea.setBorder(new EmptyBorder(10, 14, 10, 14));
        // Lines wrap at the area's width, breaking at any character rather than at word
        // boundaries. No horizontal bar is needed, so only the vertical bar gets the dark UI.
        logArea.setLineWrap(true);
        logArea.setWrapStyleWord(false);

        JScrollPane sc = new JScrollPane(logArea);
        sc.setBorder(BorderFactory.createLineBorder(BORDER_COLOR));
        sc.setBackground(BG_SURFACE);
        sc.getViewport().setBackground(BG_SURFACE);
        sc.getVerticalScrollBar().setUI(new DarkScrollBarUI());
        return sc;
    }

    // ── Durum çubuğu ─────────────────────────────────────────────────────────

    private JPanel buildStatusBar() {
        // A 28-pixel footer. Its left part holds the dot and label that setStatus recolours and
        // rewrites.
        JPanel bar = new JPanel(new BorderLayout());
        bar.setBackground(BG_SURFACE);
        bar.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, BORDER_COLOR));
        bar.setPreferredSize(new Dimension(0, 28));

        // Sol: yeşil nokta + REST durumu
        JPanel left = new JPanel(new FlowLayout(FlowLayout.LEFT, 12, 0));
        left.setOpaque(false);
        left.add(Box.createVerticalStrut(28));

        statusDot   = new JLabel("●");
        statusDot.setFont(FONT_UI.deriveFont(10f));
        statusDot.setForeground(ACCENT_GREEN);

        // refreshTable restores this same text after a successful scan, so the bar returns to this
        // state after each refresh.
        statusLabel = new JLabel("REST API çalışıyor — port 54321");
        statusLabel.setFont(FONT_MONO_SM);
        statusLabel.setForeground(TEXT_DIM);

        left.add(statusDot);
        left.add(statusLabel);

        // Sağ: versiyon
        JPanel right = new JPanel(new FlowLayout(FlowLayout.RIGHT, 14, 0));
        right.setOpaque(false);
        right.add(Box.createVerticalStrut(28));

        JLabel ver = new JLabel("JDK 17  ·  v2.0");
        ver.setFont(FONT_MONO_SM);
        ver.setForeground(TEXT_DIM);
        right.add(ver);

        bar.add(left,  BorderLayout.WEST);
        bar.add(right, BorderLayout.EAST);
        return bar;
    }

    // ── İkon butonu (hover'da renk sızması) ──────────────────────────────────

    JButton buildIconButton(String label, Color accent, ActionListener action) {
        // The button paints its own hover background, because content-area and border painting are
        // switched off below. Without this override it would show only its text.
        JButton btn = new JButton(label) {
            // hov tracks the pointer for this one button. The instance initializer registers the
            // listener when the button is constructed.
            private boolean hov = false;
            {
                addMouseListener(new MouseAdapter() {
                    @Override public void mouseEntered(MouseEvent e) { hov = true;  repaint(); }
                    @Override public void mouseExited (MouseEvent e) { hov = false; repaint(); }
                });
            }
            @Override protected void paintComponent(Graphics g) {
                Graphics2D g2 = (Graphics2D) g.create();
                g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                // Hover arka planı — yumuşak aksan
                Color bg = hov
                        ? new Color(accent.getRed(), accent.getGreen(), accent.getBlue(), 28)
                        : new Color(0, 0, 0, 0);
                g2.setColor(bg);
                // When not hovered, a fully transparent fill leaves the parent background visible.
                // When hovered, alpha 28 of 255 gives a faint tint of the accent and alpha 80 a
                // stronger outline.
                g2.fill(new RoundRectangle2D.Float(0, 0, getWidth(), getHeight(), 6, 6));
                // Hover kenarlığı
                if (hov) {
                    g2.setColor(new Color(accent.getRed(), accent.getGreen(), accent.getBlue(), 80));
                    g2.setStroke(new BasicStroke(1f));
                    // The 0.5 offset and the size minus one keep the 1-pixel stroke inside the
                    // bounds, so it is not clipped on the right and bottom edges.
                    g2.draw(new RoundRectangle2D.Float(0.5f, 0.5f, getWidth() - 1, getHeight() - 1, 6, 6));
                }
                // g2 is disposed before super.paintComponent, so the antialiasing hint and stroke
                // set on the copy do not affect the text painted through g.
                g2.dispose();
                super.paintComponent(g);
            }
        };
        btn.setFont(FONT_UI.deriveFont(12f));
        // Both branches yield the accent itself, so the foreground always equals the accent colour
        // passed in.
        btn.setForeground(accent.equals(TEXT_SECONDARY) ? TEXT_SECONDARY : accent);
        btn.setContentAreaFilled(false);
        btn.setBorderPainted(false);
        btn.setFocusPainted(false);
        btn.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        btn.setBorder(new EmptyBorder(0, 12, 0, 12));
        // Takes the preferred width after text, font and border are set, adds 6 pixels and fixes
        // the height at 30. A label measuring 80 pixels wide becomes 86 by 30; addFooterButton
        // then widens it to 102 by 34.
        btn.setPreferredSize(new Dimension(btn.getPreferredSize().width + 6, 30));
        btn.addActionListener(action);
        return btn;
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  Log & status
    // ─────────────────────────────────────────────────────────────────────────

    public void logToArea(String msg) {
        // Any thread may call this, because formatting and appending happen on the event thread.
        // The HH:mm:ss time is read when the queued task runs, and moving the caret to the
        // document end scrolls to the newest line.
        SwingUtilities.invokeLater(() -> {
            String t = java.time.LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
            logArea.append("[" + t + "]  " + msg + "\n");
            logArea.setCaretPosition(logArea.getDocument().getLength());
        });
    }

    /**
     * Same as logToArea, but a cross mark precedes the message so errors stand out in the same
     * area.
     */
    public void logError(String msg) {
        SwingUtilities.invokeLater(() -> {
            String t = java.time.LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
            logArea.append("[" + t + "] ❌ " + msg + "\n");
            logArea.setCaretPosition(logArea.getDocument().getLength());
        });
    }

    /**
     * ok chooses the dot colour, green for true and red for false. The label text is replaced, not
     * appended.
     */
    public void setStatus(String msg, boolean ok) {
        SwingUtilities.invokeLater(() -> {
            statusDot.setForeground(ok ? ACCENT_GREEN : ACCENT_RED);
            statusLabel.setText(msg);
        });
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  Özel dialog altyapısı
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * Dekorsuz, koyu temalı modal dialog: sürüklenebilir başlık çubuğu,
     * içerik yuvası ve buton altlığı. ESC veya × ile kapanır.
     */
    private class DarkDialog extends JDialog {

        private final JPanel contentSlot;   // setContent() içinde doldurulur
        private final JPanel footer;        // addFooterButton() içinde

        /**
         * Modal and owned by the main frame. setVisible(true) therefore blocks the calling
         * event-thread code until dispose, while events for the dialog are still dispatched.
         */
        DarkDialog(String title, int w, int h) {
            super(MainFrame.this, title, true);
            setUndecorated(true);
            setSize(w, h);
            setLocationRelativeTo(MainFrame.this);
            // A fully transparent window background plus the non-opaque root lets the rounded
            // corners drawn below show through. Swing allows a translucent window background only
            // on an undecorated window, which is set just above.
            setBackground(new Color(0, 0, 0, 0));

            // ── Kök panel — yuvarlak köşeli dikdörtgen, ince kenarlık ──────
            JPanel root = new JPanel(new BorderLayout()) {
                @Override protected void paintComponent(Graphics g) {
                    Graphics2D g2 = (Graphics2D) g.create();
                    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                    // Ana kart
                    g2.setColor(BG_SURFACE);
                    // Fills a rounded card with 12-pixel corner arcs, then outlines it with a
                    // 1-pixel stroke inset half a pixel, the same edge fix as the icon buttons.
                    g2.fill(new RoundRectangle2D.Float(0, 0, getWidth(), getHeight(), 12, 12));
                    // İnce kenarlık
                    g2.setColor(BORDER_COLOR);
                    g2.setStroke(new BasicStroke(1f));
                    g2.draw(new RoundRectangle2D.Float(0.5f, 0.5f, getWidth() - 1, getHeight() - 1, 12, 12));
                    g2.dispose();
                }
            };
            root.setOpaque(false);

            // ── Başlık çubuğu ────────────────────────────────────────────
            JPanel titleBar = new JPanel(new BorderLayout());
            titleBar.setOpaque(false);
            titleBar.setBorder(BorderFactory.createCompoundBorder(
                    BorderFactory.createMatteBorder(0, 0, 1, 0, BORDER_COLOR),
                    new EmptyBorder(0, 18, 0, 8)));
            titleBar.setPreferredSize(new Dimension(0, 46));

            JLabel titleLbl = new JLabel(title);
            titleLbl.setFont(FONT_UI_BOLD);
            titleLbl.setForeground(TEXT_PRIMARY);

            // Close button, tinted red at alpha 45 while hovered. Clicking it disposes the dialog
            // like ESC, which leaves a caller's confirmed flag false.
            JButton xBtn = new JButton("×") {
                private boolean hov = false;
                { addMouseListener(new MouseAdapter() {
                    @Override public void mouseEntered(MouseEvent e) { hov = true;  repaint(); }
                    @Override public void mouseExited (MouseEvent e) { hov = false; repaint(); }
                }); }
                @Override protected void paintComponent(Graphics g) {
                    if (hov) {
                        Graphics2D g2 = (Graphics2D) g.create();
                        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                        g2.setColor(new Color(ACCENT_RED.getRed(), ACCENT_RED.getGreen(), ACCENT_RED.getBlue(), 45));
                        g2.fill(new RoundRectangle2D.Float(0, 0, getWidth(), getHeight(), 6, 6));
                        g2.dispose();
                    }
                    super.paintComponent(g);
                }
            };
            xBtn.setFont(FONT_TITLE.deriveFont(Font.PLAIN, 20f));
            xBtn.setForeground(TEXT_DIM);
            xBtn.setContentAreaFilled(false);
            xBtn.setBorderPainted(false);
            xBtn.setFocusPainted(false);
            xBtn.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            xBtn.setPreferredSize(new Dimension(40, 40));
            xBtn.addActionListener(e -> dispose());

            titleBar.add(titleLbl, BorderLayout.WEST);
            titleBar.add(xBtn,     BorderLayout.EAST);

            // Taşıma
            final Point[] drag = {null};
            // The one-element array lets both anonymous listeners share the press point in
            // title-bar coordinates. Each drag moves the dialog by the pointer's offset from that
            // point: pressed at (10,5) and dragged to (30,8), the window moves 20 right and 3
            // down.
            titleBar.addMouseListener(new MouseAdapter() {
                @Override public void mousePressed (MouseEvent e) { drag[0] = e.getPoint(); }
                @Override public void mouseReleased(MouseEvent e) { drag[0] = null; }
            });
            titleBar.addMouseMotionListener(new MouseMotionAdapter() {
                @Override public void mouseDragged(MouseEvent e) {
                    // Drags that did not begin with a press on the title bar itself are ignored.
                    if (drag[0] == null) return;
                    Point p = getLocation();
                    setLocation(p.x + e.getX() - drag[0].x, p.y + e.getY() - drag[0].y);
                }
            });

            // ── İçerik yuvası ────────────────────────────────────────────────
            contentSlot = new JPanel(new BorderLayout());
            contentSlot.setOpaque(false);
            contentSlot.setBorder(new EmptyBorder(14, 20, 8, 20));

            // ── Altlık ────────────────────────────────────────────────────────
            footer = new JPanel(new FlowLayout(FlowLayout.RIGHT, 8, 8));
            footer.setOpaque(false);
            footer.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, BORDER_COLOR));

            root.add(titleBar,    BorderLayout.NORTH);
            root.add(contentSlot, BorderLayout.CENTER);
            root.add(footer,      BorderLayout.SOUTH);
            // root replaces the default content pane. The ESC binding below works anywhere in the
            // focused dialog and disposes it, as × does.
            setContentPane(root);

            // Escape ile kapatma
            getRootPane().registerKeyboardAction(
                    e -> dispose(),
                    KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                    JComponent.WHEN_IN_FOCUSED_WINDOW);
        }

        // ── İstemci API ──────────────────────────────────────────────────────────

        /** Gövde içeriğini yerleştirir — bileşen merkeze konur */
        void setContent(JComponent c) {
            // Replaces whatever was in the slot. Callers here set the content before setVisible,
            // so the first layout already includes it.
            contentSlot.removeAll();
            contentSlot.add(c, BorderLayout.CENTER);
        }

        /** Altlığa verilen aksan renginde bir buton ekler */
        JButton addFooterButton(String label, Color accent, ActionListener act) {
            // Reuses the top-bar button look, then adds 16 pixels of width and sets the height to
            // 34. The right-aligned footer shows buttons left to right in the order they are
            // added.
            JButton b = buildIconButton(label, accent, act);
            b.setPreferredSize(new Dimension(b.getPreferredSize().width + 16, 34));
            footer.add(b);
            return b;
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  İmzalama seçenekleri iletişim kutusu sınıfları
    // ─────────────────────────────────────────────────────────────────────────

    private record SignOptions(boolean timestamp, boolean ltv) {}

    /** Koyu temalı onay kutusu */
    private JCheckBox darkCheckBox(String text, boolean selected) {
        // Non-opaque so the dialog surface shows behind it. Only font, colour, cursor and the gap
        // between icon and text are changed.
        JCheckBox cb = new JCheckBox(text, selected);
        cb.setOpaque(false);
        cb.setFont(FONT_UI);
        cb.setForeground(TEXT_PRIMARY);
        cb.setFocusPainted(false);
        cb.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        cb.setIconTextGap(10);
        return cb;
    }

    /**
     * İmzalama öncesi onay kutuları: Zaman Damgası · LTV (PAdES/XAdES/CAdES)
     * @return onaylandıysa seçenekler, iptal edildiyse null
     */
    private SignOptions askSignOptions(String title, String fileName) {
        // Yapılandırma değerleri → onay kutularının varsayılan durumu
        boolean defaultTimestamp =
                StringUtils.isNotBlank(timestampEnabled) && "true".equalsIgnoreCase(timestampEnabled.trim());
        // A config value counts as on only when it trims to true in any letter case. Null, blank
        // or any other text gives false: " TRUE " turns the box on, yes does not.
        boolean defaultLtv =
                StringUtils.isNotBlank(ltvEnabled) && "true".equalsIgnoreCase(ltvEnabled.trim());

        // The body shows the file name, a separator and the two checkboxes seeded from
        // configuration. The user may change them per signing run.
        DarkDialog dlg = new DarkDialog(title, 440, 260);

        JPanel body = new JPanel(new GridBagLayout());
        body.setOpaque(false);
        GridBagConstraints g = new GridBagConstraints();
        g.insets  = new Insets(6, 0, 6, 12);
        g.anchor  = GridBagConstraints.WEST;
        g.fill    = GridBagConstraints.HORIZONTAL;

        // Dosya adı
        g.gridx = 0; g.gridy = 0; g.gridwidth = 2;
        body.add(kv("Dosya", fileName), g);

        g.gridy = 1;
        body.add(hsep(), g);

        JCheckBox timestampBox = darkCheckBox("Zaman Damgası Ekle (TSA)", defaultTimestamp);
        JCheckBox ltvBox       = darkCheckBox("LTV (Uzun Süreli Doğrulama) Ekle", defaultLtv);

        g.gridy = 2; g.insets = new Insets(14, 0, 4, 12);
        body.add(timestampBox, g);
        g.gridy = 3; g.insets = new Insets(4,  0, 4, 12);
        body.add(ltvBox, g);

        dlg.setContent(body);

        // One-element array so the button lambda can record confirmation. It stays false when the
        // dialog closes through İptal, × or ESC, and the method then returns null.
        final boolean[] confirmed = {false};
        dlg.addFooterButton("İmzala", ACCENT_AMBER, e -> {
            confirmed[0] = true;
            dlg.dispose();
        });
        dlg.addFooterButton("İptal", TEXT_SECONDARY, e -> dlg.dispose());

        // Blocks here because the dialog is modal. The checkboxes are read after it closes, and
        // their selected state is still available on the disposed components.
        dlg.setVisible(true);

        if (!confirmed[0]) {
            log.info("İmzalama seçenekleri iptal edildi — dosya='{}'", fileName);
            return null;
        }
        return new SignOptions(timestampBox.isSelected(), ltvBox.isSelected());
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  Yardımcı iletişim kutuları
    // ─────────────────────────────────────────────────────────────────────────

    private char[] askPin(String terminalName, String cardOwner) {
        // When terminalPins already holds an entry for this terminal, a copy of that array is
        // returned and no dialog is shown. Otherwise the result is a fresh array from the field, or
        // null when the dialog is closed by İptal, ×, or ESC.
        if (terminalPins.containsKey(terminalName))
            return terminalPins.get(terminalName).clone();
        // The dialog title carries the terminal name, so with several readers the user can tell
        // which card is being unlocked.
        DarkDialog dlg = new DarkDialog("PIN Girişi — " + terminalName, 440, 240);

        // İstemci içeriği
        JPanel body = new JPanel(new GridBagLayout());
        body.setOpaque(false);
        GridBagConstraints g = new GridBagConstraints();
        g.insets = new Insets(6, 0, 6, 12);
        g.anchor = GridBagConstraints.WEST;

        // Terminal satırı
        g.gridx=0; g.gridy=0; g.weightx=0;
        body.add(fieldLabel("Terminal"), g);
        g.gridx=1; g.weightx=1; g.fill=GridBagConstraints.HORIZONTAL;
        body.add(fieldValue(terminalName), g);

        // Sahip satırı
        g.gridx=0; g.gridy=1; g.weightx=0; g.fill=GridBagConstraints.NONE;
        body.add(fieldLabel("Kart Sahibi"), g);
        g.gridx=1; g.weightx=1; g.fill=GridBagConstraints.HORIZONTAL;
        // A card that has not been logged into has no owner name yet, so a placeholder is shown
        // instead of a dash.
        body.add(fieldValue(cardOwner != null ? cardOwner : "Giriş sonrası görünür"), g);

        // PIN satırı
        g.gridx=0; g.gridy=2; g.weightx=0; g.fill=GridBagConstraints.NONE;
        body.add(fieldLabel("PIN Kodu"), g);

        // The field holds the typed characters. getPassword below returns them as a new char
        // array, which the caller then owns and is expected to clear.
        JPasswordField pin = new JPasswordField();
        pin.setFont(FONT_MONO);
        pin.setBackground(BG_ELEVATED);
        pin.setForeground(ACCENT_GREEN);
        pin.setCaretColor(ACCENT_GREEN);
        pin.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createLineBorder(BORDER_COLOR),
                new EmptyBorder(6, 10, 6, 10)));
        g.gridx=1; g.weightx=1; g.fill=GridBagConstraints.HORIZONTAL;
        body.add(pin, g);

        dlg.setContent(body);

        // Çıktı
        final boolean[] confirmed = {false};
        JButton okBtn = dlg.addFooterButton("Giriş Yap", ACCENT_GREEN, e -> {
            confirmed[0] = true;
            dlg.dispose();
        });
        dlg.addFooterButton("İptal", TEXT_SECONDARY, e -> dlg.dispose());

        // Enter in the PIN field clicks Giriş Yap, so confirming by keyboard follows the same path
        // as the button.
        pin.addActionListener(e -> okBtn.doClick());

        // Kutu açıldığında odaklan
        SwingUtilities.invokeLater(() -> {
            try { Thread.sleep(500); } catch (Exception ignored) {}
            pin.requestFocusInWindow();
        });

        dlg.setVisible(true);   // bloklar — sonuçları döndür

        if (!confirmed[0]) {
            log.info("PIN girişi iptal edildi — terminal='{}'", terminalName);
            return null;
        }
        // Confirming an empty field gives an empty array, not null. Callers treat only null as a
        // cancel.
        return pin.getPassword();
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  İş mantığı
    // ─────────────────────────────────────────────────────────────────────────

    public void refreshTable() {
        // Hops onto the event thread and then starts a new thread for the scan, so any thread may
        // call it, the constructor included.
        SwingUtilities.invokeLater(() ->
                new Thread(() -> {
                    try {
                        logToArea("Cihazlar taranıyor...");
                        log.info("REFRESH — akıllı kart taraması başlıyor");
                        setStatus("Taranıyor...", true);
                        // Card scanning runs on this background thread. Any exception from it is
                        // classified in the catch below.
                        List<CertificateModel> certs = signatureService.refreshSmartCards();
                        // Row indexes in tableModel match indexes in currentCerts because rows are
                        // added in list order and the table has no sorter. Every handler that
                        // calls currentCerts.get(row) depends on this pairing, so both are swapped
                        // together on the event thread.
                        log.info("REFRESH — {} kart bulundu", certs.size());
                        SwingUtilities.invokeLater(() -> {
                            currentCerts = certs;
                            // All rows are cleared before adding, so repeated scans do not
                            // duplicate entries. A scan that finds no cards leaves an empty table
                            // and an empty list.
                            tableModel.setRowCount(0);
                            for (CertificateModel c : certs)
                                tableModel.addRow(new Object[]{
                                        c.getCitizenNumber() != null ? c.getCitizenNumber() : "Giriş Bekliyor",
                                        c.getName() != null ? c.getName() : "Bilinmiyor",
                                        c.getCardType(), c.getTerminal(), c.getCardATR(),
                                        c.getSignatureAlgorithmOID(), c.getSignatureAlgorithmName()
                                });
                            logToArea("Tarama tamamlandı. Bulunan cihaz: " + certs.size());
                            setStatus("REST API çalışıyor — port 54321", true);
                        });
                    } catch (Exception e) {
                        // The classifier turns the exception into a category, a user message and a
                        // suggestion; the log line and the status both use the category's baslik
                        // text. The previous rows and currentCerts are left as they were.
                        var diag = CardErrorClassifier.classify(e);
                        log.error("REFRESH FAILED — {}", diag.logLine(), e);
                        logError(String.format(
                                "Tarama HATA [%s]: %s (Öneri: %s)",
                                diag.category().baslik, diag.userMessage(), diag.suggestion()));
                        setStatus("Tarama hatası — " + diag.category().baslik, false);
                    }
                }).start()
        );
    }

    private void handleLogin() {
                // getSelectedRowOrFirst has already shown an error dialog when it returns -1, so
                // the handler just returns.
                int row = getSelectedRowOrFirst();
                if (row < 0) return;
                CertificateModel cert = currentCerts.get(row);

                char[] pin = askPin(cert.getTerminal(), cert.getName());
                // A null PIN means the user cancelled. No thread is started and no login is
                // attempted.
                if (pin == null) return;
                new Thread(() -> {
                    try {
                        logToArea("Giriş deneniyor: " + cert.getTerminal());
                        log.info("LOGIN START — terminal='{}'", cert.getTerminal());
                        setStatus("PIN doğrulanıyor...", true);
                        // login returns the updated certificate model. It replaces the entry at
                        // this row and all seven cells below.
                        CertificateModel upd = signatureService.login(cert.getTerminal(), pin);
                        // A copy is taken before the caller's array is zeroed. The copy is stored
                        // in terminalPins on the event thread, while pin itself ends as all zero
                        // characters.
                        char[] kept = pin.clone();
                        Arrays.fill(pin, '\0');
                        log.info("LOGIN OK — terminal='{}' TC='{}'", cert.getTerminal(), upd.getCitizenNumber());
                        SwingUtilities.invokeLater(() -> {
                            // row is the index captured before the thread started. The update is
                            // written back to that same index on the event thread.
                            currentCerts.set(row, upd);
                            tableModel.setValueAt(upd.getCitizenNumber(),        row, 0);
                            tableModel.setValueAt(upd.getName(),                 row, 1);
                            tableModel.setValueAt(upd.getCardType(),             row, 2);
                            tableModel.setValueAt(upd.getTerminal(),             row, 3);
                            tableModel.setValueAt(upd.getCardATR(),              row, 4);
                            tableModel.setValueAt(upd.getSignatureAlgorithmOID(), row, 5);
                            tableModel.setValueAt(upd.getSignatureAlgorithmName(),row, 6);
                            logToArea("Giriş başarılı: " + upd.getName());
                            setStatus("Oturum açık — " + upd.getName(), true);
                            showInfoDlg("Giriş Başarılı", "Hoş geldiniz,  " + upd.getName(), ACCENT_GREEN);
                            terminalPins.put(cert.getTerminal(), kept);
                        });
                        log.info("LOGIN-INFO LOGOUT — terminal='{}'", cert.getTerminal());
                    } catch (Exception e) {
                        // The failure path also zeroes the PIN. It adds nothing to terminalPins.
                        Arrays.fill(pin, '\0');
                        var diag = CardErrorClassifier.classify(e);
                        logError(String.format(
                                "Giriş başarısız [%s]: %s (Öneri: %s)",
                                diag.category().baslik, diag.userMessage(), diag.suggestion()));
                        log.error("LOGIN FAILED — terminal='{}' {}", cert.getTerminal(), diag.logLine(), e);
                        setStatus("Giriş hatası — " + diag.category().baslik, false);
                        // The error dialog shows the raw exception message, while the log area
                        // gets the classifier's user message and suggestion.
                        SwingUtilities.invokeLater(() -> showErrDlg(
                                "Giriş Hatası — " + diag.category().baslik, e.getMessage()));
                    }
                }).start();
            }

    /**
     * Shows the selected or only card's fields in a modal dialog. It runs entirely on the event
     * thread and reads the model cached in currentCerts, without contacting the card.
     */
    private void handleShowCertificate() {
        int row = getSelectedRowOrFirst();
        if (row < 0) return;
        CertificateModel m = currentCerts.get(row);
        log.info("SERTİFİKA BİLGİSİ — terminal='{}'", m.getTerminal());

        DarkDialog dlg = new DarkDialog("Sertifika Bilgileri", 500, 330);
        JPanel body = new JPanel();
        body.setLayout(new BoxLayout(body, BoxLayout.Y_AXIS));
        body.setOpaque(false);

        // Each kv row is followed by a separator, except the last. A null value shows as a dash
        // through fieldValue, as TC No does before login.
        body.add(kv("Terminal",   m.getTerminal()));      body.add(hsep());
        body.add(kv("Sahibi",     m.getName()));          body.add(hsep());
        body.add(kv("TC No",      m.getCitizenNumber())); body.add(hsep());
        body.add(kv("Seri No",    m.getSerialNumber()));  body.add(hsep());
        body.add(kv("Algoritma",  m.getSignatureAlgorithmName())); body.add(hsep());
        body.add(kv("OID",        m.getSignatureAlgorithmOID()));  body.add(hsep());
        body.add(kv("Kart ATR",   m.getCardATR()));

        dlg.setContent(body);
        dlg.addFooterButton("Kapat", ACCENT_CYAN, e -> dlg.dispose());
        dlg.setVisible(true);
    }

    /**
     * No card needs to be selected. The chosen file is read fully into memory, and the bytes go to
     * verifySignature on a background thread.
     */
    private void handleVerify() {
        JFileChooser fc = new JFileChooser();
        fc.setDialogTitle("Doğrulanacak Dosyayı Seçin");
        if (fc.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) return;
        File file = fc.getSelectedFile();

        new Thread(() -> {
            try {
                logToArea("Doğrulanıyor: " + file.getName());
                log.info("VERIFY START — dosya='{}'", file.getName());
                setStatus("Doğrulanıyor...", true);

                byte[] signatureBytes = Files.readAllBytes(file.toPath());

                VerificationResult res =signatureService.verifySignature(signatureBytes);
                log.info("VERIFY RESULT — dosya='{}' geçerli={} tür={}",
                        file.getName(), res.isValid(), res.getSignatureType());
                // The log line and the status colour follow the validity flag. The detail dialog
                // is queued onto the event thread because it builds Swing components.
                logToArea(buildLogLine(res, file.getName()));
                setStatus(res.isValid() ? "Doğrulama başarılı" : "Doğrulama başarısız", res.isValid());
                SwingUtilities.invokeLater(() -> showVerifyDlg(res, file.getName()));
            } catch (Exception e) {
                logError("Doğrulama HATA: " + e.getMessage());
                log.error("VERIFY FAILED — dosya='{}' hata='{}'", file.getName(), e.getMessage());
                setStatus("Doğrulama hatası", false);
            }
        }).start();
    }

    /**
     * Builds the one-line summary: verdict, file name in brackets, signer name and revocation
     * status, with a dash for each missing value.
     */
    private String buildLogLine(VerificationResult r, String f) {
        return (r.isValid() ? "GEÇERLİ ✓" : "GEÇERSİZ ✗")
                + "[" + f + "]  İmzacı: " + nvl(r.getSignerName())
                + "İptal: "   + str(r.getRevocationStatus());
    }

    /**
     * The event thread asks in order for card row, PDF file, signing options and PIN, and
     * cancelling any step returns before a thread starts. The background thread then logs in,
     * zeroes the PIN, signs with PAdES and writes the result beside the input.
     */
    private void handlePdfSign() {
        int row = getSelectedRowOrFirst();
        if (row < 0) return;
        CertificateModel m = currentCerts.get(row);

        JFileChooser fc = new JFileChooser();
        fc.setDialogTitle("İmzalanacak PDF Dosyasını Seçin");
        if (fc.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) return;
        File f = fc.getSelectedFile();

        SignOptions opts = askSignOptions("PDF İmzalama Seçenekleri", f.getName());
        if (opts == null) return;

        char[] pin = askPin(m.getTerminal(), m.getName());
        if (pin == null) return;

        new Thread(() -> {
            final String  terminal = m.getTerminal();
            try {

                logToArea("PDF imzalama başlıyor — giriş yapılıyor: " + terminal);
                log.info("PDF-SIGN LOGIN START — terminal='{}' dosya='{}' zamanDamgasi={} ltv={}",
                        terminal, f.getName(), opts.timestamp(), opts.ltv());
                setStatus("Giriş yapılıyor...", true);
                // Login runs on every signing attempt, whether or not the card was logged into
                // earlier. The PIN array is zeroed right after it returns.
                signatureService.login(terminal, pin);

                Arrays.fill(pin, '\0');

                log.info("PDF-SIGN LOGIN OK — terminal='{}'", terminal);
                logToArea("Giriş başarılı, PDF imzalanıyor: " + f.getName());
                log.info("PDF-SIGN SIGNING — terminal='{}' dosya='{}'", terminal, f.getName());
                setStatus("İmzalanıyor...", true);

                // The whole PDF is read into memory, and the signed document comes back as one
                // byte array. The timestamp and LTV flags come straight from the options dialog.
                byte[] sig = padesService.signPades(
                        Files.readAllBytes(f.toPath()), terminal,
                        opts.timestamp(), opts.ltv());

                // The output goes in the same directory with imzali_ prefixed, so report.pdf
                // becomes imzali_report.pdf. Files.write replaces an existing file of that name.
                File out = new File(f.getParent(), "imzali_" + f.getName());
                Files.write(out.toPath(), sig);
                log.info("PDF-SIGN OK — çıktı='{}' boyut={} byte", out.getName(), sig.length);
                logToArea("PDF imzalandı ✓  →  " + out.getName());
                setStatus("İmzalama tamamlandı", true);
                SwingUtilities.invokeLater(() ->
                        showInfoDlg("PAdES İmzalama", "Dosya oluşturuldu:\n" + out.getName(), ACCENT_GREEN));
            } catch (Exception e) {
                // The PIN is zeroed here too because login may throw before the zeroing above.
                // Zeroing twice does no harm.
                Arrays.fill(pin, '\0');
                logError("PDF HATA: " + e.getMessage());
                log.error("PDF-SIGN FAILED — terminal='{}' hata='{}'", terminal, e.getMessage());
                setStatus("İmzalama hatası", false);
                SwingUtilities.invokeLater(() -> showErrDlg("PDF Hata", e.getMessage()));
            } finally
            {
                try {
                    log.info("PDF-SIGN LOGOUT — terminal='{}'", terminal);
                    log.info("PDF-SIGN LOGOUT OK — terminal='{}'", terminal);
                } catch (Exception ex) {
                    log.warn("PDF-SIGN LOGOUT WARN — terminal='{}' hata='{}'", terminal, ex.getMessage());
                }
            }
        }).start();
    }

    /**
     * Same sequence as the PDF handler, except that the chooser accepts any file and signing goes
     * through xadesService.
     */
    private void handleXadesSign() {
        int row = getSelectedRowOrFirst();
        if (row < 0) return;
        CertificateModel m = currentCerts.get(row);

        JFileChooser fc = new JFileChooser();
        fc.setDialogTitle("İmzalanacak Dosyayı Seçin");
        if (fc.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) return;
        File f = fc.getSelectedFile();

        SignOptions opts = askSignOptions("XAdES İmzalama Seçenekleri", f.getName());
        if (opts == null) return;

        char[] pin = askPin(m.getTerminal(), m.getName());
        if (pin == null) return;

        new Thread(() -> {
            final String terminal = m.getTerminal();
            try {

                logToArea("XAdES imzalama başlıyor — giriş yapılıyor: " + terminal);
                log.info("XADES-SIGN LOGIN START — terminal='{}' dosya='{}' zamanDamgasi={} ltv={}",
                        terminal, f.getName(), opts.timestamp(), opts.ltv());
                setStatus("Giriş yapılıyor...", true);
                signatureService.login(terminal, pin);

                Arrays.fill(pin, '\0');

                log.info("XADES-SIGN LOGIN OK — terminal='{}'", terminal);
                logToArea("Giriş başarılı, XAdES imzalanıyor: " + f.getName());
                log.info("XADES-SIGN SIGNING — terminal='{}' dosya='{}'", terminal, f.getName());
                setStatus("İmzalanıyor...", true);

                byte[] sig = xadesService.signXades(
                        Files.readAllBytes(f.toPath()), terminal, opts.timestamp(), opts.ltv());

                // The prefix here is signed_, so data.xml becomes signed_data.xml in the input's
                // directory.
                File out = new File(f.getParent(), "signed_" + f.getName());
                Files.write(out.toPath(), sig);
                log.info("XADES-SIGN OK — çıktı='{}' boyut={} byte", out.getName(), sig.length);
                logToArea("XAdES imzalandı ✓  →  " + out.getName());
                setStatus("İmzalama tamamlandı", true);
                SwingUtilities.invokeLater(() ->
                        showInfoDlg("XAdES İmzalama", "Dosya oluşturuldu:\n" + out.getName(), ACCENT_GREEN));
            } catch (Exception e) {
                Arrays.fill(pin, '\0');
                logError("XAdES HATA: " + e.getMessage());
                log.error("XADES-SIGN FAILED — terminal='{}' hata='{}'", terminal, e.getMessage());
                setStatus("İmzalama hatası", false);
                SwingUtilities.invokeLater(() -> showErrDlg("XAdES Hata", e.getMessage()));
            } finally
            {
                try {
                    log.info("XADES-SIGN LOGOUT — terminal='{}'", terminal);
                    log.info("XADES-SIGN LOGOUT OK — terminal='{}'", terminal);
                } catch (Exception ex) {
                    log.warn("XADES-SIGN LOGOUT WARN — terminal='{}' hata='{}'", terminal, ex.getMessage());
                }
            }
        }).start();
    }

    /**
     * Same sequence again, with signing through signatureService.signCades. Its third argument is
     * always false here.
     */
    private void handleCadesSign() {
        int row = getSelectedRowOrFirst();
        if (row < 0) return;
        CertificateModel m = currentCerts.get(row);

        JFileChooser fc = new JFileChooser();
        fc.setDialogTitle("İmzalanacak Dosyayı Seçin");
        if (fc.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) return;
        File f = fc.getSelectedFile();

        SignOptions opts = askSignOptions("CAdES İmzalama Seçenekleri", f.getName());
        if (opts == null) return;

        char[] pin = askPin(m.getTerminal(), m.getName());
        if (pin == null) return;

        new Thread(() -> {
            final String terminal = m.getTerminal();
            try {

                logToArea("CAdES imzalama başlıyor — giriş yapılıyor: " + terminal);
                log.info("CADES-SIGN LOGIN START — terminal='{}' dosya='{}' zamanDamgasi={} ltv={}",
                        terminal, f.getName(), opts.timestamp(), opts.ltv());
                setStatus("Giriş yapılıyor...", true);
                signatureService.login(terminal, pin);

                Arrays.fill(pin, '\0');

                log.info("CADES-SIGN LOGIN OK — terminal='{}'", terminal);
                logToArea("Giriş başarılı, CAdES imzalanıyor: " + f.getName());
                log.info("CADES-SIGN SIGNING — terminal='{}' dosya='{}'", terminal, f.getName());
                setStatus("İmzalanıyor...", true);

                byte[] sig = signatureService.signCades(
                        Files.readAllBytes(f.toPath()), terminal, false,
                        opts.timestamp(), opts.ltv());

                // Uses the same signed_ prefix as XAdES. Signing one file in both formats in the
                // same folder writes the same output name, and the later run replaces the earlier
                // file.
                File out = new File(f.getParent(), "signed_" + f.getName());
                Files.write(out.toPath(), sig);
                log.info("CADES-SIGN OK — çıktı='{}' boyut={} byte", out.getName(), sig.length);
                logToArea("CAdES imzalandı ✓  →  " + out.getName());
                setStatus("İmzalama tamamlandı", true);
                SwingUtilities.invokeLater(() ->
                        showInfoDlg("CAdES İmzalama", "Dosya oluşturuldu:\n" + out.getName(), ACCENT_GREEN));
            } catch (Exception e) {
                Arrays.fill(pin, '\0');
                logError("CAdES HATA: " + e.getMessage());
                log.error("CADES-SIGN FAILED — terminal='{}' hata='{}'", terminal, e.getMessage());
                setStatus("İmzalama hatası", false);
                SwingUtilities.invokeLater(() -> showErrDlg("CAdES Hata", e.getMessage()));
            } finally
            {
                try {
                    log.info("CADES-SIGN LOGOUT — terminal='{}'", terminal);
                    log.info("CADES-SIGN LOGOUT OK — terminal='{}'", terminal);
                } catch (Exception ex) {
                    log.warn("CADES-SIGN LOGOUT WARN — terminal='{}' hata='{}'", terminal, ex.getMessage());
                }
            }
        }).start();
    }

    /**
     * Tests the selected card if there is one, otherwise passes a null card. Every card from the
     * last scan goes in as the second argument.
     */
    private void handleDiagnostics() {

        CertificateModel sel = null;
        int row = table.getSelectedRow();
        if (row >= 0 && currentCerts != null && row < currentCerts.size())
            sel = currentCerts.get(row);

        final CertificateModel cert = sel;
        // currentCerts is null until the first scan completes, so an empty list is passed instead.
        final List<CertificateModel> all = currentCerts != null
                ? currentCerts
                : Collections.emptyList();

        logToArea("Tanı testleri başlatılıyor...");
        log.info("DIAGNOSTICS START — {} kart üzerinde test yapılıyor", all.size());
        setStatus("Tanı çalışıyor...", true);

        new Thread(() -> {
            List<TestResult> res = diagnosticsService.testSignatureProcess(cert, all);
            // Results have three states: TRUE counts as passed, FALSE as failed, and null
            // (informational) as neither. p + f can therefore be below the result count: 5 results
            // with one null give at most 4.
            long p = res.stream().filter(r ->  Boolean.TRUE.equals(r.getResult())).count();
            long f = res.stream().filter(r -> Boolean.FALSE.equals(r.getResult())).count();
            log.info("DIAGNOSTICS DONE — {} başarılı / {} başarısız", p, f);
            logToArea("Tanı tamamlandı — " + p + " başarılı / " + f + " başarısız.");
            // The dot turns green only when no test failed; informational results do not change
            // it.
            setStatus(f == 0 ? "Tüm testler başarılı" : f + " test başarısız", f == 0);
            SwingUtilities.invokeLater(() -> showDiagDlg(res));
        }).start();
    }

    /**
     * Recounts from the list it is given. The red pill appears only when at least one test failed.
     */
    private void showDiagDlg(List<TestResult> results) {
        long p = results.stream().filter(r ->  Boolean.TRUE.equals(r.getResult())).count();
        long f = results.stream().filter(r -> Boolean.FALSE.equals(r.getResult())).count();

        DarkDialog dlg = new DarkDialog("Ortam & Sertifika Tanı Raporu", 720, 580);

        // Başarı / hata özeti
        JPanel pills = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 6));
        pills.setOpaque(false);
        pills.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, BORDER_COLOR));
        pills.add(pill(p + " Başarılı",  ACCENT_GREEN));
        if (f > 0) pills.add(pill(f + " Başarısız", ACCENT_RED));
        pills.setMaximumSize(new Dimension(Integer.MAX_VALUE, 42));

        // Sonuç kartları
        JPanel cards = new JPanel();
        cards.setLayout(new BoxLayout(cards, BoxLayout.Y_AXIS));
        cards.setBackground(BG_BASE);
        cards.setBorder(new EmptyBorder(6, 2, 6, 2));

        for (TestResult tr : results) {
            cards.add(diagCard(tr));
            // A 5-pixel gap follows each card, including the last one.
            cards.add(Box.createVerticalStrut(5));
        }

        JScrollPane sc = new JScrollPane(cards);
        sc.setBorder(null);
        sc.getViewport().setBackground(BG_BASE);
        sc.getVerticalScrollBar().setUI(new DarkScrollBarUI());
        // Scrolls 16 pixels per wheel notch instead of the small default.
        sc.getVerticalScrollBar().setUnitIncrement(16);

        JPanel body = new JPanel(new BorderLayout(0, 10));
        body.setOpaque(false);
        body.add(pills, BorderLayout.NORTH);
        body.add(sc,    BorderLayout.CENTER);

        dlg.setContent(body);
        dlg.addFooterButton("Kapat", ACCENT_CYAN, e -> dlg.dispose());
        dlg.setVisible(true);
    }

    /**
     * Paints a rounded background at alpha 22 in the text colour under the label text. The label
     * stays non-opaque, so only this shape is filled.
     */
    private JLabel pill(String text, Color color) {
        JLabel l = new JLabel(text) {
            @Override protected void paintComponent(Graphics g) {
                Graphics2D g2 = (Graphics2D) g.create();
                g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                g2.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), 22));
                g2.fill(new RoundRectangle2D.Float(0, 0, getWidth(), getHeight(), 20, 20));
                g2.dispose();
                super.paintComponent(g);
            }
        };
        l.setFont(FONT_LABEL);
        l.setForeground(color);
        l.setBorder(new EmptyBorder(4, 12, 4, 12));
        l.setOpaque(false);
        return l;
    }

    /**
     * A pass maps to green ✔, a fail to red ✖ and a null result to amber …. The same colour paints
     * the 3-pixel strip on the card's left edge.
     */
    private JPanel diagCard(TestResult tr) {
        boolean pass = Boolean.TRUE.equals(tr.getResult());
        boolean fail = Boolean.FALSE.equals(tr.getResult());
        Color   ac   = pass ? ACCENT_GREEN : (fail ? ACCENT_RED : ACCENT_AMBER);
        String  icon = pass ? "✔" : (fail ? "✖" : "…"); // info testleri için üç nokta

        JPanel card = new JPanel(new BorderLayout(12, 0)) {
            @Override protected void paintComponent(Graphics g) {
                super.paintComponent(g);
                // Sol vurgu şeridi
                g.setColor(ac);
                g.fillRect(0, 0, 3, getHeight());
            }
        };
        card.setBackground(BG_ELEVATED);
        card.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createMatteBorder(0, 0, 1, 0, BORDER_COLOR),
                new EmptyBorder(10, 16, 10, 14)));
        // The unbounded maximum size lets the vertical BoxLayout stretch each card to the full
        // width of the list.
        card.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));

        // İkon
        JLabel ico = new JLabel(icon);
        ico.setFont(FONT_TITLE);
        ico.setForeground(ac);
        ico.setPreferredSize(new Dimension(20, 20));
        ico.setVerticalAlignment(SwingConstants.TOP);

        // Metin
        JPanel txt = new JPanel();
        txt.setLayout(new BoxLayout(txt, BoxLayout.Y_AXIS));
        txt.setOpaque(false);

        JLabel nm = new JLabel(tr.getTestName() != null ? tr.getTestName() : "—");
        nm.setFont(FONT_UI_BOLD);
        nm.setForeground(TEXT_PRIMARY);
        nm.setAlignmentX(LEFT_ALIGNMENT);
        txt.add(nm);

        if (tr.getResultDescription() != null && !tr.getResultDescription().isBlank()) {
            txt.add(Box.createVerticalStrut(3));
            txt.add(html(tr.getResultDescription(), TEXT_SECONDARY));
        }

        // The solution proposal is hidden for passed tests but shown for failed and informational
        // ones.
        if (!pass && tr.getSolutionProposal() != null && !tr.getSolutionProposal().isBlank()) {
            txt.add(Box.createVerticalStrut(5));
            txt.add(html("💡 " + tr.getSolutionProposal(), ACCENT_AMBER));
        }

        // Each non-blank extension line becomes a dim row. Null entries and a null list are
        // skipped.
        if (tr.getExtension() != null) {
            for (String e : tr.getExtension()) {
                if (e != null && !e.isBlank()) {
                    txt.add(Box.createVerticalStrut(2));
                    txt.add(html(e, TEXT_DIM));
                }
            }
        }

        card.add(ico, BorderLayout.WEST);
        card.add(txt, BorderLayout.CENTER);
        return card;
    }

    /**
     * Builds a badge coloured by validity and a striped list of the result's fields. Missing
     * values show as dashes through nvl, str, instant and revBadge.
     */
    private void showVerifyDlg(VerificationResult r, String fileName) {
        Color ac = r.isValid() ? ACCENT_GREEN : ACCENT_RED;
        DarkDialog dlg = new DarkDialog("İmza Doğrulama — " + fileName, 600, 540);

        // Durum rozeti
        JLabel badge = new JLabel(r.isValid() ? "İMZA GEÇERLİ" : "İMZA GEÇERSİZ", SwingConstants.CENTER) {
            @Override protected void paintComponent(Graphics g) {
                Graphics2D g2 = (Graphics2D) g.create();
                g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                g2.setColor(new Color(ac.getRed(), ac.getGreen(), ac.getBlue(), 20));
                g2.fill(new RoundRectangle2D.Float(0, 0, getWidth(), getHeight(), 8, 8));
                g2.setColor(new Color(ac.getRed(), ac.getGreen(), ac.getBlue(), 70));
                g2.setStroke(new BasicStroke(1f));
                g2.draw(new RoundRectangle2D.Float(0.5f, 0.5f, getWidth()-1, getHeight()-1, 8, 8));
                g2.dispose();
                super.paintComponent(g);
            }
        };
        badge.setFont(FONT_TITLE);
        badge.setForeground(ac);
        badge.setBorder(new EmptyBorder(10, 0, 10, 0));
        badge.setPreferredSize(new Dimension(0, 44));
        badge.setMaximumSize(new Dimension(Integer.MAX_VALUE, 44));
        badge.setOpaque(false);

        // Detay tablosu
        JPanel rows = new JPanel();
        rows.setLayout(new BoxLayout(rows, BoxLayout.Y_AXIS));
        rows.setOpaque(false);

        addVRow(rows, "Dosya",         fileName);
        addVRow(rows, "İmza Türü",     str(r.getSignatureType()));
        addVRow(rows, "İmza Sayısı",   String.valueOf(r.getSignatureCount()));
        addVRow(rows, "İmzacı",        nvl(r.getSignerName()));
        addVRow(rows, "TC Kimlik",     nvl(r.getSignerCitizenNumber()));
        addVRow(rows, "Veren (CA)",    nvl(r.getIssuer()));
        addVRow(rows, "Seri No",       nvl(r.getSerialNumber()));
        addVRow(rows, "İmza Zamanı",   instant(r.getSigningTime()));
        addVRow(rows, "Cert. Başl.",   instant(r.getCertNotBefore()));
        addVRow(rows, "Cert. Bitiş",   instant(r.getCertNotAfter()));
        addVRow(rows, "İptal Durumu",  revBadge(r.getRevocationStatus()));
        addVRow(rows, "İptal Yöntemi", nvl(r.getRevocationMethod()));
        addVRow(rows, "İptal URL",     nvl(r.getRevocationUrl()));
        addVRow(rows, "Kontrol Zamanı",instant(r.getCheckedAt()));
        // The error row is added only when error details exist, so a result without errors shows
        // one row fewer.
        if (r.getErrorDetails() != null)
            addVRow(rows, "Hata", r.getErrorDetails());

        JScrollPane sc = new JScrollPane(rows);
        sc.setBorder(BorderFactory.createLineBorder(BORDER_COLOR));
        sc.getViewport().setBackground(BG_ELEVATED);
        sc.getVerticalScrollBar().setUI(new DarkScrollBarUI());
        sc.getVerticalScrollBar().setUnitIncrement(14);

        JPanel body = new JPanel(new BorderLayout(0, 10));
        body.setOpaque(false);
        body.add(badge, BorderLayout.NORTH);
        body.add(sc,    BorderLayout.CENTER);

        dlg.setContent(body);
        dlg.addFooterButton("Kapat", ACCENT_CYAN, e -> dlg.dispose());
        dlg.setVisible(true);
    }

    private void addVRow(JPanel p, String label, String val) {
        // Zebra şeritleme
        int idx = p.getComponentCount();
        JPanel row = new JPanel(new GridBagLayout());
        row.setBackground(idx % 2 == 0 ? BG_ELEVATED : new Color(0x1A1D23));
        row.setBorder(new EmptyBorder(6, 14, 6, 14));

        GridBagConstraints g = new GridBagConstraints();
        g.anchor  = GridBagConstraints.WEST;
        g.insets  = new Insets(0, 0, 0, 20);

        JLabel lbl = new JLabel(label);
        lbl.setFont(FONT_LABEL);
        lbl.setForeground(TEXT_DIM);
        // A fixed 130-pixel label width keeps the values aligned in one column across rows.
        lbl.setPreferredSize(new Dimension(130, 16));
        p.add(row);
        g.gridx = 0; g.gridy = 0; g.weightx = 0;
        row.add(lbl, g);

        JLabel v = new JLabel(val != null ? val : "—");
        v.setFont(FONT_MONO_SM);
        v.setForeground(TEXT_PRIMARY);
        g.gridx = 1; g.weightx = 1; g.fill = GridBagConstraints.HORIZONTAL;
        row.add(v, g);

        // Capping the height at the preferred height plus 4 stops BoxLayout from stretching rows
        // when the list is shorter than the viewport.
        row.setMaximumSize(new Dimension(Integer.MAX_VALUE, row.getPreferredSize().height + 4));
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  Basit mesaj iletişim kutuları
    // ─────────────────────────────────────────────────────────────────────────

    private void showInfoDlg(String title, String msg, Color accent) {
        DarkDialog dlg = new DarkDialog(title, 420, 200);
        // The text is escaped and wrapped by html. The label then switches from the mono font html
        // sets to the regular UI font.
        JLabel l = html(msg, TEXT_PRIMARY);
        l.setFont(FONT_UI);
        l.setBorder(new EmptyBorder(8, 0, 8, 0));
        dlg.setContent(l);
        dlg.addFooterButton("Tamam", accent, e -> dlg.dispose());
        dlg.setVisible(true);
    }

    private void showErrDlg(String title, String msg) {
        DarkDialog dlg = new DarkDialog(title, 480, 210);
        // A null message, such as an exception created without one, is shown as Bilinmeyen hata.
        JLabel l = html(msg != null ? msg : "Bilinmeyen hata.", ACCENT_RED);
        l.setFont(FONT_MONO_SM);
        l.setBorder(new EmptyBorder(8, 0, 8, 0));
        dlg.setContent(l);
        dlg.addFooterButton("Tamam", ACCENT_RED, e -> dlg.dispose());
        dlg.setVisible(true);
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  Yardımcı yöntemler
    // ─────────────────────────────────────────────────────────────────────────

    private int getSelectedRowOrFirst() {
        // Returns the selected row. With no selection it returns 0 only when exactly one card is
        // listed; with none or several it shows an error dialog and returns -1, so two cards and
        // no selection give -1.
        int r = table.getSelectedRow();
        if (r >= 0) return r;
        if (currentCerts == null || currentCerts.isEmpty()) {
            showErrDlg("Seçim Gerekli", "Bağlı kart bulunamadı."); return -1;
        }
        if (currentCerts.size() == 1) return 0;
        showErrDlg("Seçim Gerekli", "Lütfen tablodan bir cihaz seçiniz."); return -1;
    }

    private static JLabel fieldLabel(String t) {
        JLabel l = new JLabel(t);
        l.setFont(FONT_LABEL);
        l.setForeground(TEXT_DIM);
        return l;
    }

    private static JLabel fieldValue(String t) {
        JLabel l = new JLabel(t != null ? t : "—");
        l.setFont(FONT_MONO_SM);
        l.setForeground(TEXT_PRIMARY);
        return l;
    }

    /** Anahtar-değer satırı — BorderLayout tabanlı, dikey yığınlama güvenli */
    private static JPanel kv(String k, String v) {
        // The label keeps its natural width on the left and the value takes the rest. The panel is
        // non-opaque, so the dialog background shows through.
        JPanel p = new JPanel(new BorderLayout(12, 0));
        p.setOpaque(false);
        p.setBorder(new EmptyBorder(5, 0, 5, 0));
        p.add(fieldLabel(k), BorderLayout.WEST);
        p.add(fieldValue(v), BorderLayout.CENTER);
        return p;
    }

    private static JSeparator hsep() {
        JSeparator s = new JSeparator();
        s.setForeground(BORDER_COLOR);
        // Limiting the height to 1 stops BoxLayout from stretching the separator into a tall gap.
        s.setMaximumSize(new Dimension(Integer.MAX_VALUE, 1));
        return s;
    }

    /** Metni kaçışlayıp satır kaydırması için sabit genişlikli HTML gövdesine sarar */
    private JLabel html(String text, Color color) {
        // & is replaced first, so the &lt; and &gt; added afterwards are not escaped again. For
        // example, "a<b&c" becomes "a&lt;b&amp;c". A null text gives an empty label.
        String safe = text == null ? "" : text
                .replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        // The fixed CSS width of 560 pixels makes Swing's HTML renderer wrap long text instead of
        // widening the label.
        JLabel l = new JLabel("<html><body style='width:560px'>" + safe + "</body></html>");
        l.setFont(FONT_MONO_SM);
        l.setForeground(color);
        l.setAlignmentX(LEFT_ALIGNMENT);
        return l;
    }

    /**
     * nvl for strings and str for any object both turn null into a dash. str otherwise uses
     * toString, so an enum shows its constant name.
     */
    private String nvl(String s)  { return s != null ? s : "—"; }
    private String str(Object o)  { return o != null ? o.toString() : "—"; }

    private String instant(java.time.Instant i) {
        if (i == null) return "—";
        // Converts to the machine's default zone before formatting. An instant of 12:00 UTC shows
        // as 15:00 on a machine set to UTC+3.
        return java.time.ZonedDateTime.ofInstant(i, java.time.ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss"));
    }

    private String revBadge(VerificationResult.RevocationStatus s) {
        if (s == null) return "—";
        // The switch expression covers all four statuses with no default. Null is handled above
        // because switching on null throws a NullPointerException.
        return switch (s) {
            case GOOD    -> "✔ GEÇERLİ";
            case REVOKED -> "✖ İPTAL EDİLMİŞ";
            case UNKNOWN -> "? BİLİNMİYOR";
            case OFFLINE -> "⚠ ÇEVRİMDIŞI";
        };
    }

    // ─────────────────────────────────────────────────────────────────────────
    //  Özel kaydırma çubuğu
    // ─────────────────────────────────────────────────────────────────────────

    static class DarkScrollBarUI extends BasicScrollBarUI {
        /**
         * BasicScrollBarUI calls this while installing defaults. Setting the shadow and highlight
         * colours to the thumb or track colour removes the basic look's bevel.
         */
        @Override protected void configureScrollBarColors() {
            thumbColor       = new Color(0x2E3340);
            // The track blends into surface panels.
            trackColor       = BG_SURFACE;
            thumbDarkShadowColor = trackColor;
            thumbHighlightColor  = thumbColor;
            thumbLightShadowColor= thumbColor;
        }
        /**
         * Zero-size buttons replace both arrow buttons, so the track fills the whole bar.
         */
        @Override protected JButton createDecreaseButton(int o) { return createEmptyButton(); }
        @Override protected JButton createIncreaseButton(int o) { return createEmptyButton(); }

        private JButton createEmptyButton() {
            JButton b = new JButton();
            b.setPreferredSize(new Dimension(0, 0));
            b.setMinimumSize  (new Dimension(0, 0));
            b.setMaximumSize  (new Dimension(0, 0));
            return b;
        }

        @Override
        protected void paintThumb(Graphics g, JComponent c, Rectangle r) {
            // Painting is skipped when the thumb has no area, as when the content fits and the bar
            // has nothing to show.
            if (r.isEmpty()) return;
            Graphics2D g2 = (Graphics2D) g.create();
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2.setColor(thumbColor);
            // The thumb is inset 2 pixels on every side with 4-pixel rounded corners. On a bar 12
            // pixels wide, for example, the thumb is 8 pixels wide.
            g2.fill(new RoundRectangle2D.Float(r.x + 2, r.y + 2, r.width - 4, r.height - 4, 4, 4));
            g2.dispose();
        }

        @Override
        protected void paintTrack(Graphics g, JComponent c, Rectangle r) {
            // A flat fill in the track colour, without the basic look's track decoration.
            g.setColor(trackColor);
            g.fillRect(r.x, r.y, r.width, r.height);
        }
    }
}
