// Stands for com.google.firebase.inject.Deferred: Handler runs once the component is available.
package inject;

public interface DeferredComponent<T> {
    interface Handler<T> {
        void handle(ComponentProvider<T> provider);
    }
}
