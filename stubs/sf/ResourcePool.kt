// Stand-in: sf.ResourcePool, Media3's pool of reusable resources under its shortened name (only Entry's resource is used).
package sf

class ResourcePool {
    class Entry(@JvmField val resource: Resource)

    interface Resource {
        fun release()
    }
}
