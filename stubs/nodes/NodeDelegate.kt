// Stand-in: nodes.NodeDelegate is the renamed androidx.compose.ui.node.DelegatableNode (Compose UI 1.9.4), which the
// code's own node interfaces extend.
package nodes

typealias NodeDelegate = androidx.compose.ui.node.DelegatableNode
