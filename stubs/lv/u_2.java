// Stand-in for kotlinx.coroutines.CompletedExceptionally under the shortened name lv.u_2: a is the cause. It extends
// the real class, so the coroutine machinery takes it as the exceptional result it is.
package lv;

public class u_2 extends kotlinx.coroutines.CompletedExceptionally {
    public final Throwable a;

    public u_2(Throwable cause, boolean handled) {
        super(cause, handled);
        this.a = cause;
    }
}
