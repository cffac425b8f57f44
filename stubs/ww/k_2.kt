// Stands for okio.FileSystem: f lists a directory, g reads a path's metadata (b: is a directory), c deletes.
package ww

import okio.FileSystem
import okio.Path

class k_2(private val real: FileSystem = FileSystem.SYSTEM) {
    fun f(dir: Path): List<Path> = real.list(dir)

    fun g(path: Path): Metadata = Metadata(real.metadata(path).isDirectory)

    fun c(path: Path) = real.delete(path)

    class Metadata(@JvmField val b: Boolean)
}
