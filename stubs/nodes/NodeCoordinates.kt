// Stand-in: nodes.NodeCoordinates is the renamed NodeCoordinator of Compose UI 1.9.4 (internal), with the layout node
// members findRootCoordinates walks (parent, root node, outer node of the chain). Nothing builds one.
package nodes

abstract class NodeCoordinates {
    abstract val node: Node

    abstract class Node {
        abstract val layoutNode: LayoutNode
    }

    abstract class LayoutNode {
        abstract val rootNode: LayoutNode?
        abstract val chain: Chain
        abstract fun parentNode(): LayoutNode?
    }

    abstract class Chain {
        abstract val outerNode: Outer
    }

    abstract class Outer {
        abstract fun coordinates(): NodeCoordinates?
    }
}
