// Stand-in server for the program's outside services, on localhost only (started by stubs/start.sh):
// RFC 3161 timestamps (/tsa), OCSP (/ocsp) and CRL (/crl) answers from the test CA's revocation list,
// the CA certificate for caIssuers (/ca.crt), the SGK Medula SOAP service and the log receiver.
// Run: java -cp target/classes:<dependencies> stubs/StandIn.java <pki folder> <port>

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.mellarex.eimza2.medula.report.*;

import jakarta.jws.WebService;
import jakarta.xml.soap.SOAPHeader;
import jakarta.xml.ws.Endpoint;
import jakarta.xml.ws.ProtocolException;
import jakarta.xml.ws.handler.MessageContext;
import jakarta.xml.ws.handler.soap.SOAPHandler;
import jakarta.xml.ws.handler.soap.SOAPMessageContext;

import java.io.ByteArrayInputStream;

import java.io.FileReader;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.PrivateKey;
import java.security.Security;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Set;
import java.util.stream.Collectors;

import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.CRLReason;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.X509v2CRLBuilder;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;
import org.bouncycastle.cert.ocsp.BasicOCSPRespBuilder;
import org.bouncycastle.cert.ocsp.CertificateStatus;
import org.bouncycastle.cert.ocsp.OCSPReq;
import org.bouncycastle.cert.ocsp.OCSPRespBuilder;
import org.bouncycastle.cert.ocsp.Req;
import org.bouncycastle.cert.ocsp.RespID;
import org.bouncycastle.cert.ocsp.RevokedStatus;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoGeneratorBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.bouncycastle.tsp.TSPAlgorithms;
import org.bouncycastle.tsp.TimeStampRequest;
import org.bouncycastle.tsp.TimeStampResponseGenerator;
import org.bouncycastle.tsp.TimeStampTokenGenerator;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class StandIn {

    static Path dir;
    static X509Certificate caCert, tsaCert;
    static PrivateKey caKey, tsaKey;
    static long serial = System.currentTimeMillis();

    public static void main(String[] args) throws Exception {
        Security.addProvider(new BouncyCastleProvider());
        dir = Path.of(args[0]);
        caCert = cert("ca.crt");
        caKey = key("ca.key");
        tsaCert = cert("tsa.crt");
        tsaKey = key("tsa.key");

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[1])), 0);
        server.createContext("/ca.crt", ex -> answer(ex, 200, "application/pkix-cert", (Body) caCert::getEncoded));
        server.createContext("/crl", ex -> answer(ex, 200, "application/pkix-crl", crl()));
        server.createContext("/ocsp", ex -> answer(ex, 200, "application/ocsp-response", ocsp(ex.getRequestBody().readAllBytes())));
        server.createContext("/log", ex -> answer(ex, 200, "text/plain", receiveLog(ex.getRequestBody().readAllBytes())));
        server.createContext("/tsa", ex -> answer(ex, 200, "application/timestamp-reply", timestamp(ex.getRequestBody().readAllBytes())));
        for (String path : List.of("/medula/saglikTesisiReceteIslemleriWS", "/medula-test/saglikTesisiReceteIslemleriWS")) {
            Endpoint endpoint = Endpoint.create(new Medula());
            endpoint.getBinding().setHandlerChain(List.of(new UsernameTokenCheck()));
            endpoint.publish(server.createContext(path));
        }
        server.start();
        System.out.println("stand-in server on port " + args[1]);
    }

    interface Body { byte[] get() throws Exception; }

    static void answer(HttpExchange ex, int status, String type, Object body) throws IOException {
        try (ex) {
            byte[] bytes;
            try {
                bytes = body instanceof Body b ? b.get() : (byte[]) body;
            } catch (Exception e) {
                e.printStackTrace();
                status = 400;
                bytes = String.valueOf(e.getMessage()).getBytes();
                type = "text/plain";
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, bytes.length);
            ex.getResponseBody().write(bytes);
        }
    }

    // ── Test PKI ──────────────────────────────────────────────────

    static X509Certificate cert(String name) throws Exception {
        try (var in = Files.newInputStream(dir.resolve(name))) {
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
    }

    static PrivateKey key(String name) throws Exception {
        try (PEMParser parser = new PEMParser(new FileReader(dir.resolve(name).toFile()))) {
            return new JcaPEMKeyConverter().getPrivateKey((PrivateKeyInfo) parser.readObject());
        }
    }

    static ContentSigner signer(PrivateKey key) throws Exception {
        return new JcaContentSignerBuilder("SHA384withRSA").setProvider("BC").build(key);
    }

    /** Serial numbers (hex) the test CA has revoked, one a line. */
    static Set<BigInteger> revoked() throws IOException {
        return Files.readAllLines(dir.resolve("revoked.txt")).stream().map(String::trim)
                .filter(s -> !s.isEmpty()).map(s -> new BigInteger(s, 16)).collect(Collectors.toSet());
    }

    static Body crl() {
        return () -> {
            Date now = new Date();
            X509v2CRLBuilder builder = new X509v2CRLBuilder(new JcaX509CertificateHolder(caCert).getSubject(), now);
            builder.setNextUpdate(new Date(now.getTime() + 86_400_000L));
            // Every CRL built here records the moment of the request as each entry's revocation
            // date, so the date changes on every fetch. A real CA's list keeps the date each
            // certificate was actually revoked.
            for (BigInteger s : revoked()) builder.addCRLEntry(s, now, CRLReason.keyCompromise);
            return builder.build(signer(caKey)).getEncoded();
        };
    }

    static Body ocsp(byte[] request) {
        return () -> {
            OCSPReq req = new OCSPReq(request);
            X509CertificateHolder ca = new JcaX509CertificateHolder(caCert);
            BasicOCSPRespBuilder builder = new BasicOCSPRespBuilder(new RespID(ca.getSubject()));
            Set<BigInteger> revoked = revoked();
            for (Req r : req.getRequestList()) {
                boolean isRevoked = revoked.contains(r.getCertID().getSerialNumber());
                // The revocation time in an OCSP answer is also taken at request time, not stored
                // per certificate.
                builder.addResponse(r.getCertID(), isRevoked ? new RevokedStatus(new Date(), CRLReason.keyCompromise) : CertificateStatus.GOOD);
            }
            var basic = builder.build(signer(caKey), new X509CertificateHolder[]{ca}, new Date());
            return new OCSPRespBuilder().build(OCSPRespBuilder.SUCCESSFUL, basic).getEncoded();
        };
    }

    static Body timestamp(byte[] request) {
        return () -> {
            TimeStampRequest req = new TimeStampRequest(request);
            TimeStampTokenGenerator tokens = new TimeStampTokenGenerator(
                    new JcaSimpleSignerInfoGeneratorBuilder().setProvider("BC").build("SHA384withRSA", tsaKey, tsaCert),
                    new JcaDigestCalculatorProviderBuilder().setProvider("BC").build().get(
                            new org.bouncycastle.asn1.x509.AlgorithmIdentifier(org.bouncycastle.asn1.nist.NISTObjectIdentifiers.id_sha256)),
                    new ASN1ObjectIdentifier("1.2.3.4.1"));
            tokens.addCertificates(new JcaCertStore(java.util.List.of(tsaCert)));
            TimeStampResponseGenerator responses = new TimeStampResponseGenerator(tokens, TSPAlgorithms.ALLOWED);
            return responses.generate(req, BigInteger.valueOf(serial++), new Date()).getEncoded();
        };
    }

    // ── Log receiver ──────────────────────────────────────────────

    /** Keeps the ZIP that Log Gönder posts (JSON with attachmentBase64) in <pki folder>/logs. */
    static Body receiveLog(byte[] json) {
        return () -> {
            String base64 = new com.fasterxml.jackson.databind.ObjectMapper().readTree(json).path("attachmentBase64").asText();
            byte[] zip = Base64.getDecoder().decode(base64);
            try (var in = new java.util.zip.ZipInputStream(new ByteArrayInputStream(zip))) {
                var entry = in.getNextEntry();
                if (entry == null || !entry.getName().endsWith(".log") || in.readAllBytes().length == 0) {
                    throw new IllegalArgumentException("attachmentBase64 bir log dosyası tutan ZIP değil");
                }
            }
            Path kept = dir.resolve("logs").resolve("log-" + System.currentTimeMillis() + ".zip");
            Files.write(kept, zip);
            return ("kaydedildi: " + kept.getFileName()).getBytes();
        };
    }

    // ── SGK Medula ────────────────────────────────────────────────

    static final String WSSE = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";
    static final String DSIG = "http://www.w3.org/2000/09/xmldsig#";

    /** Refuses a request whose WS-Security UsernameToken is missing or blank. */
    public static class UsernameTokenCheck implements SOAPHandler<SOAPMessageContext> {
        public boolean handleMessage(SOAPMessageContext context) {
            if (Boolean.TRUE.equals(context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY))) return true;
            try {
                SOAPHeader header = context.getMessage().getSOAPHeader();
                // Any non-blank username and password pass this handler, because no credentials
                // are compared.
                if (header == null || text(header, "Username").isBlank() || text(header, "Password").isBlank()) {
                    throw new ProtocolException("WS-Security UsernameToken eksik");
                }
            } catch (jakarta.xml.soap.SOAPException e) {
                throw new ProtocolException(e);
            }
            return true;
        }
        public boolean handleFault(SOAPMessageContext context) { return true; }
        public void close(MessageContext context) { }
        public Set<QName> getHeaders() { return Set.of(new QName(WSSE, "Security")); }
    }

    static String text(Element root, String tag) {
        NodeList nodes = root.getElementsByTagNameNS("*", tag);
        return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent().trim();
    }

    static List<Element> all(Element root, String tag) {
        NodeList nodes = root.getElementsByTagNameNS("*", tag);
        List<Element> list = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) list.add((Element) nodes.item(i));
        return list;
    }

    static Document parse(byte[] xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
    }

    /** Checks the XAdES signature (a signer of the test CA) and returns the signed payload's root. */
    static Element signedPayload(byte[] signed) throws Exception {
        Document doc = parse(signed);
        for (Element el : all(doc.getDocumentElement(), "*")) if (el.hasAttribute("Id")) el.setIdAttribute("Id", true);
        Element sig = doc.getDocumentElement();
        X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(
                new ByteArrayInputStream(Base64.getMimeDecoder().decode(text(sig, "X509Certificate"))));
        cert.verify(caCert.getPublicKey());
        DOMValidateContext context = new DOMValidateContext(cert.getPublicKey(), sig);
        XMLSignature signature = XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(context);
        if (!signature.validate(context)) throw new SecurityException("imza doğrulanamadı");
        String dataId = signature.getSignedInfo().getReferences().get(0).getURI().substring(1);
        byte[] payload = Base64.getMimeDecoder().decode(doc.getElementById(dataId).getTextContent().trim());
        return parse(payload).getDocumentElement();
    }

    interface Reply<T> { T answer(Element payload) throws Exception; }

    static final ObjectFactory factory = new ObjectFactory();
    static final Map<String, EreceteDVO> prescriptions = new ConcurrentHashMap<>();
    static final Map<String, Set<String>> approvals = new ConcurrentHashMap<>();
    static final Random random = new Random();

    static class Unknown extends Exception {
        Unknown(String message) { super(message); }
    }

    static EreceteDVO stored(Element payload) throws Unknown {
        String no = text(payload, "ereceteNo");
        EreceteDVO e = prescriptions.get(no);
        if (e == null) throw new Unknown("Reçete bulunamadı: " + no);
        return e;
    }

    /** Runs one operation: signature check, then the reply; fills sonucKodu/sonucMesaji on the result. */
    static <T> T call(byte[] signed, T result, Reply<EreceteDVO> op) {
        String code = "0000", message = "İşlem başarılı.";
        Element payload = null;
        try {
            payload = signedPayload(signed);
        } catch (Exception x) {
            code = "9001"; message = "İmza doğrulanamadı: " + x.getMessage();
        }
        try {
            EreceteDVO e = payload == null ? null : op.answer(payload);
            if (e != null) result.getClass().getMethod("setEreceteDVO", EreceteDVO.class).invoke(result, e);
        } catch (Unknown u) {
            code = "1001"; message = u.getMessage();
        } catch (Exception x) {
            code = "9999"; message = "İstek işlenemedi: " + x;
        }
        try {
            result.getClass().getMethod("setSonucKodu", String.class).invoke(result, code);
            result.getClass().getMethod("setSonucMesaji", String.class).invoke(result, message);
        } catch (ReflectiveOperationException x) {
            throw new IllegalStateException(x);
        }
        return result;
    }

    static long number(String s) { return s.isBlank() ? 0 : Long.parseLong(s); }

    static List<EreceteDVO> ofPatient(Element payload) {
        String tc = text(payload, "hastaTcKimlikNo");
        return prescriptions.values().stream().filter(e -> String.valueOf(e.getTcKimlikNo()).equals(tc)
                || (e.getKisiDVO() != null && String.valueOf(e.getKisiDVO().getValue().getTcKimlikNo()).equals(tc))).toList();
    }

    static void addNotes(Element payload, java.util.function.BiConsumer<String, Integer> add) {
        for (Element a : all(payload, "aciklamaListesi")) add.accept(text(a, "aciklama"), (int) number(text(a, "aciklamaTuru")));
    }

    @WebService(endpointInterface = "com.mellarex.eimza2.medula.report.SaglikTesisiReceteIslemleri",
            serviceName = "SaglikTesisiReceteIslemleriService", portName = "SaglikTesisiReceteIslemleriPort",
            targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr")
    public static class Medula implements SaglikTesisiReceteIslemleri {

        public ImzaliEreceteGirisCevapDVO imzaliEreceteGiris(ImzaliEreceteGirisIstekDVO r) {
            return call(r.getImzaliErecete(), new ImzaliEreceteGirisCevapDVO(), p -> {
                EreceteDVO e = new EreceteDVO();
                String no = "3" + Long.toString(Math.abs(random.nextLong()), 36).toUpperCase().substring(0, 6);
                e.setEreceteNo(factory.createEreceteDVOEreceteNo(no));
                e.setTcKimlikNo(number(text(p, "tcKimlikNo")));
                e.setDoktorTcKimlikNo(number(text(p, "doktorTcKimlikNo")));
                e.setTesisKodu((int) number(text(p, "tesisKodu")));
                e.setReceteTarihi(text(p, "receteTarihi"));
                e.setProtokolNo(text(p, "protokolNo"));
                e.setProvizyonTipi((int) number(text(p, "provizyonTipi")));
                e.setReceteAltTuru((int) number(text(p, "receteAltTuru")));
                e.setDoktorBransKodu((int) number(text(p, "doktorBransKodu")));
                e.setTakipNo(text(p, "takipNo"));
                e.setReceteTuru((int) number(text(p, "receteTuru")));
                e.setDoktorAdi(factory.createEreceteDVODoktorAdi(text(p, "doktorAdi")));
                e.setDoktorSoyadi(factory.createEreceteDVODoktorSoyadi(text(p, "doktorSoyadi")));
                for (Element d : all(p, "ereceteIlacBilgisi")) {
                    EreceteIlacDVO drug = new EreceteIlacDVO();
                    drug.setBarkod(number(text(d, "barkod")));
                    drug.setAdet((int) number(text(d, "adet")));
                    drug.setKullanimDoz1((int) number(text(d, "kullanimDoz1")));
                    drug.setKullanimDoz2(Double.parseDouble(text(d, "kullanimDoz2")));
                    drug.setKullanimPeriyot((int) number(text(d, "kullanimPeriyot")));
                    drug.setKullanimPeriyotBirimi((int) number(text(d, "kullanimPeriyotBirimi")));
                    drug.setKullanimSekli((int) number(text(d, "kullanimSekli")));
                    e.getEreceteIlacListesi().add(drug);
                }
                for (Element t : all(p, "ereceteTaniBilgisi")) e.getEreceteTaniListesi().add(diagnosis(text(t, "taniKodu")));
                if (!all(p, "kisiDVO").isEmpty()) {
                    Element k = all(p, "kisiDVO").get(0);
                    KisiDVO person = new KisiDVO();
                    person.setAdi(text(k, "adi"));
                    person.setSoyadi(text(k, "soyadi"));
                    person.setTcKimlikNo(number(text(k, "tcKimlikNo")));
                    e.setKisiDVO(factory.createEreceteDVOKisiDVO(person));
                }
                prescriptions.put(no, e);
                return e;
            });
        }

        static EreceteTaniDVO diagnosis(String code) {
            EreceteTaniDVO d = new EreceteTaniDVO();
            d.setTaniKodu(code);
            return d;
        }

        public ImzaliEreceteSilCevapDVO imzaliEreceteSil(ImzaliEreceteSilIstekDVO r) {
            return call(r.getImzaliEreceteSil(), new ImzaliEreceteSilCevapDVO(), p -> {
                prescriptions.remove(text(p, "ereceteNo"), stored(p));
                return null;
            });
        }

        public ImzaliEreceteTaniEkleCevapDVO imzaliEreceteTaniEkle(ImzaliEreceteTaniEkleIstekDVO r) {
            return call(r.getImzaliEreceteTani(), new ImzaliEreceteTaniEkleCevapDVO(), p -> {
                EreceteDVO e = stored(p);
                for (Element t : all(p, "taniKodu")) e.getEreceteTaniListesi().add(diagnosis(t.getTextContent().trim()));
                return null;
            });
        }

        public ImzaliEreceteAciklamaEkleCevapDVO imzaliEreceteAciklamaEkle(ImzaliEreceteAciklamaEkleIstekDVO r) {
            return call(r.getImzaliEreceteAciklama(), new ImzaliEreceteAciklamaEkleCevapDVO(), p -> {
                EreceteDVO e = stored(p);
                addNotes(p, (text, type) -> {
                    EreceteAciklamaDVO note = new EreceteAciklamaDVO();
                    note.setAciklama(factory.createEreceteAciklamaDVOAciklama(text));
                    note.setAciklamaTuru(type);
                    e.getEreceteAciklamaListesi().add(note);
                });
                return null;
            });
        }

        public ImzaliEreceteIlacAciklamaEkleCevapDVO imzaliEreceteIlacAciklamaEkle(ImzaliEreceteIlacAciklamaEkleIstekDVO r) {
            return call(r.getImzaliEreceteIlacAciklama(), new ImzaliEreceteIlacAciklamaEkleCevapDVO(), p -> {
                long barcode = number(text(p, "barkod"));
                EreceteIlacDVO drug = stored(p).getEreceteIlacListesi().stream().filter(d -> d.getBarkod() == barcode)
                        .findFirst().orElseThrow(() -> new Unknown("Reçetede ilaç bulunamadı: " + barcode));
                addNotes(p, (text, type) -> {
                    EreceteIlacAciklamaDVO note = new EreceteIlacAciklamaDVO();
                    note.setAciklama(factory.createEreceteIlacAciklamaDVOAciklama(text));
                    note.setAciklamaTuru(type);
                    drug.getEreceteIlacAciklamaListesi().add(note);
                });
                return null;
            });
        }

        public ImzaliEreceteSorguCevapDVO imzaliEreceteSorgu(ImzaliEreceteSorguIstekDVO r) {
            return call(r.getImzaliEreceteSorgula(), new ImzaliEreceteSorguCevapDVO(), StandIn::stored);
        }

        public ImzaliEreceteListeSorguCevapDVO imzaliEreceteListeSorgu(ImzaliEreceteListeSorguIstekDVO r) {
            ImzaliEreceteListeSorguCevapDVO result = new ImzaliEreceteListeSorguCevapDVO();
            return call(r.getImzaliEreceteListeSorgula(), result, p -> {
                result.getEreceteListesi().addAll(ofPatient(p));
                return null;
            });
        }

        public ImzaliEreceteOnayCevapDVO imzaliEreceteOnay(ImzaliEreceteOnayIstekDVO r) {
            return call(r.getImzaliEreceteOnay(), new ImzaliEreceteOnayCevapDVO(), p -> {
                stored(p);
                approvals.computeIfAbsent(text(p, "ereceteNo"), k -> ConcurrentHashMap.newKeySet()).add(text(p, "receteOnayTuru"));
                return null;
            });
        }

        public ImzaliEreceteOnayIptalCevapDVO imzaliEreceteOnayIptal(ImzaliEreceteOnayIptalIstekDVO r) {
            return call(r.getImzaliEreceteOnayIptal(), new ImzaliEreceteOnayIptalCevapDVO(), p -> {
                stored(p);
                if (!approvals.getOrDefault(text(p, "ereceteNo"), Set.of()).remove(text(p, "receteOnayTuru"))) {
                    throw new Unknown("Reçetede bu türde onay yok: " + text(p, "receteOnayTuru"));
                }
                return null;
            });
        }

        public ImzaliKisiKullanimiBitmemisIlacSorguCevapDVO imzaliKisiKullanimiBitmemisIlacSorgula(ImzaliKisiKullanimiBitmemisIlacSorguIstekDVO r) {
            ImzaliKisiKullanimiBitmemisIlacSorguCevapDVO result = new ImzaliKisiKullanimiBitmemisIlacSorguCevapDVO();
            return call(r.getImzaliKisiKullanimiBitmemisIlacSorgula(), result, p -> {
                for (EreceteDVO e : ofPatient(p)) {
                    for (EreceteIlacDVO d : e.getEreceteIlacListesi()) {
                        KisiKullanimiBitmemisIlacDVO drug = new KisiKullanimiBitmemisIlacDVO();
                        drug.setIlacAdi(String.valueOf(d.getBarkod()));
                        drug.setIlacAlimTarihi(e.getReceteTarihi());
                        drug.setKutuAdet(d.getAdet());
                        drug.setKullanimDozu(d.getKullanimDoz1() + " x " + d.getKullanimDoz2());
                        drug.setKullanimPeriyot(d.getKullanimPeriyot() + " / " + d.getKullanimPeriyotBirimi());
                        result.getKisiIlacListesi().add(drug);
                    }
                }
                return null;
            });
        }

        // Unsigned operations: the program does not call them.
        public EreceteAciklamaEkleCevapDVO ereceteAciklamaEkle(EreceteAciklamaEkleIstekDVO a) { throw new UnsupportedOperationException(); }
        public EreceteEhuOnayiCevapDVO ereceteEhuOnayi(EreceteEhuOnayiIstekDVO a) { throw new UnsupportedOperationException(); }
        public EreceteEhuOnayiIptalCevapDVO ereceteEhuOnayiIptal(EreceteEhuOnayiIptalIstekDVO a) { throw new UnsupportedOperationException(); }
        public EreceteGirisCevapDVO ereceteGiris(EreceteGirisIstekDVO a) { throw new UnsupportedOperationException(); }
        public EreceteIlacAciklamaEkleCevapDVO ereceteIlacAciklamaEkle(EreceteIlacAciklamaEkleIstekDVO a) { throw new UnsupportedOperationException(); }
        public EreceteListeSorguCevapDVO ereceteListeSorgu(EreceteListeSorguIstekDVO a) { throw new UnsupportedOperationException(); }
        public EreceteOnayCevapDVO ereceteOnay(EreceteOnayIstekDVO a) { throw new UnsupportedOperationException(); }
        public EreceteOnayIptalCevapDVO ereceteOnayIptal(EreceteOnayIptalIstekDVO a) { throw new UnsupportedOperationException(); }
        public EreceteSilCevapDVO ereceteSil(EreceteSilIstekDVO a) { throw new UnsupportedOperationException(); }
        public EreceteSorguCevapDVO ereceteSorgula(EreceteSorguIstekDVO a) { throw new UnsupportedOperationException(); }
        public EreceteTaniEkleCevapDVO ereceteTaniEkle(EreceteTaniEkleIstekDVO a) { throw new UnsupportedOperationException(); }
        public EreceteYatanHastaOnayiCevapDVO ereceteYatanHastaOnayi(EreceteYatanHastaOnayiIstekDVO a) { throw new UnsupportedOperationException(); }
        public EreceteYatanHastaOnayiIptalCevapDVO ereceteYatanHastaOnayiIptal(EreceteYatanHastaOnayiIptalIstekDVO a) { throw new UnsupportedOperationException(); }
        public KisiKullanimiBitmemisIlacSorguCevapDVO kisiKullanimiBitmemisIlacSorgula(KisiKullanimiBitmemisIlacSorguIstekDVO a) { throw new UnsupportedOperationException(); }
    }
}
