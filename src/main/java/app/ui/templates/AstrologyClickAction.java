/*
 * Click handler for one astrology sign that toggles a shared expanded flag and fills or clears the
 * selected name, description and date range that the caller's UI reads. The caller owns all four
 * MutableState objects and the MutableIntState, and invoke only writes to them. Nothing happens
 * unless the sign's external value passes the iv.o_2.g0 check against the astrology route.
 */
package app.ui.templates;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.navigation.Destination;
import com.brivotor.core.domain.model.Astrology;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AstrologyClickAction implements Function0 {
    public final Astrology astrology;
    public final int index;
    public final MutableState selectedName;
    public final MutableState expanded;
    public final MutableState description;
    public final MutableState dateRange;
    public final MutableIntState selectedIndex;

    public AstrologyClickAction(Astrology astrology, int index, MutableState selectedName, MutableState expanded,
            MutableState description, MutableState dateRange, MutableIntState selectedIndex) {
        this.astrology = astrology;
        this.index = index;
        this.selectedName = selectedName;
        this.expanded = expanded;
        this.description = description;
        this.dateRange = dateRange;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke() {
        Astrology astrology = this.astrology;
        String external = astrology.getExternal();
        // A null external, or a false result from iv.o_2.g0, leaves every state untouched,
        // selectedIndex included.
        if (external != null && iv.o_2.g0(external, Destination.ASTROLOGY.getRoute(), false)) {
            MutableState selectedName = this.selectedName;
            // The cast needs selectedName to hold a non-null String; this class only ever writes
            // Strings into it.
            int length = ((String) selectedName.getValue()).length();
            MutableState expanded = this.expanded;
            String empty = "";
            // toggle only when nothing is open or the same sign is clicked again
            if (length != 0) {
                String name = astrology.getName();
                // A null sign name compares as "". Example: the panel is open for "Leo" and
                // "Aries" is clicked; the names differ, so expanded stays true and the branch
                // below overwrites the texts with Aries' values.
                if ((name == null ? "" : name).equals((String) selectedName.getValue())) {
                    expanded.setValue(!(Boolean) expanded.getValue());
                }
            } else {
                expanded.setValue(!(Boolean) expanded.getValue());
            }
            // This reads expanded after the toggle, so a collapse clears all three texts, while an
            // opened or still-open panel rewrites them from this sign.
            boolean booleanValue = (Boolean) expanded.getValue();
            MutableState description = this.description;
            MutableState dateRange = this.dateRange;
            if (!booleanValue) {
                selectedName.setValue("");
                description.setValue("");
                dateRange.setValue("");
            } else {
                String name = astrology.getName();
                selectedName.setValue(name == null ? "" : name);
                String descriptionText = astrology.getDescription();
                description.setValue(descriptionText == null ? "" : descriptionText);
                String startEndDateDisplay = astrology.getStartEndDateDisplay();
                dateRange.setValue(startEndDateDisplay != null ? startEndDateDisplay : empty);
            }
            // Written on every click that passes the check, even when the panel has just closed.
            selectedIndex.setIntValue(index);
        }
        return Unit.INSTANCE;
    }
}
