// Stands for javax.inject.Provider.
package ku;

public interface a_2<T> extends javax.inject.Provider<T> {
}
