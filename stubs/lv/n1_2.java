// Stand-in for kotlinx.coroutines.Job under the shortened name lv.n1_2: e is cancel, a_2.b the Job key.
package lv;

public interface n1_2 extends kotlinx.coroutines.Job {
    default void e(java.util.concurrent.CancellationException cause) {
        cancel(cause);
    }

    final class a_2 {
        public static final kotlin.coroutines.CoroutineContext.Key<?> b = kotlinx.coroutines.Job.Key;

        private a_2() {
        }
    }
}
