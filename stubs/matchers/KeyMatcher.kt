// Stand-in for DivKit storage's id predicate (renamed matchers.KeyMatcher): matches the saved entry with the key.
package matchers

class KeyMatcher(private val key: String, private val kind: Int) : (String) -> Boolean {
    override fun invoke(id: String): Boolean = id == key
}
