// Stand-in for kotlin.reflect.KDeclarationContainer under the shortened name gv.d_2.
package gv;

public interface d_2 extends kotlin.reflect.KDeclarationContainer {
}
