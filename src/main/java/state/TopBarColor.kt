package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The top bar's background as hex, as the bar last drew it. */
val topBarColor: MutableState<String> = mutableStateOf("")
