/*
 * Renders a live-score widget from a Data config, along with helpers for a team logo and for a
 * single match cell. drawWidget returns early unless the data is usable, starts one refresh timer
 * held on LiveScore2ViewModel, and cancels it when the host lifecycle reaches ON_DESTROY. When the
 * view model has visible matches, it draws a themed card holding a snapping LazyRow of
 * drawMatchRow cells, previous and next controls, and a loading bar. viewModel.currentIndex is the
 * shared selection: the controls and manual scrolling write it, and an effect scrolls the list to
 * it, so the list and the index follow each other.
 */
package app.ui.templates

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.v0_2
import com.brivotor.core.domain.model.CurrentMatches
import com.brivotor.core.domain.model.Data
import com.brivotor.core.util.isDarkTheme
import app.shimmer.Surface as ComposableHost
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.SnapOffsets
import dev.chrisbanes.snapper.rememberSnapperFlingBehavior
import app.menu2.ImageContent as rememberRemotePainter
import kotlinx.coroutines.launch
import app.livescore.LiveScore2RefreshTask
import app.livescore.LiveScore2ViewModel
import app.ui.palette.DividerColor
import app.ui.palette.ScoreBadgeBackground
import app.ui.palette.ScoreTextColor
import scheduling.TimerFactory
import app.ui.typography.LocalAppColors
import app.ui.typography.appFontFamily
import app.menu2.MenuUtils

object WidgetViews {

