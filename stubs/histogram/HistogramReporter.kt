// Stand-in for DivKit's histogram reporter (renamed histogram); the app reports no histograms.
package histogram

class HistogramReporter
