#!/usr/bin/env bash
# Starts every stand-in of the program on this machine (see README):
#  - test PKI made with openssl: root CA, signer (TC 10000000146, TEST IMZACI), TSA, and a revoked signer;
#  - SoftHSM2 token "TEST KART" (PIN 1234) holding the signer, as the card's PKCS#11 driver;
#  - pcscd with vsmartcard's virtual reader and vicc as the card in it;
#  - stubs/StandIn.java on localhost:18089 (TSA, OCSP, CRL, CA certificate, Medula SOAP, log receiver).
set -euo pipefail
cd "$(dirname "$0")/.."
RUN=stubs/.run
PORT=18089
URL=http://localhost:$PORT
pkill -f 'stubs/StandIn.java' 2>/dev/null || true
pkill -f '/usr/bin/vicc' 2>/dev/null || true
rm -rf "$RUN"; mkdir -p "$RUN/tokens" "$RUN/pylib" "$RUN/logs"

# ── Test PKI ───────────────────────────────────────────────────
cd "$RUN"
cat > ext.cnf <<CNF
[req]
distinguished_name=dn
[dn]
[ca]
basicConstraints=critical,CA:true
keyUsage=critical,keyCertSign,cRLSign
subjectKeyIdentifier=hash
[signer]
keyUsage=critical,nonRepudiation
authorityInfoAccess=OCSP;URI:$URL/ocsp,caIssuers;URI:$URL/ca.crt
crlDistributionPoints=URI:$URL/crl
[tsa]
keyUsage=critical,digitalSignature,nonRepudiation
extendedKeyUsage=critical,timeStamping
authorityInfoAccess=OCSP;URI:$URL/ocsp,caIssuers;URI:$URL/ca.crt
CNF
key() { openssl genpkey -algorithm RSA -pkeyopt rsa_keygen_bits:2048 -out "$1.key" 2>/dev/null; }
issue() { # name subject serial extension
  key "$1"
  openssl req -new -key "$1.key" -subj "$2" -config ext.cnf -out "$1.csr"
  openssl x509 -req -in "$1.csr" -CA ca.crt -CAkey ca.key -set_serial "$3" -days 730 -sha256 \
      -extfile ext.cnf -extensions "$4" -out "$1.crt" 2>/dev/null
}
key ca
openssl req -new -x509 -key ca.key -subj "/C=TR/O=Test/CN=TEST KOK SERTIFIKA" -days 3650 -sha384 \
    -config ext.cnf -extensions ca -out ca.crt
issue signer "/C=TR/serialNumber=10000000146/CN=TEST IMZACI" 0x1001 signer
issue tsa "/C=TR/O=Test/CN=TEST ZAMAN DAMGASI" 0x1002 tsa
issue revoked "/C=TR/serialNumber=10000000078/CN=TEST IPTAL" 0x1003 signer
echo 1003 > revoked.txt
openssl pkcs12 -export -inkey revoked.key -in revoked.crt -passout pass:1234 -out revoked.p12

# ── SoftHSM2 token: the card's PKCS#11 driver ──────────────────
printf 'directories.tokendir = %s/tokens\nobjectstore.backend = file\nlog.level = ERROR\n' "$PWD" > softhsm2.conf
export SOFTHSM2_CONF=$PWD/softhsm2.conf
LIB=/usr/lib/softhsm/libsofthsm2.so
softhsm2-util --init-token --free --label "TEST KART" --pin 1234 --so-pin 5678 >/dev/null
openssl pkey -in signer.key -outform DER -out signer.key.der
openssl x509 -in signer.crt -outform DER -out signer.der
for obj in "signer.key.der privkey" "signer.der cert"; do
  set -- $obj
  pkcs11-tool --module $LIB --token-label "TEST KART" --login --pin 1234 \
      --write-object "$1" --type "$2" --id 01 --label "TEST IMZACI" >/dev/null
done
cd - >/dev/null

# ── Reader and card: pcscd + vpcd + vicc ───────────────────────
pgrep -x pcscd >/dev/null || pcscd
for i in $(seq 1 20); do opensc-tool -l 2>/dev/null | grep -q "Virtual PCD" && break; sleep 0.5; done
ln -sfn /usr/lib/python3/dist-packages/Cryptodome "$RUN/pylib/Crypto"
PYTHONPATH=/usr/lib/python3/site-packages/virtualsmartcard:$PWD/$RUN/pylib \
    setsid nohup /usr/bin/python3 /usr/bin/vicc -t iso7816 > "$RUN/vicc.log" 2>&1 &

# ── Stand-in server (TSA, OCSP, CRL, CA, Medula, log receiver) ─
mvn -q -B compile dependency:build-classpath -Dmdep.outputFile="$RUN/cp.txt" >/dev/null
setsid nohup java -cp "target/classes:$(cat "$RUN/cp.txt")" stubs/StandIn.java "$RUN" $PORT > "$RUN/standin.log" 2>&1 &
for i in $(seq 1 60); do
  curl -sf "$URL/ca.crt" -o /dev/null && opensc-tool -l 2>/dev/null | grep -q "Yes .*Virtual PCD 00 00" && break
  sleep 1
done
curl -sf "$URL/ca.crt" -o /dev/null || { cat "$RUN/standin.log"; exit 1; }
opensc-tool -l | grep -q "Yes .*Virtual PCD 00 00" || { echo "no card in the virtual reader"; cat "$RUN/vicc.log"; exit 1; }
echo "stand-ins ready: token 'TEST KART' (PIN 1234), reader 'Virtual PCD 00 00', server $URL"