    // --- EKİP LOGOSU VE İSMİ SARMALAYICISI ---
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun drawTeamLogo(logo: String, teamName: String?) {
        // The logo is stacked above the name and both are centred, with gaps and sizes taken from
        // MenuUtils.minPercentToDp.
        Column(
            verticalArrangement = Arrangement.spacedBy(MenuUtils.minPercentToDp(1.5f)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = rememberRemotePainter(logo),
                contentDescription = "homeTeamLogo",
                modifier = Modifier.size(MenuUtils.minPercentToDp(6.0f))
            )
            // A null teamName is drawn as empty text instead of failing.
            val safeName = teamName.orEmpty()
            val fontSize = MenuUtils.spToTextUnit(MenuUtils.minPercentToDp(3.5f))
            // The fixed width and maxLines = 1 keep a long name on one line, and basicMarquee
            // scrolls it instead. With Int.MAX_VALUE iterations it keeps scrolling for as long as
            // it is shown.
            Text(
                text = safeName,
                modifier = Modifier
                    .width(MenuUtils.minPercentToDp(35.0f))
                    .basicMarquee(iterations = Int.MAX_VALUE),
                color = LocalAppColors.current.teamNameText,
                fontSize = fontSize,
                fontFamily = appFontFamily("regular"),
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
    }

    // --- ANA GÖRÜNÜM (ENTRY POINT FOR WIDGET) ---
    @OptIn(ExperimentalSnapperApi::class)
    @JvmStatic @Composable
    fun drawWidget(data: Data) {
        // Only an explicit false stops rendering; a null isActive falls through and the widget is
        // drawn.
        if (data.isActive == false) return

        // Without a config there is no interval, colour or size to use, so nothing is drawn.
        val config = data.config ?: return
        val listState = rememberLazyListState()
        val scope = rememberCoroutineScope()

        val viewModel = hiltViewModel<LiveScore2ViewModel>()

        // --- TIMER EVRESİ BAŞLAT ---
        val intervalMillis = config.widget.interval * 1000L
        // config.widget.interval is multiplied by 1000, so 30 gives a 30000 ms period. This check
        // runs on every recomposition. Because the timer is stored on the view model, only the
        // first composition, or the first one after ON_DESTROY cleared it, creates a timer, so
        // refresh tasks are not stacked.
        if (viewModel.timer == null) {
            val timer = TimerFactory.newTimer()
            // The first LiveScore2RefreshTask run is scheduled 100 ms ahead, and later runs follow
            // every intervalMillis.
            timer.scheduleAtFixedRate(LiveScore2RefreshTask(viewModel), 100L, intervalMillis)
            viewModel.timer = timer
        }

        val lifecycleOwner = LocalLifecycleOwner.current

        // --- YAŞAM DÖNGÜSÜ (LIFECYCLE) GÖZLEMCİSİ ---
        ComposableHost {
            // Keyed on lifecycleOwner, so if the owner changes, the old observer is disposed and a
            // new one is registered on the new lifecycle.
            DisposableEffect(lifecycleOwner) {
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Both steps are needed. cancel stops the refresh task, and setting the
                        // field to null lets a later composition pass the null check and start a
                        // fresh timer.
                        viewModel.timer?.cancel()
                        viewModel.timer = null
                    }
                }
                lifecycleOwner.lifecycle.addObserver(observer)
                onDispose {
                    // Removing the observer on dispose keeps the lifecycle from holding and
                    // calling an observer whose composition is gone.
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }
        }

        // --- MAÇ LİSTESİ VAR MI KONTROLÜ ---
        if (viewModel.visibleMatches.isNotEmpty()) {
            // Shadow elevation and corner radius both come from config.cell values converted by
            // MenuUtils.quarterStepToDp.
            val curShadow = MenuUtils.quarterStepToDp(config.cell.shadowRate)

            // Arkaplan/Dış çerçeve sarmalayıcısı
            val outerBox = MenuUtils.themeAwareBackground(
                Modifier.fillMaxWidth(1f),
                config.widget.bgColorDark,
                config.widget.bgColorLight
            )
            // The outer modifier takes the full width with widget-level dark and light colours
            // first, then gets config.widget.padding through MenuUtils.applyPadding.
            val outerBorder = MenuUtils.applyPadding(outerBox, config.widget.padding)

            // The Surface shapes the card with the cell radius and casts curShadow.
            Surface(
                modifier = outerBorder,
                shape = RoundedCornerShape(MenuUtils.quarterStepToDp(config.cell.radius)),
                shadowElevation = curShadow
            ) {
                // The inner Box uses the cell colours rather than the widget colours. The LazyRow
                // and the two control Rows are its children, aligned to the centre, start and end,
                // and later children are drawn over earlier ones.
                Box(
                    modifier = MenuUtils.themeAwareBackground(
                        Modifier,
                        config.cell.bgColorDark,
                        config.cell.bgColorLight
                    ),
                    contentAlignment = Alignment.Center
                ) {
                    // Kaydırma bırakıldığında en fazla bir maç ilerler
                    val flingBehavior = rememberSnapperFlingBehavior(
                        lazyListState = listState,
                        snapOffsetForItem = SnapOffsets.Start,
                        snapIndex = { _, startIndex, targetIndex ->
                            targetIndex.coerceIn(startIndex - 1, startIndex + 1)
                        }
                    )
                    // The snapIndex lambda limits a fling to one item away from where it started:
                    // start 3 with target 7 snaps to 4, and target 1 snaps to 2. Items snap by
                    // their start edge.
                    LazyRow(
                        state = listState,
                        verticalAlignment = Alignment.CenterVertically,
                        flingBehavior = flingBehavior
                    ) {
                        // Each match becomes one drawMatchRow cell. No key is given, so items are
                        // identified by position.
                        items(viewModel.visibleMatches) { match ->
                            drawMatchRow(match)
                        }
                    }

                    // Önceki maç düğmesi
                    Row(
                        modifier = v0_2.z(
                            MenuUtils.themeAwareBackground(
                                Modifier.height(MenuUtils.minPercentToDp(16.0f)),
                                config.cell.bgColorDark,
                                config.cell.bgColorLight
                            )
                                .padding(MenuUtils.minPercentToDp(1.0f))
                                .align(Alignment.CenterStart)
                        ) {
                            // The lambda given to v0_2.z steps back and stops at the first match:
                            // 0 - 1 = -1 is clamped to 0. The new value triggers the scroll effect
                            // below.
                            viewModel.currentIndex.intValue =
                                (viewModel.currentIndex.intValue - 1).coerceAtLeast(0)
                        },
                        horizontalArrangement = Arrangement.spacedBy(MenuUtils.minPercentToDp(1.0f)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ComposableHost {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                                contentDescription = null
                            )
                        }
                        // Thin divider between the arrow and the list. Its alpha is 0.2 when
                        // isDarkTheme() is true and 0.8 otherwise.
                        Box(
                            modifier = Modifier
                                .width(MenuUtils.minPercentToDp(0.25f))
                                .height(MenuUtils.minPercentToDp(12.0f))
                                .background(
                                    DividerColor.copy(alpha = if (isDarkTheme()) 0.2f else 0.8f),
                                    RectangleShape
                                )
                        )
                    }

                    // Sonraki maç düğmesi
                    Row(
                        modifier = v0_2.z(
                            MenuUtils.themeAwareBackground(
                                Modifier.height(MenuUtils.minPercentToDp(16.0f)),
                                config.cell.bgColorDark,
                                config.cell.bgColorLight
                            )
                                .padding(MenuUtils.minPercentToDp(1.0f))
                                .align(Alignment.CenterEnd)
                        ) {
                            // Stepping forward stops at the last match: with 5 matches lastIndex
                            // is 4, so 4 + 1 is clamped back to 4. The enclosing isNotEmpty check
                            // keeps lastIndex from being -1 here.
                            viewModel.currentIndex.intValue =
                                (viewModel.currentIndex.intValue + 1)
                                    .coerceAtMost(viewModel.visibleMatches.lastIndex)
                        },
                        horizontalArrangement = Arrangement.spacedBy(MenuUtils.minPercentToDp(1.0f)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier
                                .width(MenuUtils.minPercentToDp(0.25f))
                                .height(MenuUtils.minPercentToDp(12.0f))
                                .background(
                                    DividerColor.copy(alpha = if (isDarkTheme()) 0.2f else 0.8f),
                                    RectangleShape
                                )
                        )
                        ComposableHost {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                                contentDescription = null
                            )
                        }
                    }
                }
                ComposableHost {
                    // The progress bar is composed only while viewModel.isLoading.value is true.
                    if (viewModel.isLoading.value) {
                        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                    }
                }
            }

            // Seçili maç değişince liste o maça kaydırılır
            ComposableHost {
                // Reading intValue here makes LaunchedEffect restart when the index changes. The
                // range check skips out-of-range values. The scroll runs in the remembered scope
                // instead of the effect's own coroutine, so a restart of the effect does not
                // cancel an animation already under way.
                val currentIndex = viewModel.currentIndex.intValue
                LaunchedEffect(currentIndex) {
                    if (currentIndex in viewModel.visibleMatches.indices) {
                        scope.launch { listState.animateScrollToItem(currentIndex) }
                    }
                }
            }

            // Elle kaydırma sonrası seçili maç güncellenir
            ComposableHost {
                // Keyed on the remembered listState, so one collector runs for the life of this
                // composition. snapshotFlow emits only when firstVisibleItemIndex changes. A
                // manual scroll to item 2 sets currentIndex to 2, and the effect above then
                // animates to item 2, which is already first. A scroll started by the controls
                // reports back the same index, so the two effects settle.
                LaunchedEffect(listState) {
                    snapshotFlow { listState.firstVisibleItemIndex }
                        .collect { viewModel.currentIndex.intValue = it }
                }
            }
        }
    }

