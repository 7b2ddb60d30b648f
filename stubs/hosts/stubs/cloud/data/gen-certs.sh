#!/bin/sh
# How the TLS files of the cloud stand-in's MQTT broker were made (run once, by hand; the CA key
# is not kept). A new run makes a new CA: copy ca.der to src/main/res/raw/ca as well.
set -e
cd "$(dirname "$0")"
tmp=$(mktemp -d)
pw=standin
rm -f server.p12 ca.der
keytool -genkeypair -alias ca -keyalg RSA -keysize 2048 -dname "CN=Cloud stand-in test CA" \
  -ext bc:c -ext ku:c=keyCertSign,cRLSign -startdate 2020/01/01 -validity 10000 \
  -keystore "$tmp/ca.p12" -storetype PKCS12 -storepass $pw
keytool -exportcert -alias ca -keystore "$tmp/ca.p12" -storepass $pw -file ca.der
keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -dname "CN=127.0.0.1" \
  -keystore server.p12 -storetype PKCS12 -storepass $pw
keytool -certreq -alias server -keystore server.p12 -storepass $pw -file "$tmp/server.csr"
keytool -gencert -alias ca -keystore "$tmp/ca.p12" -storepass $pw -infile "$tmp/server.csr" \
  -ext san=ip:127.0.0.1,dns:localhost -ext eku=serverAuth -startdate 2020/01/01 -validity 10000 \
  -rfc -outfile "$tmp/server.pem"
keytool -importcert -noprompt -alias ca -file ca.der -keystore server.p12 -storepass $pw
keytool -importcert -alias server -file "$tmp/server.pem" -keystore server.p12 -storepass $pw
chmod 644 server.p12
rm -rf "$tmp"
