// Stand-in for kotlinx.coroutines.ThreadContextElement under the shortened name lv.i2_2, as the coroutine-name element
// uses it (its thread state is the thread's previous name): g0 is updateThreadContext.
package lv;

public interface i2_2 extends kotlinx.coroutines.ThreadContextElement<String> {
    default String g0(kotlin.coroutines.CoroutineContext context) {
        return updateThreadContext(context);
    }
}
