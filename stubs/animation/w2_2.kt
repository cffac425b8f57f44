// Stand-in for the compiled code's animation.w2_2, the scroll animation state of Compose foundation's
// ContentInViewNode (internal there): e holds the scroll still to run.
package animation

class w2_2 {
    @JvmField var e: Float = 0f
}
