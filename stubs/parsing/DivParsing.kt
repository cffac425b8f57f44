// Stand-in for DivKit's parsing set-up (com.yandex.div.json, renamed parsing): the environment cards are parsed in
// (its context, error callback and log id), the action handler and element extractor it uses, and the parsing
// component the app builds from them (ParsingCacheProvider). They only hold what they are built with.
package parsing

import android.content.Context

class ParsingEnvironment(@JvmField val context: Context, @JvmField val errorCallback: Any?, @JvmField val logId: String)

class ActionHandler(@JvmField val environment: ParsingEnvironment)

class ElementExtractor

open class ParsingComponent

class ParsingCacheProvider(
    @JvmField val extractor: ElementExtractor,
    @JvmField val actionHandler: ActionHandler,
    @JvmField val environment: ParsingEnvironment
) : ParsingComponent()
