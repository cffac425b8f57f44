// Stands for androidx.media3.common.util.Assertions.
package ig

typealias Assertions = androidx.media3.common.util.Assertions
