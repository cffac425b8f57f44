package app.ui.draw;

import androidx.compose.runtime.q3_2;
import androidx.compose.runtime.MutableIntState;

import app.player2.ConfigState;

import app.ui.templates.DelayedFlagCoroutine;

import base.Unit;

import bounds.BoundsResolver;

import com.jwplayer.pub.api.JWPlayer;

import coroutines.CoroutineBuilders;

import kotlinx.coroutines.CoroutineScope;

import functions.Function0;

import geometry.Offsets;

import layout.Coordinates;

import math.MathUtils;

import navigation.Navigator;

import node.NodeLookup;

import pager.PagerState;

import pager.ValueHolder;

import tracking.CoordinatesHolder;

import unit.Density;

import unit.IntOffset;

/**
 * Serves six unrelated no-argument actions through one Function0 class, chosen by switchId.
 * receiver and state are stored as Object and cast per case, so a mismatched pair throws
 * ClassCastException. Cases 0 and 1 compute integers from layout or pager state. Case 2 seeks a
 * player and launches a coroutine. Cases 3 and 4 turn layout coordinates into bounds or a rounded
 * offset. Any other id clears a flag and navigates back.
 */
public final class SwitchedFunction0 implements Function0 {
    public final int switchId;
    public final Object receiver;
    public final Object state;

    public SwitchedFunction0(int switchId, Object invocationTargetType, Object value) {
        this.switchId = switchId;
        this.receiver = invocationTargetType;
        this.state = value;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            // Case 0 uses only state; receiver is not read.
            case 0: {
                SizeStateNode node = (SizeStateNode) this.state;
                Density density = NodeLookup.requireLayoutNode(node).density;
                ((MutableIntState) node.widthState).getIntValue();
                float height = ((MutableIntState) node.heightState).getIntValue();
                // Returns a third of the height, rounded to the nearest int: a height of 90 gives
                // 30, and 100 gives 33.
                return MathUtils.roundToInt(0.33333334F * height);
            }
            case 1: {
                PagerState pagerState = (PagerState) this.receiver;
                ValueHolder delta = (ValueHolder) this.state;
                int currentFuelGauge = pagerState.getCurrentPage();
                // A null delta counts as 0. With current page 2 and delta 0, the result is 3; in
                // other words, the zero-based page is converted to a one-based number plus the
                // delta.
                int currentPageOffset = delta != null ? delta.getIntValue() : 0;
                return Integer.valueOf(currentPageOffset + currentFuelGauge + 1);
            }
            case 2 : {
                ConfigState configState = (ConfigState) this.receiver;
                JWPlayer jwPlayerView = configState.player;
                // With no player, the seek is skipped, but the coroutine below is still launched.
                if (jwPlayerView != null) {
                    // Seeks to the position currently held in positionState.
                    jwPlayerView.seek(((q3_2) configState.positionState).getDoubleValue());
                }
                // Launched in the CoroutineScope held in state, with configState passed to
                // DelayedFlagCoroutine.
                CoroutineBuilders.launch((CoroutineScope) this.state, null, null, new DelayedFlagCoroutine(configState, null), 3);
                return Unit.INSTANCE;
            }
            case 3 : {
                Coordinates coordinates = ((CoordinatesHolder) this.receiver).coordinatesProvider.invoke();
                // The bounds are shifted by where this layout's origin sits in root coordinates,
                // which gives root-relative bounds.
                return ((BoundsResolver) this.state).boundsOf(coordinates).translate(coordinates.localToRoot(0L));
            }
            case 4: {
                Coordinates coordinates = (Coordinates) ((Function0) this.state).invoke();
                // Here the roles are swapped relative to case 3: receiver is the resolver and
                // state supplies the coordinates. The offset is rounded to whole pixels.
                long offsetInWindow = Offsets.roundToIntOffset(((BoundsResolver) this.receiver).offsetOf(coordinates));
                return new IntOffset(offsetInWindow);
            }
            default : {
                ((androidx.compose.runtime.MutableState) this.receiver).setValue(Boolean.FALSE);
                Navigator navigator = (Navigator) this.state;
                navigator.navigateBack();
                return Unit.INSTANCE;
            }
        }
    }
}
