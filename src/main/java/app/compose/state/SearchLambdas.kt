/*
 * Wraps an empty placeholder and a sorting button label, each once at class load through s1.f_2
 * with a fixed integer key, and keeps them as static fields for reuse. Both bodies return early
 * when their change flags and the composer allow skipping, and the button emits one styled text
 * from a string resource.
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
internal class SearchLambdas {

    /**
     * Both fields are built when the companion initialises, in declaration order.
     */
    companion object {

        @JvmField
        val searchPlaceholderContent = s1.f_2(
            -1267389998,
            SearchPlaceholderComposable.instance,
            false
        )

        @JvmField
        val searchSortingButtonContent = s1.f_2(
            -1864936852,
            SearchSortingButtonContent.instance,
            false
        )

    }

    /**
     * Draws nothing, since past the skip check the body is empty.
     */
    object SearchPlaceholderComposable {

        @JvmField
        val instance: (Composer, Int) -> Unit = lambda@{ composer: Composer, changed: Int ->

            // Skip whole block if skipping and can skip.
            if (changed and 3 == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return@lambda
            }

        }

    }

    object SearchSortingButtonContent {

        @JvmField
        val instance: (o1_2, Composer, Int) -> Unit = lambda@{ _, composer: Composer, changed: Int ->

            if (changed and 17 == 16 && composer.skipping) {
                // When skipped, the label from the last composition stays and the lookups below do
                // not run.
                composer.skipToGroupEnd()
                return@lambda
            }

            val text = a0_2.K(R.string.search_sorting, composer)
            val invoke = appFontFamily("regular")
            // The cast throws if the value provided through LocalAppColors is not AppColors.
            val empty = composer.consume(LocalAppColors.local) as AppColors
            // The size comes from scale(4.0f) followed by toSp and is passed as the text size, as
            // in OkayButtonContent.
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

}
