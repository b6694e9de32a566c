package com.solnora.segue;

import java.io.File;
import java.io.FileOutputStream;
import java.security.KeyStore;
import okhttp3.tls.HeldCertificate;
import standin.StandInServer;

/**
 * Points the JVM at the stand-in servers (stubs/server): one stand-in CA per JVM made the JVM's trust store
 * through the javax.net.ssl.* properties, and the stand-in started once on 127.0.0.1:443 (the names in the
 * -Djdk.net.hosts.file list resolve there). Every Robolectric sandbox has its own copy of this class, so the
 * CA and the "started" mark live in system properties. Call {@link #start()} before the app builds an
 * OkHttpClient: TestApp does it before App.onCreate, the start runner before it launches the app.
 */
public final class StandIn {
    public static synchronized void start() {
        try {
            String pem = System.getProperty("standin.ca.pem");
            if (pem == null) {
                HeldCertificate ca = new HeldCertificate.Builder().certificateAuthority(0).commonName("stand-in CA").build();
                File trustStore = File.createTempFile("stand-in-ca", ".p12");
                trustStore.deleteOnExit();
                KeyStore ks = KeyStore.getInstance("PKCS12");
                ks.load(null, null);
                ks.setCertificateEntry("stand-in-ca", ca.certificate());
                try (FileOutputStream out = new FileOutputStream(trustStore)) {
                    ks.store(out, "changeit".toCharArray());
                }
                System.setProperty("javax.net.ssl.trustStore", trustStore.getAbsolutePath());
                System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
                System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
                pem = ca.certificatePem() + ca.privateKeyPkcs8Pem();
                System.setProperty("standin.ca.pem", pem);
            }
            if (System.getProperty("standin.started") == null) {
                StandInServer.start(HeldCertificate.decode(pem), new File(System.getProperty("jdk.net.hosts.file", "stubs/hosts")));
                System.setProperty("standin.started", "true");
            }
        } catch (Exception e) {
            throw new IllegalStateException("stand-in servers", e);
        }
    }

    private StandIn() {}
}
