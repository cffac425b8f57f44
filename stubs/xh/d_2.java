// Stands for com.google.firebase.components.ComponentFactory: h(container) builds a component's instance.
package xh;

public interface d_2<T> {
    T h(t_2 container);
}
