// Stand-in for Firebase components' eager-initialisation interface (a component set up once its deferred provider
// is available).
package components

interface Initializable {
    fun initialize()
}
