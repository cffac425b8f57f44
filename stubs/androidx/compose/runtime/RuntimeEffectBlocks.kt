// Stand-ins for the compiled blocks of Compose runtime 1.9.4: b4_2 is collectAsState's producer, z3_2 produceState's
// effect (runs the producer on a scope that writes the state), d4_2 snapshotFlow's body (hands on to snapshotFlow).
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Runs a suspend lambda in its JVM form, with p1 as its receiver and p2 as its continuation, so
 * the call may return the suspended marker rather than a result.
 */
@Suppress("UNCHECKED_CAST")
private fun callSuspend(block: Any, p1: Any?, p2: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(p1, p2)

/**
 * The completion argument is ignored here, while the library's compiled block keeps it in its
 * coroutine base class.
 */
class b4_2(context: CoroutineContext, flow: Flow<Any?>, completion: Any?) : zu.p_2 {
    private val block: suspend ProduceStateScope<Any?>.() -> Unit = {
        if (context == EmptyCoroutineContext) {
            flow.collect { value = it }
        } else {
            withContext(context) { flow.collect { value = it } }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = callSuspend(block, p1, p2)
}

class z3_2(producer: zu.p_2, state: MutableState<Any?>, completion: Any?) : zu.p_2 {
    private val block: suspend CoroutineScope.() -> Unit = {
        val context = coroutineContext
        val scope = object : ProduceStateScope<Any?>, MutableState<Any?> by state {
            override val coroutineContext: CoroutineContext = context

            override suspend fun awaitDispose(onDispose: () -> Unit): Nothing =
                try {
                    suspendCancellableCoroutine<Nothing> { }
                } finally {
                    onDispose()
                }
        }
        (producer as suspend ProduceStateScope<Any?>.() -> Unit).invoke(scope)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = callSuspend(block, p1, p2)
}

class d4_2(block: Function0<Any?>, completion: Any?) : zu.p_2 {
    private val body: suspend FlowCollector<Any?>.() -> Unit = { emitAll(snapshotFlow(block)) }

    override fun invoke(p1: Any?, p2: Any?): Any? = callSuspend(body, p1, p2)
}
