/*
 * Click handler for a city entry. It stores the city in the shared selection state, collapses the
 * list, asks WeatherViewModel to select the city's id, and then saves the selected name through
 * CommonKt. The save reads selectedCity back after it was set, so it sees the city just chosen.
 */
package app.ui.templates;

import androidx.compose.runtime.MutableState;
import app.livescore.WeatherViewModel;
import com.brivotor.core.domain.model.InfoBar;
import com.brivotor.core.util.CommonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CityBarClickAction implements Function0 {
    public final InfoBar.CityList city;
    public final WeatherViewModel weatherViewModel;
    public final MutableState selectedCity;
    public final MutableState expanded;

    public CityBarClickAction(InfoBar.CityList city, WeatherViewModel weatherViewModel, MutableState selectedCity,
            MutableState expanded) {
        this.city = city;
        this.weatherViewModel = weatherViewModel;
        this.selectedCity = selectedCity;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke() {
        MutableState selectedCity = this.selectedCity;
        InfoBar.CityList city = this.city;
        selectedCity.setValue(city);
        Boolean collapsed = Boolean.FALSE;
        expanded.setValue(collapsed);
        Integer id;
        int intValue;
        // A null city and a city with a null id both lead to the fixed id below.
        if (city != null && (id = city.getId()) != null) {
            intValue = id;
        } else {
            // fallback city id when none is selected
            intValue = 34;
        }
        weatherViewModel.selectCity(intValue);
        InfoBar.CityList value = (InfoBar.CityList) selectedCity.getValue();
        // String.valueOf turns a null value or a null name into the text "null", and that text is
        // what gets saved.
        CommonKt.saveSelectedCity(String.valueOf(value != null ? value.getName() : null));
        return Unit.INSTANCE;
    }
}
