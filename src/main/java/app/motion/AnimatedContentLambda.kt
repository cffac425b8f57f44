/*
 * Composable body for one target state of an animated content transition. It settles the change
 * bits for the visibility scope, then either skips the group or remembers an effect keyed on the
 * item list, target state and transition scope. Finally it hands the content a remembered scope
 * wrapper.
 */
package app.motion

import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.runtime.snapshots.SnapshotStateList

class AnimatedContentLambda(
  private val items: SnapshotStateList<Any?>,
  private val targetState: Any?,
  private val transitionScope: AnimatedContentTransitionScopeImpl<Any?>,
  private val content: s1.f_2,
) : (VisibilityScope, androidx.compose.runtime.k_2, Int) -> Unit {
  override fun invoke(p1: VisibilityScope, p2: androidx.compose.runtime.k_2, p3: Int) {
      var changed = p3
      if ((changed and 6) == 0) {
         // This runs only when neither bit of 6 is set, and it sets 4 if p1 changed, else 2. Bit 8
         // chooses instance comparison over equality.
         changed = changed or (if (if ((changed and 8) == 0) p2.changed(p1) else p2.changedInstance(p1)) 4 else 2)
      }
      if (p2.shouldExecute((changed and 19) != 18, changed and 1)) {
         val list = items
         val invalid = p2.changed(list) or p2.changedInstance(targetState) or p2.changedInstance(transitionScope)
         val empty = androidx.compose.runtime.Composer.Empty
         var effect = p2.rememberedValue()
         if (invalid || effect == empty) {
            effect = BindingLambda(list, 0, targetState, transitionScope)
            p2.updateRememberedValue(effect)
         }
         androidx.compose.runtime.v0_2.b(p1, effect as (Any?) -> Any?, p2)
         transitionScope.d.m(targetState, (p1 as AnimatedVisibilityScopeImpl).a)
         // Remembered slots are read in call order, so this slot must follow the effect's slot.
         // The wrapper is built once and then reused.
         var scope = p2.rememberedValue()
         if (scope == empty) {
            scope = ContentScopeWrapper(p1)
            p2.updateRememberedValue(scope)
         }
         content.invoke(scope as ContentScopeWrapper, targetState, p2, 0)
      } else {
         p2.skipToGroupEnd()
      }
   }
}
