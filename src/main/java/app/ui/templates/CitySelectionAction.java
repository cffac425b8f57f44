/*
 * Handles a city being picked. It records an analytics event with the city's name, stores the city
 * as the selection, hands its id to cityController and districtController, logs the selected name
 * and then sets nameState to false. The city may be null, in which case the search term is null
 * and both controllers receive the default id.
 */
package app.ui.templates;

import androidx.compose.runtime.MutableState;
import app.livescore.PrayTimeViewModel;
import app.livescore.WeatherViewModel;
import collections.MapUtilsKt;
import com.brivotor.core.domain.model.InfoBar;
import com.brivotor.core.util.CommonKt;
import functions.Function0;
import lang.Pair2;
import lang.Unit;

public final class CitySelectionAction implements Function0 {
    public final InfoBar.CityList city;
    public final PrayTimeViewModel cityController;
    public final MutableState nameState;
    public final MutableState selectedState;
    public final WeatherViewModel districtController;

    public CitySelectionAction(InfoBar.CityList cityList, PrayTimeViewModel cityController, WeatherViewModel districtController, MutableState nameState, MutableState selectedState) {
        this.city = cityList;
        this.cityController = cityController;
        this.districtController = districtController;
        this.nameState = nameState;
        this.selectedState = selectedState;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Integer id;
        InfoBar.CityList cityList = this.city;
        String str = null;
        CommonKt.trackAnalyticsEvent("city_search", MapUtilsKt.mapOf(new Pair2("city_search_term", cityList != null ? cityList.getName() : null)), null, 0, true);
        MutableState mutableState = this.selectedState;
        mutableState.setValue(cityList);
        // Şehir ya da kimliği yoksa varsayılan 34 kullanılır.
        int i = 34;
        // The same fallback is applied below for districtController, so a city with id 6 gives 6
        // to each controller, and a null city or null id gives 34 to each.
        int intValue = (cityList == null || (id = cityList.getId()) == null) ? 34 : id.intValue();
        this.cityController.setCityId(intValue);
        if (cityList != null) {
            Integer id1 = cityList.getId();
            if (id1 != null) {
                i = id1.intValue();
            }
        }
        this.districtController.saveCityId(i);
        // Reads back the value just written to selectedState, so the log shows the chosen city's
        // name, or the text null through String.valueOf when the city or its name is null.
        InfoBar.CityList cityList2 = (InfoBar.CityList) mutableState.getValue();
        if (cityList2 != null) {
            str = cityList2.getName();
        }
        CommonKt.logDebug(String.valueOf(str));
        this.nameState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