    // --- TEK BİR MAÇ SATIRI SARMALAYICISI ---
    @Composable
    fun drawMatchRow(match: CurrentMatches.CurrentMatch) {
        // An exact match on "MB" sets a single flag. That flag chooses both the lower text and the
        // badge colours.
        val isLive = match.matchTime == "MB"

        // substring(11, 16) takes the five characters at indices 11 to 15. A null date gives "",
        // and a string shorter than 16 characters throws, which is caught and also gives "".
        val time = try {
            match.scheduledDate?.substring(11, 16) ?: ""
        } catch (e: Exception) {
            ""
        }

        val upperText = match.matchTime.toString()
        // When the flag is false, the score is shown with a missing side left blank: home 2 and
        // away null gives "2-", and both null gives "-". When the flag is true, the time from
        // above is shown instead.
        val lowerText = if (!isLive) {
            "${match.homeScore ?: ""}-${match.awayScore ?: ""}"
        } else {
            time
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(MenuUtils.minPercentToDp(1.0f)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = upperText,
                color = LocalAppColors.current.matchTimeText,
                fontSize = MenuUtils.spToTextUnit(MenuUtils.minPercentToDp(3.3f)),
                fontFamily = appFontFamily("regular"),
                textAlign = TextAlign.Center
            )

            // The badge has a fixed width and 25 percent rounded corners. Its background follows
            // the same flag: the time-badge colour from LocalAppColors, or the fixed
            // ScoreBadgeBackground.
            Box(
                modifier = Modifier
                    .width(MenuUtils.minPercentToDp(11.0f))
                    .background(
                        if (isLive) LocalAppColors.current.timeBadgeBackground else ScoreBadgeBackground,
                        RoundedCornerShape(25)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The text colour is paired with the badge background by the same flag, and a
                // small bottom padding lifts the text inside the badge.
                Text(
                    text = lowerText,
                    modifier = Modifier.padding(bottom = MenuUtils.minPercentToDp(0.5f)),
                    color = if (isLive) LocalAppColors.current.timeBadgeText else ScoreTextColor,
                    fontSize = MenuUtils.spToTextUnit(MenuUtils.minPercentToDp(3.2f)),
                    fontFamily = appFontFamily("regular"),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
