// Stand-in for kotlin.reflect.KClass under the shortened name gv.c_2.
package gv;

public interface c_2<T> extends kotlin.reflect.KClass<T>, d_2 {
}
