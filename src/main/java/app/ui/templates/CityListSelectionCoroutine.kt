package app.ui.templates

import androidx.compose.runtime.MutableState
import com.brivotor.core.domain.model.InfoBar
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlinx.coroutines.CoroutineScope
import app.livescore.PrayTimeViewModel

@DebugMetadata(c = "com.brivotor.core.ui.templates.TemplateInfoBarV2Kt\$CitiesWidget\$1\$1\$1", f = "TemplateInfoBarV2.kt", l = [], m = "invokeSuspend")
class CityListSelectionCoroutine(val cityState: PrayTimeViewModel,
                                 val selectedCity: MutableState<InfoBar.CityList?>,
                                 completion: Continuation<*>?) : SuspendLambda(2, completion) {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = CityListSelectionCoroutine(cityState, selectedCity, completion)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>?): Any? = (create(p1, p2) as CityListSelectionCoroutine).invokeSuspend(Unit)
    /**
     * Has no suspension point, so it finishes within one call.
     */
    override fun invokeSuspend(`param`: Any?): Any? {
        ResultKt.throwOnFailure(`param`)
        // Yields null when no city matches or the list is empty. Null entries never match. On
        // duplicate ids, the first one wins.
        selectedCity.value = cityState.allCities.firstOrNull { it?.id == cityState.cityIdState.intValue }
        return Unit
    }
}
