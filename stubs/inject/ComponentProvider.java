// Stands for com.google.firebase.inject.Provider.
package inject;

public interface ComponentProvider<T> {
    T get();
}
