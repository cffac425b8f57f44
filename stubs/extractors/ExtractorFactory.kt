// Stands for androidx.media3.extractor.DefaultExtractorsFactory's (private) ExtensionLoader.ConstructorSupplier:
// supplies the constructor of an extension extractor, or null when the extension is absent.
package extractors

import java.lang.reflect.Constructor

class ExtractorFactory private constructor() {
    class ExtensionLoader private constructor() {
        fun interface ConstructorSupplier {
            @Throws(ReflectiveOperationException::class)
            fun getConstructor(): Constructor<out MediaExtractor>?
        }
    }
}
