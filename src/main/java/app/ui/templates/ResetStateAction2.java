/*
 * Action with two uses chosen by variant, reusing three untyped slots. In variant 0, viewModel is
 * a LiveScoreViewModel, selection a String week and source a MutableState; otherwise viewModel is
 * a HomeViewModel, selection a Config and source a PrayTimeViewModel. A mismatch between variant
 * and slot types throws ClassCastException on invoke.
 */
package app.ui.templates;

import app.livescore.HomeViewModel;
import app.livescore.LiveScoreViewModel;
import app.livescore.PrayTimeViewModel;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;
import com.brivotor.core.domain.model.Config;
import com.brivotor.core.domain.model.PrayInfo;
import com.brivotor.core.util.CommonKt;

import java.util.List;

public final class ResetStateAction2 implements zu.a_2 {
    // 0 selects a fixture, any other value applies a prayer time config.
    public final int variant;
    public final ViewModel viewModel;
    public final Object selection;
    public final Object source;

    public ResetStateAction2(ViewModel viewModel, Object selection, Object source, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.selection = selection;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                LiveScoreViewModel liveScoreViewModel = (LiveScoreViewModel) this.viewModel;
                ((androidx.compose.runtime.MutableState) liveScoreViewModel.selectedWeek).setValue((String) this.selection);
                // source is set to false after the week is stored, and the log reads the week back
                // through getSelectedWeek().
                Boolean hidden = Boolean.FALSE;
                ((MutableState) this.source).setValue(hidden);
                CommonKt.logDebug("SelectedFixture " + liveScoreViewModel.getSelectedWeek());
                return lu.f0_2.a;
            }
            default: {
                // After this cast the Config is stored and weather info is reset to null each time
                // a new config is applied.
                HomeViewModel homeViewModel = (HomeViewModel) this.viewModel;
                ((androidx.compose.runtime.MutableState) homeViewModel.getConfig()).setValue((Config) this.selection);
                ((androidx.compose.runtime.MutableState) homeViewModel.getWeatherInfo()).setValue(null);
                MutableState<List<PrayInfo.PrayTime>> prayTimesState = homeViewModel.getPrayTimes();
                PrayInfo value = (PrayInfo) ((androidx.compose.runtime.MutableState) ((PrayTimeViewModel) this.source).getPrayInfoState()).getValue();
                // Prayer times are copied from the PrayTimeViewModel's current prayInfo; with no
                // info yet, the list state becomes null.
                List list = value != null ? value.getPrayTimes() : null;
                ((androidx.compose.runtime.MutableState) prayTimesState).setValue(list);
                androidx.compose.runtime.MutableState<Boolean> expandedState = (androidx.compose.runtime.MutableState) homeViewModel.getPrayExpanded();
                // Only a true value is overwritten, so an already collapsed state is left
                // untouched.
                if (expandedState.getValue().booleanValue()) {
                    expandedState.setValue(Boolean.FALSE);
                }
                androidx.compose.runtime.MutableState<Boolean> sheetVisibleState = (androidx.compose.runtime.MutableState) homeViewModel.isRefreshing();
                // Flipped rather than set, so each invocation alternates it: false becomes true,
                // and the next call makes it false again.
                sheetVisibleState.setValue(!sheetVisibleState.getValue().booleanValue());
                return lu.f0_2.a;
            }
        }
    }
}
