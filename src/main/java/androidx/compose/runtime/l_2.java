/*
 * Runs a composer operation against a temporary reader and owner, then restores the composer's
 * earlier state. invoke saves the holder's owner, the composer's reader G, its array o and its
 * collection v, and clears o and v. It then installs the given reader and owner, clears the
 * holder's e flag, and calls f0 with three fields of the stored reference. Nested try blocks put
 * each saved value back in reverse order, whether f0 returns or throws.
 */
package androidx.compose.runtime;

public final class l_2 implements zu.a_2 {
    public final o_2 b;
    public final l1.a_2 c;
    public final j3_2 d;
    public final p1_2 e;

    public l_2(o_2 composerImpl, l1.a_2 snapshotOwner, j3_2 reader, p1_2 reference) {
        this.b = composerImpl;
        this.c = snapshotOwner;
        this.d = reader;
        this.e = reference;
    }

    @Override
    public Object invoke() {
        o_2 composerImpl = this.b;
        l1.a_2 snapshotOwnerVar = this.c;
        j3_2 reader = this.d;
        p1_2 snapshotStateVar = this.e;
        l1.b_2 snapshotHolderVar = composerImpl.M;
        l1.a_2 snapshotOwnerVar2 = snapshotHolderVar.b;
        // Swaps in the given owner and reader, then restores the previous state even on failure
        try {
            snapshotHolderVar.b = snapshotOwnerVar;
            j3_2 previousReader = composerImpl.G;
            int[] savedArray = composerImpl.o;
            y.c0_2<g2_2> savedCollection = composerImpl.v;
            // Clearing o and v before the call keeps f0 from seeing the outer composer's data;
            // their saved values come back on both exit paths.
            composerImpl.o = null;
            composerImpl.v = null;
            try {
                composerImpl.G = reader;
                boolean z = snapshotHolderVar.e;
                try {
                    // e is forced false only for the f0 call and is restored to its previous value
                    // before any other field.
                    snapshotHolderVar.e = false;
                    composerImpl.f0(snapshotStateVar.a, snapshotStateVar.g, snapshotStateVar.b);
                    snapshotHolderVar.e = z;
                    lu.f0_2 unit = lu.f0_2.a;
                    // On success the same fields are restored explicitly, in the order the catch
                    // blocks would use, so the composer leaves this call as it entered.
                    composerImpl.G = previousReader;
                    composerImpl.o = savedArray;
                    composerImpl.v = savedCollection;
                    snapshotHolderVar.b = snapshotOwnerVar2;
                    return lu.f0_2.a;
                } catch (Throwable th) {
                    snapshotHolderVar.e = z;
                    throw th;
                }
            } catch (Throwable th2) {
                composerImpl.G = previousReader;
                composerImpl.o = savedArray;
                composerImpl.v = savedCollection;
                throw th2;
            }
        } catch (Throwable th3) {
            snapshotHolderVar.b = snapshotOwnerVar2;
            throw th3;
        }
    }
}
