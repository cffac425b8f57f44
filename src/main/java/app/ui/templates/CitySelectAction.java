/*
 * Click action for a city choice: stores the city in selectedCityState, sets visibleState to
 * false, passes the city id to prayTimeViewModel, then logs the selected name.
 */
package app.ui.templates;

import app.livescore.PrayTimeViewModel;
import androidx.compose.runtime.MutableState;
import com.brivotor.core.domain.model.InfoBar;
import com.brivotor.core.util.CommonKt;

public final class CitySelectAction implements zu.a_2 {
    public final InfoBar.CityList city;
    public final PrayTimeViewModel prayTimeViewModel;
    public final MutableState selectedCityState;
    public final MutableState visibleState;

    public CitySelectAction(InfoBar.CityList city, PrayTimeViewModel prayTimeViewModel, MutableState selectedCityState, MutableState visibleState) {
        this.city = city;
        this.prayTimeViewModel = prayTimeViewModel;
        this.selectedCityState = selectedCityState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        MutableState selectedCityState = this.selectedCityState;
        InfoBar.CityList city = this.city;
        selectedCityState.setValue(city);
        Boolean hidden = Boolean.FALSE;
        this.visibleState.setValue(hidden);
        Integer id;
        int cityId;
        // Falls back to city id 34 when the selection has no id.
        if (city != null && (id = city.getId()) != null) {
            cityId = id;
        } else {
            cityId = 34;
        }
        // The id reaches the view model after both states are written, e.g. a city with id 12
        // gives setCityId(12), and a null city gives 34.
        this.prayTimeViewModel.setCityId(cityId);
        // The name is read back from the state, not from city; a null city or a null name logs the
        // text "null".
        InfoBar.CityList value = (InfoBar.CityList) selectedCityState.getValue();
        CommonKt.logDebug(String.valueOf(value != null ? value.getName() : null));
        return lu.f0_2.a;
    }
}
