// Stands for com.google.firebase.inject.Deferred: a_3 is its DeferredHandler, f(provider) runs once the value is
// available.
package kj;

public interface a_2<T> {
    interface a_3<T> {
        void f(b_2<T> provider);
    }
}
