// Stand-in for kotlinx.coroutines.DisposableHandle under the shortened name lv.w0_2: a is dispose.
package lv;

public interface w0_2 extends kotlinx.coroutines.DisposableHandle {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
