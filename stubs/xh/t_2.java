// Stands for com.google.firebase.components.ComponentContainer: hands out the instances components depend on.
package xh;

public interface t_2 {
    <T> T get(Class<T> type);
}
