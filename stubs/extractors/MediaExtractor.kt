// Stands for androidx.media3.extractor.Extractor.
package extractors

typealias MediaExtractor = androidx.media3.extractor.Extractor
