// Stand-in for kotlinx.coroutines.ChildHandle under the shortened name lv.o_2 (as lv.r1_2.c hands it out): getParent
// is the job the handle attaches to, as the lv.n1_2 Job the caller walks.
package lv;

public final class o_2 {
    private final kotlinx.coroutines.ChildHandle handle;

    public o_2(kotlinx.coroutines.ChildHandle handle) {
        this.handle = handle;
    }

    public n1_2 getParent() {
        return (n1_2) handle.getParent();
    }
}
