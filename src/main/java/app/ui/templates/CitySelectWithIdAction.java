/*
 * Click action for a city choice that updates both prayTimeViewModel and weatherViewModel: it
 * stores the city in selectedCityState, sends the same id to both view models, logs the stored
 * name, and only then sets visibleState to false.
 */
package app.ui.templates;

import app.livescore.PrayTimeViewModel;
import app.livescore.WeatherViewModel;
import androidx.compose.runtime.MutableState;
import com.brivotor.core.domain.model.InfoBar;
import com.brivotor.core.util.CommonKt;

public final class CitySelectWithIdAction implements zu.a_2 {
    public final InfoBar.CityList city;
    public final MutableState selectedCityState;
    public final PrayTimeViewModel prayTimeViewModel;
    public final WeatherViewModel weatherViewModel;
    public final MutableState visibleState;

    public CitySelectWithIdAction(InfoBar.CityList city, PrayTimeViewModel prayTimeViewModel, WeatherViewModel weatherViewModel, MutableState visibleState, MutableState selectedCityState) {
        this.city = city;
        this.prayTimeViewModel = prayTimeViewModel;
        this.weatherViewModel = weatherViewModel;
        this.visibleState = visibleState;
        this.selectedCityState = selectedCityState;
    }

    @Override
    public final Object invoke() {
        MutableState selectedCityState = this.selectedCityState;
        InfoBar.CityList city = this.city;
        selectedCityState.setValue(city);
        // Falls back to city id 34 when the selection has no id.
        int savedCityId = 34;
        Integer id;
        int cityId;
        // cityId and savedCityId follow the same rule, so both view models get equal ids: id 7
        // gives 7 to each, and a null city or null id gives 34 to each.
        if (city != null && (id = city.getId()) != null) {
            cityId = id;
        } else {
            cityId = 34;
        }
        this.prayTimeViewModel.setCityId(cityId);
        if (city != null) {
            Integer selectedId = city.getId();
            if (selectedId != null) {
                savedCityId = selectedId;
            }
        }
        this.weatherViewModel.saveCityId(savedCityId);
        // Read back from the state, so a null city or name logs "null".
        InfoBar.CityList value = (InfoBar.CityList) selectedCityState.getValue();
        CommonKt.logDebug(String.valueOf(value != null ? value.getName() : null));
        Boolean hidden = Boolean.FALSE;
        // Unlike CitySelectAction, visibility is switched off last, after both view models are
        // updated.
        this.visibleState.setValue(hidden);
        return lu.f0_2.a;
    }
}
