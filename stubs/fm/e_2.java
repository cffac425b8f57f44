// Stand-in for androidx.compose.runtime.internal.SnapshotThreadLocal (Compose runtime 1.9.4) under the shortened name
// fm.e_2: a reads and b writes this thread's value, handing on to the real SnapshotThreadLocal.
package fm;

public final class e_2 {
    private final androidx.compose.runtime.internal.SnapshotThreadLocal<Object> local =
            new androidx.compose.runtime.internal.SnapshotThreadLocal<>();

    public Object a() {
        return local.get();
    }

    public void b(Object value) {
        local.set(value);
    }
}
