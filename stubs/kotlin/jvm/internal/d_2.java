// Stand-in for kotlin.jvm.internal.ClassBasedDeclarationContainer under its shortened name d_2: a is the Java class.
package kotlin.jvm.internal;

public interface d_2 extends gv.d_2 {
    Class<?> a();
}
