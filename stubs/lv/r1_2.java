// Stand-in for kotlinx.coroutines.JobSupport's parent-handle field under the shortened name lv.r1_2: c.get reads a
// job's parent handle (null when it has none), handing on to JobSupport.
package lv;

public final class r1_2 {
    public static final ParentHandle c = new ParentHandle();

    private r1_2() {
    }

    public static final class ParentHandle {
        private ParentHandle() {
        }

        public o_2 get(kotlinx.coroutines.JobSupport job) {
            kotlinx.coroutines.ChildHandle handle = job.getParentHandle$kotlinx_coroutines_core();
            return handle != null ? new o_2(handle) : null;
        }
    }
}
