/*
 * Builds a TransitionSpec from up to three optional deferred animations, enter, exit and pop, each
 * given selector objects made from the stored enter and exit specs. A null animation yields a null
 * handle in the result. The pop animation also receives a pivot point chosen from those specs by
 * the current visibility phase, so the pivot has to be worked out before the pop handle is
 * created.
 */
package app.motion;

import app.animation.StateTransition;
import geometry.PivotPoint;

public final class TransitionSpecFactory implements TransitionSpecSource {
    public final StateTransition.DeferredAnimation enterTransition;
    public final StateTransition.DeferredAnimation exitTransition;
    public final StateTransition state;
    public final EnterTransitionSpec previousEntry;
    public final ExitTransitionSpec currentEntry;
    public final StateTransition.DeferredAnimation popTransition;

    public TransitionSpecFactory(StateTransition.DeferredAnimation enterTransition, StateTransition.DeferredAnimation exitTransition, StateTransition state, EnterTransitionSpec previousEntry, ExitTransitionSpec currentEntry, StateTransition.DeferredAnimation popTransition) {
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.state = state;
        this.previousEntry = previousEntry;
        this.currentEntry = currentEntry;
        this.popTransition = popTransition;
    }

    /**
     * Creates new selectors and asks each animation for a new handle on every call; nothing is
     * cached between calls.
     */
    @Override
    public final TransitionSpec init() {
        EnterTransitionSpec enter = this.previousEntry;
        StateTransition.DeferredAnimation enterAnimation = this.enterTransition;
        ExitTransitionSpec exit = this.currentEntry;
        StateTransition.DeferredAnimation.Handle enterHandle = enterAnimation != null ? enterAnimation.animate(new EnterSpecSelector(enter, exit), new EnterTargetSelector(enter, exit)) : null;
        StateTransition.DeferredAnimation exitAnimation = this.exitTransition;
        StateTransition.DeferredAnimation.Handle exitHandle = exitAnimation != null
                ? exitAnimation.animate(new ExitSpecSelector(enter, exit), new ExitTargetSelector(enter, exit))
                : null;
        // Before entering, the entering side's pivot wins; otherwise the exiting side's does.
        PivotPoint pivot;
        // Each branch falls back to the other side's pivot, so pivot is null only when neither
        // spec's data carries one.
        if (this.state.transitionState.getCurrentState() == VisibilityPhase.PreEnter) {
            PivotSpec pivotSpec = enter.getData().pivot;
            if (pivotSpec != null) {
                pivot = new PivotPoint(pivotSpec.position);
            } else {
                pivotSpec = exit.getData().pivot;
                if (pivotSpec != null) {
                    pivot = new PivotPoint(pivotSpec.position);
                } else {
                    pivot = null;
                }
            }
        } else {
            PivotSpec pivotSpec = exit.getData().pivot;
            if (pivotSpec != null) {
                pivot = new PivotPoint(pivotSpec.position);
            } else {
                pivotSpec = enter.getData().pivot;
                if (pivotSpec != null) {
                    pivot = new PivotPoint(pivotSpec.position);
                } else {
                    pivot = null;
                }
            }
        }

        StateTransition.DeferredAnimation popAnimation = this.popTransition;
        // PopSpecSelector is a shared instance, while the target selector captures the pivot
        // chosen above, which may be null.
        StateTransition.DeferredAnimation.Handle popHandle = popAnimation != null
                ? popAnimation.animate(
                PopSpecSelector.INSTANCE,
                new PopTargetSelector(pivot, enter, exit)
        )
                : null;
        // The handles keep enter, exit, pop order, and any of them may be null.
        return new TransitionSpec(enterHandle, exitHandle, popHandle);
    }
}
