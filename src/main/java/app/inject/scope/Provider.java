/*
 * Adds no members; it only extends ku.a_2 with the same type.
 */
package app.inject.scope;

public interface Provider<T> extends ku.a_2<T> {

}
