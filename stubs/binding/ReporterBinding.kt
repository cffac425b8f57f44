// Stand-in for DivKit's dagger binding that supplies the parsing histogram reporter (renamed binding): holds the
// dispatcher and the binding's case.
package binding

class ReporterBinding(@JvmField val target: Any?, @JvmField val case: Int)
