// Stand-in for the thread-locals of Compose runtime's DerivedState.kt (1.9.4): a is the calculation nesting level,
// b the derived-state observers vector.
package androidx.compose.runtime;

public final class x3_2 {
    public static final fm.e_2 a = new fm.e_2();
    public static final fm.e_2 b = new fm.e_2();
}
