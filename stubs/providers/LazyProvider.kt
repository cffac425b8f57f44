// Stand-in for DivKit's lazy provider (a javax.inject.Provider over a binding, renamed providers): holds the binding
// it hands out.
package providers

class LazyProvider<T>(@JvmField val binding: Any?)
