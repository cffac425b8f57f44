// Stand-in for androidx.core's R.id under its shortened name: view_tree_disjoint_parent, the tag key of a detached
// view's parent (an app id; nothing else reads the tag).
package g5

object a_2 {
    @JvmField val view_tree_disjoint_parent: Int = 0x7f0a7002
}
