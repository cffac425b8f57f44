// Stand-in for kotlinx.coroutines' JobSupportKt under the shortened name lv.v1_2: b is COMPLETING_WAITING_CHILDREN,
// c is unboxState; both hand on to kotlinx.coroutines.
package lv;

public final class v1_2 {
    public static final Object b = kotlinx.coroutines.JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private v1_2() {
    }

    public static Object c(Object state) {
        return kotlinx.coroutines.JobSupportKt.unboxState(state);
    }
}
