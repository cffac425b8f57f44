/*
 * Wraps an empty placeholder and three button labels, each once at class load through s1.f_2 with
 * a fixed integer key, and keeps them as static fields that callers reuse. Each body returns early
 * when its change flags and the composer allow skipping. The button bodies ignore their first
 * parameter and emit one text from a string resource, and only OkayButtonContent styles it.
 */
package app.compose.state

import androidx.compose.runtime.Composer
import androidx.leanback.widget.a0_2
import i1.dc_2
import j0.o1_2
import resources.R
import app.ui.typography.AppColors
import app.ui.typography.LocalAppColors
import app.ui.typography.appFontFamily
import app.menu2.MenuUtils as TextSizes

// Composable lambda singletons.
internal class ActionLambdas {

	/**
	 * All four fields are built when the companion initialises, in declaration order.
	 */
	companion object {

		@JvmField
		val placeholderContent = s1.f_2(
			1222231006,
			PlaceholderComposable.instance,
			false
		)

		@JvmField
		val okayButtonContent = s1.f_2(
			1617039224,
			OkayButtonContent.instance,
			false
		)

		@JvmField
		val okayTextButtonContent = s1.f_2(
			1057461353,
			OkayTextButtonContent.instance,
			false
		)

		@JvmField
		val cancelTextButtonContent = s1.f_2(
			-865789077,
			CancelTextButtonContent.instance,
			false
		)
		
	}

	/**
	 * Draws nothing, since past the skip check the body is empty.
	 */
	object PlaceholderComposable {

		@JvmField
		val instance: (Composer, Int) -> Unit = lambda@{ composer: Composer, changed: Int ->

			// Skip whole block if skipping and can skip.
			if (changed and 3 == 2 && composer.skipping) {
				composer.skipToGroupEnd()
				return@lambda
			}

		}

	}

	object OkayButtonContent {

		@JvmField
		val instance: (o1_2, Composer, Int) -> Unit = lambda@{ _, composer: Composer, changed: Int ->

			if (changed and 17 == 16 && composer.skipping) {
				// When skipped, the label from the last composition stays and none of the lookups
				// below run.
				composer.skipToGroupEnd()
				return@lambda
			}

			val text = a0_2.K(R.string.okay, composer)
			val invoke = appFontFamily("regular")
			// The cast throws if the value provided through LocalAppColors is not AppColors.
			val empty = composer.consume(LocalAppColors.local) as AppColors
			// The size comes from scale(4.0f) followed by toSp and is passed as the text size.
			val em4 = TextSizes.scale(4.0f)
			val padding = TextSizes.toSp(em4)
			// Styled text: theme colour, scaled size, regular font, centred.
			dc_2.b(
				text,
				null,
				empty.buttonTextColor,
				padding,
				null,
				invoke,
				0L,
				s3.h_2(3),
				0L,
				0,
				false,
				0,
				0,
				null,
				null,
				composer,
				0,
				0,
				130482
			)

		}

	}

	/**
	 * Shows the same okay label as OkayButtonContent, but with no colour, size, font or alignment
	 * of its own.
	 */
	object OkayTextButtonContent {

		@JvmField
		val instance: (o1_2, Composer, Int) -> Unit = lambda@{ _, composer: Composer, changed: Int ->

			if (changed and 17 == 16 && composer.skipping) {
				composer.skipToGroupEnd()
				return@lambda
			}

			val text = a0_2.K(R.string.okay, composer)
			dc_2.b(
				text,
				null,
				0L,
				0L,
				null,
				null,
				0L,
				null,
				0L,
				0,
				false,
				0,
				0,
				null,
				null,
				composer,
				0,
				0,
				131070
			)

		}

	}

	/**
	 * Same as OkayTextButtonContent except that the label comes from R.string.cancel.
	 */
	object CancelTextButtonContent {

		@JvmField
		val instance: (o1_2, Composer, Int) -> Unit = lambda@{ _, composer: Composer, changed: Int ->

			if (changed and 17 == 16 && composer.skipping) {
				composer.skipToGroupEnd()
				return@lambda
			}

			val text = a0_2.K(R.string.cancel, composer)
			dc_2.b(
				text,
				null,
				0L,
				0L,
				null,
				null,
				0L,
				null,
				0L,
				0,
				false,
				0,
				0,
				null,
				null,
				composer,
				0,
				0,
				131070
			)

		}

	}

}
