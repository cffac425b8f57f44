// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed name coroutines.ScopeHolder: getCoroutineContext
// is the scope's context.
package coroutines;

public interface ScopeHolder extends kotlinx.coroutines.CoroutineScope {
}
