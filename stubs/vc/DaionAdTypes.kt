// Stand-ins for the Daion ad SDK's listener types under their shortened names (closed SDK): a_2 is an ad event, c_2
// the ad listener (an Observer with the ad callbacks: h received, l started, n ended, j/m progress, c cleared,
// d click-through url, k time).
package vc

import java.util.Observer

class a_2

interface c_2 : Observer {
    fun h(ad: a_2)
    fun l(ad: a_2)
    fun n(ad: a_2)
    fun j(ad: a_2, value: Long)
    fun c()
    fun d(url: String?)
    fun k(value: Long)
    fun m(ad: a_2, value: Long)
}
