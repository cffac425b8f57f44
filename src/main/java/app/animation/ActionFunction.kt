/*
 * Wraps several unrelated one-argument callbacks in a single Function1, where the kind fixed at
 * construction picks the branch that invoke runs. Each branch casts the invoke argument, the
 * context and the payload to the types it expects, so a kind paired with the wrong objects fails
 * with a ClassCastException when called. Depending on the branch, it adds an entry to a list,
 * places a measured layout child, stores or drops a cached result under a lock, registers a
 * lifecycle observer and returns a disposable for it, emits lazy-list items per day, or sets
 * semantics properties. Some branches return Unit and others return the object they build.
 */
package app.animation

import androidx.compose.runtime.u3_2
import app.livescore.ExchangeViewModel
import app.screen.BaseViewModel
import app.ui.templates.DateHeader
import app.ui.templates.ItemKeyFactory
import app.ui.templates.LifecycleDestroyObserver
import app.ui.templates.ObserverDisposable
import app.ui.templates.ProgramItem
import app.animation.h2_2
import app.animation.r0_2
import app.animation.w1_2
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.TodayOnTvData

/**
 * Any kind outside 0 to 6, negatives included, runs the semantics branch under else.
 */
class ActionFunction(val kind: Int, val context: Any?, val payload: Any?) :
    Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? =
        when (kind) {
            0 -> {
                obj as androidx.compose.runtime.s0_2
                val owner = context as w1_2
                val list = owner.i
                val entry = payload as w1_2.d_2<*, *>
                // The entry is added to owner.i before h2_2 receives owner and entry, so the list
                // already holds it at that point.
                list.add(entry)
                h2_2(0, owner, entry)
            }
            1 -> {
                val b_2 = obj as f2.b_2
                b_2.z0()
                f2.d_2.l1(b_2, (context as d2.l0_2), payload as d2.v0_2, 0.0f, null, 60)
                Unit
            }
            2 -> {
                val obj2 = obj as androidx.compose.ui.layout.Placeable.PlacementScope
                val invoke = context as j0.f1_2
                val t = invoke.t
                val placeable = payload as androidx.compose.ui.layout.z_2
                // When t is true, placeRelative is used, which mirrors the x offset in
                // right-to-left layouts; otherwise place is used, which does not. Both p and q are
                // rounded to whole pixels with the scope's density.
                if (t) {
                    with(obj2) { placeable.placeRelative(invoke.p.roundToPx(), invoke.q.roundToPx()) }
                } else {
                    with(obj2) { placeable.place(invoke.p.roundToPx(), invoke.q.roundToPx(), 0.0f) }
                }
                Unit
            }
            3 -> {
                obj as androidx.compose.runtime.s0_2
                r0_2(1, context as BaseViewModel, payload as lv.d0_2)
            }
            4 -> {
                val aVar = context as a8.a_2
                val request = payload as l3.l0_2
                val result = obj as l3.m0_2
                synchronized(aVar.b) {
                    // While d() is true, the result is stored under its request; otherwise any
                    // earlier entry for that request is removed. Holding aVar.b keeps the check
                    // and the map change together against other code that locks the same object.
                    if (result.d()) {
                        (aVar.c as y.x_2<Any?, Any?>).put(request, result)
                    } else {
                        (aVar.c as y.x_2<Any?, Any?>).remove(request)
                    }
                }
                Unit
            }
            5 -> {
                obj as androidx.compose.runtime.s0_2
                val viewModel = payload as ExchangeViewModel
                val observer = LifecycleDestroyObserver(viewModel)
                val owner = context as androidx.lifecycle.r_2
                owner.lifecycle.addObserver(observer)
                // The returned ObserverDisposable receives the same viewModel, owner and observer
                // that were just registered.
                ObserverDisposable(viewModel, owner, observer)
            }
            6 -> {
                val function1 = obj as l0.a0_2
                for (data in context as List<TodayOnTvData>) {
                    val config = payload as Config
                    function1.d(s1.f_2(452728610, DateHeader(data, config), true))

                    val programs = data.programs
                    // Each day adds one header and then programs.size program items, while null
                    // programs add only the header. For example, days with 3 and null programs
                    // give a header, three items, then a header.
                    if (programs != null) {
                        val size = programs.size
                        function1.a(size, ItemKeyFactory(programs), s1.f_2(802480018, ProgramItem(programs, config), true))
                    }
                }
                Unit
            }

            else -> {
                val semanticsPropertyReceiver = obj as e3.f0_2
                e3.c0_2.d(semanticsPropertyReceiver, "")
                val state = context as sp.h1_2
                // A dismiss action is set only while the state's current value is Open; otherwise
                // the branch ends after the empty-string call.
                if (((state.a.c as u3_2<*>).value as sp.i1_2) == sp.i1_2.Open) {
                    val dismiss = androidx.compose.foundation.lazy.layout.s1_2(6, state, payload as lv.d0_2)
                    semanticsPropertyReceiver.set(e3.n_2.u, e3.a_2(null, dismiss))
                }
                Unit
            }
        }
}
