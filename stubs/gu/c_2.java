// Stands for dagger.internal.Provider (Dagger's own provider type); hands on to the real interface.
package gu;

public interface c_2<T> extends dagger.internal.Provider<T> {
}
