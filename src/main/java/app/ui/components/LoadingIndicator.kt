package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.menu2.scaledDp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.brivotor.core.R

/** The app's loading animation, centred in the width, while loading is true. */
@Composable
fun LoadingIndicator(loading: Boolean) {
    if (loading) LoadingIndicator(Modifier.fillMaxWidth())
}

/** The app's loading animation, centred in the given modifier's box. */
@Composable
fun LoadingIndicator(modifier: Modifier?) {
    Box(modifier ?: Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading))
        LottieAnimation(composition = composition, modifier = Modifier.size(scaledDp(25f)), iterations = Int.MAX_VALUE)
    }
}
