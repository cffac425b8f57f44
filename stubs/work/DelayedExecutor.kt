// Stand-in for an SDK's delayed executor (a scheduled thread pool with its settings); only its settings type is named.
package work

class DelayedExecutor private constructor() {
    class Settings
}
