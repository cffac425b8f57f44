// Stand-in for DivKit's parsing validators (com.yandex.div.internal.parser, shortened to ts): the shared default
// list check, which accepts every list.
package ts;

public final class Defaults {
    public static final Condition value = list -> true;

    private Defaults() {
    }
}
