// Stand-in for kotlin.reflect.KCallable under the shortened name gv.b_2, as the app's copy of kotlin.jvm.internal's
// property references (kotlin/jvm/internal/n_2 ...) uses it.
package gv;

public interface b_2 {
}
