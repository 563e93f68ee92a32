// Stand-in server for the program's outside services, on localhost only (started by stubs/start.sh):
// RFC 3161 timestamps (/tsa), OCSP (/ocsp) and CRL (/crl) answers from the test CA's revocation list,
// the CA certificate for caIssuers (/ca.crt), the SGK Medula SOAP service and the log receiver.
// Run: java -cp target/classes:<dependencies> stubs/StandIn.java <pki folder> <port>

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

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
import java.util.Date;
import java.util.Set;
import java.util.stream.Collectors;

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
        server.createContext("/tsa", ex -> answer(ex, 200, "application/timestamp-reply", timestamp(ex.getRequestBody().readAllBytes())));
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
}
