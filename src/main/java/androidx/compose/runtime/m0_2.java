/*
 * Records which state objects a derived state's calculation reads, acting as a read observer. Each
 * call first rejects a read of the derived state itself. For each StateObject it then stores the
 * smallest nesting level at which that object was read, measured from the offset e.
 */
package androidx.compose.runtime;

public final class m0_2 implements zu.l_2 {

    public final DerivedSnapshotState b;

    public final androidx.compose.runtime.internal.IntRef c;

    public final androidx.collection.MutableObjectIntMap d;

    public final int e;

    public m0_2(DerivedSnapshotState derivedState, androidx.compose.runtime.internal.IntRef snapshotState, androidx.collection.MutableObjectIntMap dependencies, int offset) {
        this.b = derivedState;
        this.c = snapshotState;
        this.d = dependencies;
        this.e = offset;
    }

    @Override
    public Object invoke(Object state) {
        int recorded;
        if (state == this.b) {
            // A derived state that read its own value would depend on itself, so this case is
            // rejected outright.
            throw new IllegalStateException("A derived state calculation cannot read itself");
        }
        // Only StateObject reads are recorded. Other objects are ignored.
        if (state instanceof androidx.compose.runtime.snapshots.StateObject) {
            // Keeps the lowest level seen for each state object
            int level = this.c.getElement() - this.e;
            androidx.collection.MutableObjectIntMap dependencies = this.d;
            int index = dependencies.findKeyIndex(state);
            if (index >= 0) {
                recorded = dependencies.values[index];
            } else {
                // A first read has nothing recorded yet, so MAX_VALUE makes min keep the new
                // level.
                recorded = Integer.MAX_VALUE;
            }
            dependencies.set(state, Math.min(level, recorded));
        }
        return lu.f0_2.a;
    }
}
