// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow under the shortened name ov.l0_2.
package ov

typealias l0_2<T> = kotlinx.coroutines.flow.MutableSharedFlow<T>
