// Stands for coil.fetch.SourceResult: a is the fetched source, b its MIME type.
package s9

import coil.fetch.SourceResult

class m_2(@JvmField val real: SourceResult) {
    @JvmField val a = p9.n_2(real.source)
    @JvmField val b: String? = real.mimeType
}
