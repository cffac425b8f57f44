// Stand-in for kotlinx.coroutines.flow.StateFlow under the shortened name ov.z0_2.
package ov

interface z0_2<T> : kotlinx.coroutines.flow.StateFlow<T>
