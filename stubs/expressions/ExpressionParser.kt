// Stand-in for DivKit's expression parser (com.yandex.div.evaluable, renamed expressions): holds the environment,
// function provider, function registry and error reporter it was built with.
package expressions

class ExpressionParser(
    @JvmField val environment: Any?,
    @JvmField val functionProvider: Any?,
    @JvmField val registry: Any?,
    @JvmField val reporter: Any?
)
