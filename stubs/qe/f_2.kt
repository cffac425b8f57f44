// Stands for Media3's Bundleable (a value rebuilt from a Bundle); a_2 stands for its Creator.
package qe

import android.os.Bundle

interface f_2 {
    interface a_2<T> {
        fun fromBundle(bundle: Bundle): T
    }
}
