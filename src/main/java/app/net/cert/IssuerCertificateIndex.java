/*
 * Finds which trusted CA certificate signed a given certificate. The constructor groups the CA
 * certificates by subject name and keeps their input order. A lookup takes the certificate's
 * issuer name to pick a group, then tries each member's public key against the signature. The map
 * is built once and only read afterwards, and equality and hash code are taken from it.
 */
package app.net.cert;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.tls.TrustRootIndex;

public final class IssuerCertificateIndex implements TrustRootIndex {
    /**
     * Maps each subject name to the CA certificates with that subject; several CAs may share one
     * name, so each key holds a set.
     */
    public final Map<X500Principal, Set<X509Certificate>> certsByIssuer;

    @Override
    public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        X500Principal issuerX500Principal = cert.getIssuerX500Principal();
        Set<X509Certificate> issuerCerts = this.certsByIssuer.get(issuerX500Principal);
        if (issuerCerts == null) {
            return null;
        }
        // Candidates are tried in insertion order and the first whose key verifies the signature
        // wins; any exception from verify, not only a bad signature, just moves on to the next
        // candidate.
        for (X509Certificate certificate : issuerCerts) {
            boolean verified = false;
            try {
                cert.verify(certificate.getPublicKey());
                verified = true;
            } catch (Exception e) {
                // Not signed by this candidate.
            }
            if (verified) {
                return certificate;
            }
        }
        // Reached when every candidate with a matching name fails verification.
        return null;
    }

    public IssuerCertificateIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        Map<X500Principal, Set<X509Certificate>> map = new LinkedHashMap<>();
        int length = caCerts.length;
        int i = 0;
        while (i < length) {
            X509Certificate caCert = caCerts[i];
            i++;
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            Set<X509Certificate> issuesSet = map.get(subjectX500Principal);
            if (issuesSet == null) {
                issuesSet = new LinkedHashSet<>();
                map.put(subjectX500Principal, issuesSet);
            }
            issuesSet.add(caCert);
        }
        this.certsByIssuer = map;
    }

    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof IssuerCertificateIndex) && Intrinsics.areEqual(((IssuerCertificateIndex) obj).certsByIssuer, this.certsByIssuer));
    }

    public int hashCode() {
        return this.certsByIssuer.hashCode();
    }
}
