// Stands for com.google.firebase.inject.Provider.
package kj;

public interface b_2<T> {
    T get();
}
