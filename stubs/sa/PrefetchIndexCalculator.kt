// Stand-in for an obfuscated library callback holder under sa (the merged TrackGroupBundler implements its Callback,
// and JW Player's request queue hands it a request's text): accept takes the value.
package sa

class PrefetchIndexCalculator private constructor() {
    fun interface Callback {
        fun accept(value: Any?)
    }
}
