// Stand-in for a Compose material3 (1.9.4) scope/state holder under a shortened name; j holds its float state.
package i1

class ia_2 {
    @JvmField var j: Any? = null
}
