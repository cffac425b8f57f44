// Stands for coil.decode.Decoder: a() decodes; a_2 stands for its Factory, a(result, options) creates a decoder for a
// fetched source or declines it with null. Both hand on to the real interfaces, so coil can run them.
package p9

import coil.ImageLoader
import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.fetch.SourceResult
import coil.request.Options

interface g_2 : Decoder {
    suspend fun a(): e_2

    override suspend fun decode(): DecodeResult = a()

    interface a_2 : Decoder.Factory {
        fun a(result: s9.m_2, options: x9.l_2): g_2?

        override fun create(result: SourceResult, options: Options, imageLoader: ImageLoader): Decoder? =
            a(s9.m_2(result), x9.l_2(options))
    }
}
