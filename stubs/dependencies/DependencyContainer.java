// Stands for com.google.firebase.components.ComponentContainer: hands out the instances components depend on.
package dependencies;

public interface DependencyContainer {
    <T> T get(Class<T> type);
}
