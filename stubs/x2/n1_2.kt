// Stand-in: x2 is androidx.compose.ui.platform (Compose UI 1.9.4); n1_2 stands for its internal
// DisposableSaveableStateRegistry, c the action run when it is disposed.
package x2

class n1_2(@JvmField val c: () -> Unit)
