// Stands for Firebase's thread checks helper (firebase-common concurrent): a_2.b() is the current thread's name.
package threading

class i_2 {
    object a_2 {
        @JvmStatic
        fun b(): String = Thread.currentThread().name
    }
}
