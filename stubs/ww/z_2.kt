// Stands for okio.Path.
package ww

typealias z_2 = okio.Path
