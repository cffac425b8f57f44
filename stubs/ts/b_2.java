// Stand-in for a DivKit parser internal (com.yandex.div.internal.parser, shortened to ts.b_2): a_2 is the callback
// type the app's code implements; the stand-in parser calls no member of it.
package ts;

public class b_2 {
    public interface a_2 {
    }
}
