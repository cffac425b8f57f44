// Stand-in for kotlinx.coroutines.CoroutineScope under the shortened name lv.d0_2.
package lv;

public interface d0_2 extends kotlinx.coroutines.CoroutineScope {
}
