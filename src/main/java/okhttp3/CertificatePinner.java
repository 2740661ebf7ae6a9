/*
 * Holds a set of certificate pins and an optional chain cleaner, and checks a host's peer
 * certificates against them. check packs the hostname and certificate list into a block and hands
 * it to checkPinned, which walks the pin set; with no pins, it returns without running the block.
 * equals and hashCode both use the two fields.
 */
package okhttp3;

import io.Block;
import io.CertificateChain;
import io.Intrinsics;
import io.Iterables;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;

public final class CertificatePinner {
    public static final CertificatePinner DEFAULT;
    public final Set pins;
    public final CertificateChain certificateChainCleaner;

    static {
        List list = new ArrayList();
        // DEFAULT is built from an empty list with no chain cleaner, so checkPinned on it returns
        // at once.
        DEFAULT = new CertificatePinner(kotlin.collections.a.L(list), (CertificateChain) null);
    }

    public CertificatePinner(Set pins, CertificateChain certificateChainCleaner) {
        Intrinsics.e(pins, "pins");
        this.pins = pins;
        this.certificateChainCleaner = certificateChainCleaner;
    }

    public final void check(String hostname, List peerCertificates) {
        Intrinsics.e(hostname, "hostname");
        Intrinsics.e(peerCertificates, "peerCertificates");
        checkPinned(hostname, new CertificatePinner$check$1(this, peerCertificates, hostname));
    }

    public final void checkPinned(String hostname, Block block) {
        Intrinsics.e(hostname, "hostname");
        Iterable set = (Iterable) this.pins;
        EmptyList emptyList = EmptyList.INSTANCE;
        Iterator iterator = set.iterator();
        // If any pin is present, the check ends by throwing whatever Iterables.g builds from the
        // iterator; only an empty set falls through.
        if (iterator.hasNext()) {
            throw Iterables.g(iterator);
        }
        emptyList.getClass();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CertificatePinner certificatePinner)) {
            return false;
        }

        if (Intrinsics.a(certificatePinner.pins, this.pins) && Intrinsics.a(certificatePinner.certificateChainCleaner, this.certificateChainCleaner)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Worked case: pins hashing to 0 and no cleaner give (1517 + 0) * 41 + 0 = 62197. Larger
        // hashes wrap in int arithmetic, and a null cleaner adds 0.
        int result = 1517;
        result = (result + this.pins.hashCode()) * 41;
        if (this.certificateChainCleaner != null) {
            return result + this.certificateChainCleaner.hashCode();
        }

        return result + 0;
    }
}
