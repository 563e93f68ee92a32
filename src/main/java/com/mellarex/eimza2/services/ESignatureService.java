/*
 * Manages smart-card sessions, produces CAdES signatures and verifies PAdES, XAdES and CAdES
 * signatures. A session is opened by finding the card over PC/SC, configuring a SunPKCS11 provider
 * with the card type's driver and loading its keystore with the PIN. The keystore, provider, a PIN
 * copy and the resulting CertificateModel are then stored in static maps keyed by terminal name,
 * which other classes also read. Signing needs such a session, so login must come first.
 * Verification picks the format from the leading bytes, checks each signature's value, and then
 * describe() looks up the issuer and revocation status.
 */
package com.mellarex.eimza2.services;

import com.mellarex.eimza2.dto.CertificateModel;
import com.mellarex.eimza2.dto.VerificationResult;
import com.mellarex.eimza2.dto.VerificationResult.RevocationStatus;
import com.mellarex.eimza2.dto.VerificationResult.SignatureType;
import com.mellarex.eimza2.ui.MainFrame;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.AuthProvider;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.Security;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.smartcardio.Card;
import javax.smartcardio.CardTerminal;
import javax.smartcardio.TerminalFactory;
import javax.swing.SwingUtilities;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.parsers.DocumentBuilderFactory;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.asn1.cms.CMSAttributes;
import org.bouncycastle.asn1.cms.CMSObjectIdentifiers;
import org.bouncycastle.asn1.cms.Time;
import org.bouncycastle.asn1.ocsp.OCSPResponse;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.DefaultSignedAttributeTableGenerator;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.SignerInformationStore;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.springframework.stereotype.Service;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Kart oturumları (PC/SC ile kart bulma, SunPKCS11 ile giriş), CAdES imzalama ve imza doğrulama.
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class ESignatureService {

    static {
        // PadesService, XadesService ve RevocationChecker "BC" sağlayıcısını adıyla ister.
        if (Security.getProvider("BC") == null) Security.addProvider(new BouncyCastleProvider());
    }

    /**
     * DSIG_NS locates Signature and X509Certificate elements; XADES_NS locates SigningTime.
     */
    private static final String DSIG_NS = "http://www.w3.org/2000/09/xmldsig#";
    private static final String XADES_NS = "http://uri.etsi.org/01903/v1.3.2#";

    /** Açık kart oturumları, terminal adına göre. */
    public static final Map<String, KeyStore> activeKeyStores = new ConcurrentHashMap<>();
    /**
     * The SunPKCS11 provider per terminal, passed to the signer builder and logged out in logout.
     */
    public static final Map<String, Provider> activeProviders = new ConcurrentHashMap<>();
    /**
     * A copy of the login PIN kept for the session; logout overwrites it with zeros.
     */
    public static final Map<String, char[]> terminalPins = new ConcurrentHashMap<>();
    /**
     * A terminal present here counts as logged in: login returns this model as is, and
     * refreshSmartCards reuses it.
     */
    private static final Map<String, CertificateModel> sessions = new ConcurrentHashMap<>();

    private final HardwareSupport hardwareSupport;
    private final PadesService padesService;
    private final RevocationChecker revocationChecker;
    private final LogService logService;

    /**
     * Set after construction through setMainFrame and possibly never set, so every use checks for
     * null.
     */
    private MainFrame mainFrame;

    public void setMainFrame(MainFrame mainFrame) {
        this.mainFrame = mainFrame;
    }

    public void getBackFromTray() {
        // Runs the frame call on the Swing event thread; does nothing if no frame was registered.
        if (mainFrame != null) SwingUtilities.invokeLater(mainFrame::getBackFromTray);
    }

    // ──────────────────────────────────────────────────────────────
    // KARTLAR VE OTURUMLAR
    // ──────────────────────────────────────────────────────────────

    /** Kartı takılı okuyucular ve ATR'leri (hex), PC/SC sırasıyla. */
    private Map<String, String> presentCards() throws Exception {
        // LinkedHashMap keeps PC/SC order, which login relies on to derive the slot index.
        Map<String, String> cards = new LinkedHashMap<>();
        for (CardTerminal terminal : TerminalFactory.getDefault().terminals().list()) {
            if (!terminal.isCardPresent()) continue;
            // The "*" argument accepts any protocol; the connection is used only to read the ATR.
            Card card = terminal.connect("*");
            try {
                // ATR bytes become uppercase hex with no separators, the same form as the prefixes
                // in HardwareSupport.
                cards.put(terminal.getName(), HexFormat.of().withUpperCase().formatHex(card.getATR().getBytes()));
            } finally {
                // Disconnecting in finally releases the card even if reading the ATR throws; false
                // means the card is not reset.
                card.disconnect(false);
            }
        }
        return cards;
    }

    public List<CertificateModel> refreshSmartCards() throws Exception {
        List<CertificateModel> result = new ArrayList<>();
        // A logged-in terminal returns its full model. Any other terminal gets a stub with
        // terminal, ATR, card type and loginRequired, but no certificate. Sessions whose card is
        // no longer present are left out but stay in the maps.
        presentCards().forEach((terminal, atr) -> {
            CertificateModel model = sessions.get(terminal);
            if (model == null) {
                model = new CertificateModel();
                model.setTerminal(terminal);
                model.setCardATR(atr);
                model.setCardType(hardwareSupport.cardType(atr));
                model.setLoginRequired(true);
            }
            result.add(model);
        });
        return result;
    }

    /** Kartta PIN ile oturum açar; terminalde açık bir oturum varsa onu döndürür. */
    public CertificateModel login(String terminal, char[] pin) throws Exception {
        // A repeated login for an open terminal returns the existing model without using the given
        // PIN.
        CertificateModel open = sessions.get(terminal);
        if (open != null) return open;

        Map<String, String> cards = presentCards();
        String atr = cards.get(terminal);
        // Precondition: the terminal must currently hold a card.
        if (atr == null) throw new Exception("Terminalde kart bulunamadı (token not present): " + terminal);
        String cardType = hardwareSupport.cardType(atr);
        String library = hardwareSupport.libraryFor(cardType);
        // libraryFor gives null for a card type missing from the table unless pkcs11.library is
        // set.
        if (library == null || !new File(library).exists()) {
            throw new Exception(cardType + " kartı için PKCS11 sürücüsü bulunamadı: " + library);
        }
        // The slot is the terminal's position among terminals that hold a card. For example, with
        // readers A (empty), B and C, B is slot 0 and C is slot 1. The value is used as
        // slotListIndex and in the provider name.
        int slot = new ArrayList<>(cards.keySet()).indexOf(terminal);
        // configure builds a provider from newline-separated settings. The provider is used
        // directly by KeyStore.getInstance and is not registered in Security.
        Provider provider = Security.getProvider("SunPKCS11")
                .configure("--name=EImza" + slot + "\nlibrary=" + library + "\nslotListIndex=" + slot);
        KeyStore ks = KeyStore.getInstance("PKCS11", provider);
        // Loading with the PIN performs the card login. A wrong PIN throws here, before any map is
        // touched, so a failed login leaves no state.
        ks.load(null, pin);

        String alias = padesService.findSigningAlias(ks);
        X509Certificate cert = (X509Certificate) ks.getCertificate(alias);
        X500Name subject = X500Name.getInstance(cert.getSubjectX500Principal().getEncoded());

        CertificateModel model = new CertificateModel();
        model.setTerminal(terminal);
        model.setCardATR(atr);
        model.setCardType(cardType);
        model.setLabel(alias);
        model.setSlot(String.valueOf(slot));
        model.setSubject(cert.getSubjectX500Principal().getName());
        model.setIssuer(cert.getIssuerX500Principal().getName());
        // BigInteger.toString(16) yields lowercase hex without leading zeros.
        model.setSerialNumber(cert.getSerialNumber().toString(16));
        // The citizen number is the subject's first SERIALNUMBER value. It is null when absent,
        // and such a model never matches openTerminalByTC.
        model.setCitizenNumber(rdn(subject, BCStyle.SERIALNUMBER));
        model.setName(rdn(subject, BCStyle.CN));
        model.setSignatureAlgorithmName(cert.getSigAlgName());
        model.setSignatureAlgorithmOID(cert.getSigAlgOID());
        model.setCertificate(cert);

        // The maps are filled only after every step succeeded, so a terminal is never
        // half-registered.
        activeKeyStores.put(terminal, ks);
        activeProviders.put(terminal, provider);
        // The PIN is cloned so the caller may wipe its own array; logout wipes this copy.
        terminalPins.put(terminal, pin.clone());
        sessions.put(terminal, model);
        logService.bilgi("Kart oturumu açıldı: " + terminal + " (" + model.getName() + ")");
        return model;
    }

    public void logout(String terminal) {
        // Safe to call for a terminal with no session: each remove returns null and nothing else
        // happens.
        sessions.remove(terminal);
        activeKeyStores.remove(terminal);
        Provider provider = activeProviders.remove(terminal);
        char[] pin = terminalPins.remove(terminal);
        if (pin != null) Arrays.fill(pin, '\0');
        // Also zeroes the PIN copy held in MainFrame's own terminalPins map.
        char[] kept = mainFrame != null ? mainFrame.terminalPins.remove(terminal) : null;
        if (kept != null) Arrays.fill(kept, '\0');
        // The PKCS#11 logout failure is only logged, so the maps are cleared regardless.
        if (provider instanceof AuthProvider auth) {
            try {
                auth.logout();
            } catch (Exception e) {
                log.warn("Kart oturumu kapatılamadı [{}]: {}", terminal, e.getMessage());
            }
        }
    }

    public void logoutAll() {
        // Iterates over a snapshot of the keys because logout removes entries from sessions.
        new ArrayList<>(sessions.keySet()).forEach(this::logout);
    }

    /** TC kimlik numarasını taşıyan kartın terminali; oturum yoksa PIN ile açar ve açık bırakır. */
    public String findTerminalByTC(String tc, String pin) throws Exception {
        // An open session with this citizen number is returned without using the PIN.
        String open = openTerminalByTC(tc);
        if (open != null) return open;
        for (CertificateModel card : refreshSmartCards()) {
            // Terminals already in a session are skipped because openTerminalByTC found no match
            // among them. With a null PIN every card is skipped, and the method ends in the
            // exception.
            if (sessions.containsKey(card.getTerminal()) || pin == null) continue;
            // The same PIN is tried on each unopened card; a login failure propagates and stops
            // the search.
            CertificateModel model = login(card.getTerminal(), pin.toCharArray());
            if (tc.equals(model.getCitizenNumber())) return card.getTerminal();
            // A non-matching card's session is closed again, so only the matching card stays open.
            logout(card.getTerminal());
        }
        throw new Exception("TC " + tc + " ile eşleşen kart bulunamadı.");
    }

    private String openTerminalByTC(String tc) {
        return sessions.values().stream().filter(m -> tc.equals(m.getCitizenNumber()))
                .map(CertificateModel::getTerminal).findFirst().orElse(null);
    }

    private static String rdn(X500Name name, ASN1ObjectIdentifier type) {
        RDN[] rdns = name.getRDNs(type);
        // Returns the first value of the requested attribute type as a string, or null when the
        // name has none.
        return rdns.length == 0 ? null : IETFUtils.valueToString(rdns[0].getFirst().getValue());
    }

    // ──────────────────────────────────────────────────────────────
    // CAdES İMZALAMA
    // ──────────────────────────────────────────────────────────────

    public byte[] signCades(byte[] data, String terminal, boolean detached, boolean addTimeStamp, boolean addLtv) throws Exception {
        // Precondition: login has been done for this terminal.
        KeyStore ks = activeKeyStores.get(terminal);
        if (ks == null) throw new Exception("Terminal oturumu aktif değil: " + terminal);
        logService.bilgi(String.format("CAdES imzalama başladı (ayrık:%b, T:%b, LTV:%b)", detached, addTimeStamp, addLtv));

        String alias = padesService.findSigningAlias(ks);
        X509Certificate cert = (X509Certificate) ks.getCertificate(alias);
        PrivateKey key = PadesService.getPrivateKey(ks, alias);

        CMSSignedDataGenerator gen = new CMSSignedDataGenerator();
        // Digests are computed with BC. Signed attributes come from
        // padesService.createSignedAttributes. The signing operation is built by
        // PadesService.buildTwoStepSigner using this terminal's provider.
        gen.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(
                new JcaDigestCalculatorProviderBuilder().setProvider("BC").build())
                .setSignedAttributeGenerator(new DefaultSignedAttributeTableGenerator(padesService.createSignedAttributes(cert)))
                .build(PadesService.buildTwoStepSigner(key, cert, activeProviders.get(terminal)), new JcaX509CertificateHolder(cert)));

        if (addLtv) {
            List<X509Certificate> chain = padesService.buildFullChain(cert);
            gen.addCertificates(new JcaCertStore(chain));
            // For LTV, the whole chain is embedded and each certificate is checked by OCSP against
            // the next one as its issuer. For example, [signer, intermediate, root] gives two
            // lookups and none for the root. Null responses are skipped.
            for (int i = 0; i < chain.size() - 1; i++) {
                byte[] ocsp = revocationChecker.getOcspResponse(chain.get(i), chain.get(i + 1));
                if (ocsp != null) gen.addOtherRevocationInfo(CMSObjectIdentifiers.id_ri_ocsp_response, OCSPResponse.getInstance(ocsp));
            }
        } else {
            // Without LTV only the signer certificate is embedded.
            gen.addCertificates(new JcaCertStore(List.of(cert)));
        }

        // The content is encapsulated only when not detached; detached output must be verified
        // with the original data through verifyCades.
        CMSSignedData signed = gen.generate(new CMSProcessableByteArray(data), !detached);
        if (addTimeStamp) {
            // The timestamp needs the finished signature value, so it is added afterwards. The
            // first signer's signature is timestamped and its unsigned attributes are replaced by
            // a table holding only the token. The OCSP data is added as revocation info, outside
            // the unsigned attributes.
            SignerInformation signer = signed.getSignerInfos().getSigners().iterator().next();
            byte[] token = padesService.fetchTimestampToken(signer.getSignature());
            Attribute tsAttr = new Attribute(PKCSObjectIdentifiers.id_aa_signatureTimeStampToken,
                    new DERSet(ASN1Primitive.fromByteArray(token)));
            signer = SignerInformation.replaceUnsignedAttributes(signer, new AttributeTable(tsAttr));
            signed = CMSSignedData.replaceSigners(signed, new SignerInformationStore(signer));
        }
        logService.basari("CAdES imzalama tamamlandı.");
        return signed.getEncoded();
    }

    /**
     * BES: no timestamp and no revocation data.
     */
    public byte[] signCadesBes(byte[] data, String terminal, boolean detached) throws Exception {
        return signCades(data, terminal, detached, false, false);
    }

    /**
     * T: adds the signature timestamp, without revocation data.
     */
    public byte[] signCadesT(byte[] data, String terminal, boolean detached) throws Exception {
        return signCades(data, terminal, detached, true, false);
    }

    /** Uygulama ekranından açılmış, bu TC'ye ait oturumla PIN sormadan imzalar. */
    public byte[] signCadesAutomatic(String tc, byte[] data, boolean detached) throws Exception {
        // Never asks for a PIN: only a session already open for this citizen number is used,
        // otherwise requireOpenTerminal throws.
        return signCadesBes(data, requireOpenTerminal(tc), detached);
    }

    public byte[] signCadesTAutomatic(String tc, byte[] data, boolean detached) throws Exception {
        return signCadesT(data, requireOpenTerminal(tc), detached);
    }

    private String requireOpenTerminal(String tc) throws Exception {
        String terminal = openTerminalByTC(tc);
        if (terminal == null) throw new Exception("TC " + tc + " için açık kart oturumu yok. Önce uygulamadan PIN ile giriş yapın.");
        return terminal;
    }

    // ──────────────────────────────────────────────────────────────
    // DOĞRULAMA
    // ──────────────────────────────────────────────────────────────

    /** Biçimi kendisi tanır (PDF → PAdES, XML → XAdES, CMS → CAdES) ve içindeki her imzayı doğrular. */
    public VerificationResult verifySignature(byte[] data) {
        // At most the first 64 bytes are decoded one character per byte and trimmed, so leading
        // whitespace before "<" is tolerated. "%PDF" selects PAdES, "<" selects XAdES, and
        // anything else is tried as CMS.
        String head = new String(data, 0, Math.min(data.length, 64), StandardCharsets.ISO_8859_1).trim();
        try {
            if (head.startsWith("%PDF")) return verifyPades(data);
            if (head.startsWith("<")) return verifyXades(data);
        } catch (Exception e) {
            // Parse or validation exceptions from the PDF or XML paths become a failure typed by
            // the same prefix test.
            return VerificationResult.hardFail("İmza doğrulanamadı: " + e.getMessage(), head.startsWith("<") ? SignatureType.XADES : SignatureType.PADES);
        }
        CMSSignedData cms;
        try {
            // Empty input gives an empty head, skips both prefixes, and fails here as an
            // unrecognised format.
            cms = new CMSSignedData(data);
        } catch (Exception e) {
            return VerificationResult.hardFail("Tanınmayan imza biçimi.", SignatureType.UNKNOWN);
        }
        // No embedded content means a detached signature, which this method cannot check without
        // the original.
        if (cms.getSignedContent() == null) {
            return VerificationResult.hardFail("Ayrık (detached) imza: orijinal dosya ile /verify/detached kullanın.", SignatureType.CADES);
        }
        return verifyCms(cms, SignatureType.CADES);
    }

    public VerificationResult verifyCades(byte[] signature, byte[] original) {
        try {
            // The original bytes are supplied as the signed content, which makes detached
            // signatures verifiable.
            return verifyCms(new CMSSignedData(new CMSProcessableByteArray(original), signature), SignatureType.CADES);
        } catch (Exception e) {
            return VerificationResult.hardFail("CAdES imzası okunamadı: " + e.getMessage(), SignatureType.CADES);
        }
    }

    private VerificationResult verifyCms(CMSSignedData cms, SignatureType type) {
        try {
            JcaX509CertificateConverter converter = new JcaX509CertificateConverter().setProvider("BC");
            List<X509Certificate> known = new ArrayList<>();
            // A null selector matches every embedded certificate; together they form the issuer
            // candidates for describe.
            for (X509CertificateHolder h : cms.getCertificates().getMatches(null)) known.add(converter.getCertificate(h));
            VerificationResult result = null;
            int count = 0;
            // Every signer must verify, and the first failure returns at once. A revoked signer
            // also returns at once. Otherwise the last signer's description is kept, with the
            // count of verified signers.
            for (SignerInformation signer : cms.getSignerInfos().getSigners()) {
                Collection<X509CertificateHolder> matches = cms.getCertificates().getMatches(signer.getSID());
                // The signer certificate is taken only from the certificates embedded in the CMS.
                if (matches.isEmpty()) return VerificationResult.hardFail("İmzacı sertifikası imzada yok.", type);
                X509CertificateHolder holder = matches.iterator().next();
                if (!signer.verify(new JcaSimpleSignerInfoVerifierBuilder().setProvider("BC").build(holder))) {
                    return VerificationResult.hardFail("İmza değeri veya imzalı veri bozulmuş.", type);
                }
                count++;
                Attribute time = signer.getSignedAttributes() == null ? null : signer.getSignedAttributes().get(CMSAttributes.signingTime);
                // The signing time comes from the signed signingTime attribute and stays null when
                // the attribute is missing.
                Date signingTime = time == null ? null : Time.getInstance(time.getAttrValues().getObjectAt(0)).getDate();
                result = describe(converter.getCertificate(holder), signingTime, type, known);
                if (result.getRevocationStatus() == RevocationStatus.REVOKED) return result;
            }
            // A CMS structure with no signers ends here.
            if (result == null) return VerificationResult.hardFail("İmza bulunamadı.", type);
            result.setSignatureCount(count);
            return result;
        } catch (Exception e) {
            return VerificationResult.hardFail("İmza doğrulanamadı: " + e.getMessage(), type);
        }
    }

    private VerificationResult verifyPades(byte[] pdf) throws Exception {
        try (PDDocument document = PDDocument.load(pdf)) {
            List<PDSignature> signatures = document.getSignatureDictionaries();
            if (signatures.isEmpty()) return VerificationResult.hardFail("PDF içinde imza yok.", SignatureType.PADES);
            VerificationResult result = null;
            for (PDSignature signature : signatures) {
                // Each signature dictionary's CMS is checked over the byte range it signs.
                CMSSignedData cms = new CMSSignedData(new CMSProcessableByteArray(signature.getSignedContent(pdf)), signature.getContents(pdf));
                result = verifyCms(cms, SignatureType.PADES);
                // The first signature that is not valid ends the check and is returned.
                if (!result.isValid()) return result;
            }
            // The count is the number of signature dictionaries, replacing the per-CMS count.
            result.setSignatureCount(signatures.size());
            return result;
        }
    }

    private VerificationResult verifyXades(byte[] xml) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        // Any document containing a DOCTYPE declaration fails to parse.
        dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        Document doc = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
        NodeList all = doc.getElementsByTagName("*");
        // Each "Id" attribute is registered as an XML ID so that "#id" reference URIs resolve
        // during validation; a DOM parsed without a schema does not know these attributes.
        for (int i = 0; i < all.getLength(); i++) {
            Element el = (Element) all.item(i);
            if (el.hasAttribute("Id")) el.setIdAttribute("Id", true);
        }
        NodeList signatures = doc.getElementsByTagNameNS(DSIG_NS, "Signature");
        if (signatures.getLength() == 0) return VerificationResult.hardFail("XML içinde imza yok.", SignatureType.XADES);

        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        List<X509Certificate> known = new ArrayList<>();
        // Collects certificates from every signature in any namespace as issuer candidates.
        // Malformed Base64 or a malformed certificate throws, and verifySignature reports it.
        for (String tag : List.of("X509Certificate", "EncapsulatedCertificate")) {
            NodeList certs = doc.getElementsByTagNameNS("*", tag);
            for (int i = 0; i < certs.getLength(); i++) {
                byte[] der = java.util.Base64.getMimeDecoder().decode(certs.item(i).getTextContent());
                known.add((X509Certificate) cf.generateCertificate(new ByteArrayInputStream(der)));
            }
        }
        XMLSignatureFactory fac = XMLSignatureFactory.getInstance("DOM");
        VerificationResult result = null;
        for (int i = 0; i < signatures.getLength(); i++) {
            Element sigElement = (Element) signatures.item(i);
            // The first ds:X509Certificate inside this Signature element is taken as the signer,
            // and its own public key validates the signature.
            Element certElement = (Element) sigElement.getElementsByTagNameNS(DSIG_NS, "X509Certificate").item(0);
            if (certElement == null) return VerificationResult.hardFail("KeyInfo içinde sertifika yok.", SignatureType.XADES);
            X509Certificate cert = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(
                    java.util.Base64.getMimeDecoder().decode(certElement.getTextContent())));
            DOMValidateContext context = new DOMValidateContext(cert.getPublicKey(), sigElement);
            XMLSignature signature = fac.unmarshalXMLSignature(context);
            // validate checks both the signature value and the referenced data digests.
            if (!signature.validate(context)) return VerificationResult.hardFail("İmza değeri veya imzalı veri bozulmuş.", SignatureType.XADES);
            Element time = (Element) sigElement.getElementsByTagNameNS(XADES_NS, "SigningTime").item(0);
            // SigningTime must carry an offset; a value without one makes OffsetDateTime.parse
            // throw.
            Date signingTime = time == null ? null : Date.from(java.time.OffsetDateTime.parse(time.getTextContent().trim()).toInstant());
            result = describe(cert, signingTime, SignatureType.XADES, known);
            if (result.getRevocationStatus() == RevocationStatus.REVOKED) return result;
        }
        // Result is non-null here because the loop ran at least once. The count is the number of
        // Signature elements in the whole document.
        result.setSignatureCount(signatures.getLength());
        return result;
    }

    /** Geçerli bir imzanın sonucunu imzacı sertifikası ve iptal durumu ile doldurur. */
    private VerificationResult describe(X509Certificate cert, Date signingTime, SignatureType type, List<X509Certificate> known) {
        X500Name subject = X500Name.getInstance(cert.getSubjectX500Principal().getEncoded());
        // The issuer is an embedded certificate whose subject equals this certificate's issuer,
        // excluding the certificate itself so a self-issued one cannot match. If none is found, it
        // is fetched through padesService.
        X509Certificate issuer = known.stream()
                .filter(c -> c.getSubjectX500Principal().equals(cert.getIssuerX500Principal()) && !c.equals(cert))
                .findFirst().orElseGet(() -> padesService.tryFetchIssuerCert(cert));
        RevocationChecker.RevocationCheckResult revocation = revocationChecker.check(cert, issuer);
        String name = rdn(subject, BCStyle.CN);
        // A revoked result carries the revocation method and URL in addition to what
        // VerificationResult.revoked sets.
        if (revocation.status() == RevocationStatus.REVOKED) {
            VerificationResult revoked = VerificationResult.revoked(name, revocation.detail(), type);
            revoked.setRevocationMethod(revocation.method());
            revoked.setRevocationUrl(revocation.url());
            return revoked;
        }
        // The count of 1 is replaced by the callers. A revocation method of "UNKNOWN" is reported
        // as OFFLINE; any other status is passed through.
        return VerificationResult.builder()
                .valid(true)
                .signerName(name)
                .signerCitizenNumber(rdn(subject, BCStyle.SERIALNUMBER))
                .issuer(cert.getIssuerX500Principal().getName())
                .serialNumber(cert.getSerialNumber().toString(16))
                .signingTime(signingTime == null ? null : signingTime.toInstant())
                .certNotBefore(cert.getNotBefore().toInstant())
                .certNotAfter(cert.getNotAfter().toInstant())
                .signatureType(type)
                .signatureCount(1)
                .revocationStatus("UNKNOWN".equals(revocation.method()) ? RevocationStatus.OFFLINE : revocation.status())
                .revocationMethod(revocation.method())
                .revocationUrl(revocation.url())
                .checkedAt(Instant.now())
                .build();
    }
}
