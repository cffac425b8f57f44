// Stand-ins for kotlinx.coroutines.flow's Flow, StateFlow and SharingCommand under the renamed package flow.
package flow

typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>

typealias StateFlow<T> = kotlinx.coroutines.flow.StateFlow<T>

typealias SharingCommand = kotlinx.coroutines.flow.SharingCommand
