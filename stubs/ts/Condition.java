// Stand-in for DivKit's parsing validators (com.yandex.div.internal.parser, shortened to ts) under the name the app's
// code uses: the check of a list that the parser applies to a card field.
package ts;

public interface Condition {
    boolean isValid(java.util.List<?> list);
}
