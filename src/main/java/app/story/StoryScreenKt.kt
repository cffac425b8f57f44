/*
 * Builds a full-screen story viewer: StoryScreenHost prepares shared state, StoryScreen pages
 * horizontally across persons, and StoryPage shows one person's current image or video story with
 * tap navigation and hold-to-pause. All pages share one StoryPlayerViewModel, whose
 * currentPersonIndex decides which page writes the duration, starts progress and plays video. Each
 * person's storyIndexState holds the position within that person's stories. The host resets those
 * index states before StoryScreen composes, because StoryPage indexes the story list with them
 * directly. Back, lifecycle and show-more events stop or restart the same view model's progress.
 */
@file:JvmName("StoryScreenKt")
package app.story

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.ui.PlayerView
import app.ui.palette.ShowMoreBackground
import app.ui.palette.ShowMoreTextColor
import app.ui.palette.StoryTextColor
import app.ui.palette.StoryVideoBackground
import com.brivotor.core.App
import com.brivotor.core.domain.model.Stories
import com.brivotor.core.domain.model.StoryScreenParams
import com.brivotor.core.ui.screen.story.StoryPrefHelper
import app.shimmer.Surface as AppSurface
import app.di.AppState
import core.R
import app.menu2.scaledLineHeight
import app.ui.typography.appFontFamily
import kotlinx.coroutines.launch
import app.menu2.MenuUtils as UiUtils

/**
 * Pages horizontally across persons, one page per entry of params.persons, starting at
 * params.startIndex; the page count lambda is read by the pager, so the count follows the list's
 * current size.
 */
@Composable
fun StoryScreen(
    params: StoryScreenParams,
    viewModel: StoryPlayerViewModel,
    prefHelper: StoryPrefHelper,
) {
    val startIndex = params.startIndex

    val pagerState = rememberPagerState(
        initialPage = startIndex,
        pageCount = { params.persons.size },
    )

    AppSurface {
        // Each change of currentPage is written to viewModel.currentPersonIndex, which every
        // StoryPage compares with its own personIndex, and the progress is snapped back to 0 so a
        // new person starts with an empty bar; snapshotFlow also emits the initial page, so the
        // start index is written once at launch.
        LaunchedEffect(pagerState) {
            // sayfa değişince progress reset
            snapshotFlow { pagerState.currentPage }.collect { page ->
                viewModel.currentPersonIndex.intValue = page
                viewModel.progress.snapTo(0f)
            }
        }
    }

    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize()
    ) { page ->
        AppSurface {
            val person = params.persons[page]
            // A null person leaves its page empty, with no StoryPage, so that index gets no
            // progress and no seen marking.
            if (person != null) {
                // The person's storyIndexState is passed as pageIndex, so the story position is
                // held on the Stories object rather than inside this page's composition.
                StoryPage(
                    list = person.stories,
                    personIndex = page,
                    pagerState = pagerState,
                    stories = person,
                    pageIndex = person.storyIndexState,
                    viewModel = viewModel,
                    helper = prefHelper
                )
            }
        }
    }
}

/**
 * Shows text at most three lines tall but lets the reader scroll to the rest: a transparent copy
 * with maxLines 3 sets the height, and the visible copy is sized to that height inside a vertical
 * scroll.
 */
@Composable
fun StoryTitle(title: String) {
    val density = LocalDensity.current
    val scrollState = rememberScrollState()
    // Starts at 0.dp, so the visible text has no height until the hidden copy's first layout
    // reports its size.
    var textHeight by remember { mutableStateOf(0.dp) }

    Box {
        // Görünmez kopya: en fazla 3 satırlık yüksekliği ölçer
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    textHeight = with(density) { coordinates.size.height.toDp() }
                },
            color = Color.Transparent,
            fontSize = UiUtils.toTextSize(UiUtils.scaledDp(4f)),
            fontFamily = appFontFamily("regular"),
            lineHeight = scaledLineHeight(4f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
        )
        AppSurface {
            // ölçülen yüksekliğe sığmayan metin kaydırılabilir
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(textHeight)
                    .verticalScroll(scrollState),
                color = StoryTextColor,
                fontSize = UiUtils.toTextSize(UiUtils.scaledDp(4f)),
                fontFamily = appFontFamily("regular"),
                lineHeight = scaledLineHeight(4f),
            )
        }
    }
}

/**
 * Draws one person's current story and handles that page's navigation; pageIndex is the index into
 * list and must stay within 0..list.lastIndex, because every list access here uses it directly.
 */
@Composable
fun StoryPage(
    list: List<Stories.Story?>,
    personIndex: Int,
    pagerState: PagerState,
    stories: Stories,
    pageIndex: MutableIntState,
    viewModel: StoryPlayerViewModel,
    helper: StoryPrefHelper
) {

    val scope = rememberCoroutineScope()
    val progressScope = rememberCoroutineScope()

    val story = list[pageIndex.intValue]
    // Duration falls back to 10 when the story or its duration is null and is then turned into
    // milliseconds, so a duration of 7 becomes 7000.
    val duration = story?.duration ?: 10
    // The pager also composes neighbouring pages, so only the page of the current person writes
    // the shared duration.
    if (personIndex == viewModel.currentPersonIndex.intValue) {
        viewModel.duration = duration * 1000
    }

    AppSurface {
        // Re-runs when the story index or the visible page changes, but marks a story seen only
        // while this person's page is the pager's current page, so neighbouring pages that are
        // composed early are not marked.
        LaunchedEffect(personIndex, pageIndex.intValue, pagerState.currentPage) {
            if (pagerState.currentPage == personIndex) {
                helper.markAsSeen(stories = stories, story = list[pageIndex.intValue])
            }
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {

        val mediaType = list[pageIndex.intValue]?.mediaType
        val currentPersonIndex = viewModel.currentPersonIndex
        // Only media types 1 and 2 are drawn; any other value, including null for a null story,
        // shows no media and starts no progress from this block.
        when (mediaType) {

            1 -> {
                // IMAGE
                val sourceUrl: String? = list[pageIndex.intValue]?.sourceUrl
                if (sourceUrl != null) {
                    UiUtils.NetworkImage(sourceUrl)
                }
                // Runs during composition and only for the current person, clearing any paused
                // position before starting progress for this person's current story.
                if (personIndex == currentPersonIndex.intValue) {
                    viewModel.pausedAt = null
                    viewModel.startProgress(progressScope, pagerState, list.size, pageIndex)
                }
            }

            2 -> {
                // VIDEO
                val key = "$personIndex-${pageIndex.intValue}"
                val videoViewModel: StoryVideoViewModel = hiltViewModel(key = key)
                // The indices are written on every composition so the pause collectors below
                // compare against this story's values.
                videoViewModel.storyIndex = pageIndex.intValue
                videoViewModel.personIndex = personIndex
                // Both collectors run as long as this view model's effect and pause the player
                // once this person's story index or the current person moves away from the values
                // recorded on it; swiping from person 1 to person 2, for example, pauses person
                // 1's video.
                LaunchedEffect(videoViewModel) {
                    launch {
                        snapshotFlow { pageIndex.intValue }.collect { index ->
                            if (index != videoViewModel.storyIndex) {
                                videoViewModel.player.pause()
                            }
                        }
                    }
                    launch {
                        snapshotFlow { currentPersonIndex.intValue }.collect { index ->
                            if (index != videoViewModel.personIndex) {
                                videoViewModel.player.pause()
                            }
                        }
                    }
                }
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(StoryVideoBackground)
                ) {
                    val player = videoViewModel.player
                    // Media is set and prepared only while the player has no items, so
                    // recompositions reuse the loaded item instead of loading it again.
                    if (player.mediaItemCount == 0) {
                        val url: String = list[pageIndex.intValue]?.sourceUrl ?: ""
                        player.setMediaItem(MediaItem.fromUri(url))
                        player.prepare()
                    }
                    // The factory binds the player once, when the view is created; update is
                    // empty, so the binding is not refreshed on recomposition.
                    AndroidView(
                        factory = { context ->
                            PlayerView(context).apply {
                                this.player = videoViewModel.player
                            }
                        },
                        modifier = Modifier.fillMaxSize(),
                        update = {}
                    )
                }
                AppSurface {
                    // Keyed on the current person and the story index, this starts playback and
                    // progress when this page becomes the active one or its story changes; for
                    // other pages it does nothing, and pausing is left to the collectors above.
                    LaunchedEffect(viewModel.currentPersonIndex.intValue, pageIndex.intValue) {
                        if (personIndex == viewModel.currentPersonIndex.intValue) {
                            videoViewModel.player.play()
                            viewModel.pausedAt = null
                            viewModel.startProgress(progressScope, pagerState, list.size, pageIndex)
                        }
                    }
                }
            }
        }

        val pressStart = remember { mutableLongStateOf(0L) }
        // dokunma: sol yarı geri, sağ yarı ileri
        val tapModifier = Modifier.pointerInput(Unit) {
            detectTapGestures(
                onPress = {
                    pressStart.longValue = System.currentTimeMillis()
                    tryAwaitRelease()
                },
                onTap = { offset ->
                    scope.launch {
                        // Moving back steps to this person's previous story and scrolls to the
                        // previous person only from story 0; with index 0 on page 2, a left tap
                        // scrolls to page 1.
                        if (offset.x < size.width / 2) {
                            if (pageIndex.intValue > 0) {
                                pageIndex.intValue = pageIndex.intValue - 1
                            } else if (pagerState.currentPage > 0) {
                                pagerState.animateScrollToPage(pagerState.currentPage - 1)
                            }
                        } else {
                            // Moving forward mirrors this: with 3 stories, index 1 becomes 2, and
                            // from index 2 the pager moves to the next person; on the last story
                            // of the last person nothing moves.
                            if (pageIndex.intValue < list.lastIndex) {
                                pageIndex.intValue = pageIndex.intValue + 1
                            } else if (pagerState.currentPage < pagerState.pageCount - 1) {
                                pagerState.animateScrollToPage(pagerState.currentPage + 1)
                            }
                        }
                        // The bar is reset after every tap, including one that moved nothing.
                        viewModel.progress.snapTo(0f)
                    }
                }
            )
        }
        // basılı tutunca progress durur, bırakınca devam eder
        // It leaves the press unconsumed, so tapModifier's detector still sees the tap.
        val holdModifier = tapModifier.pointerInput(Unit) {
            // Each gesture stops progress on the first down and restarts it on release or cancel,
            // so holding a finger down pauses the story; a plain tap also passes through this stop
            // and restart.
            awaitEachGesture {
                awaitFirstDown(requireUnconsumed = false)
                viewModel.stopProgress()
                waitForUpOrCancellation()
                // The restart passes list.size and pageIndex, just as the media branches do.
                viewModel.startProgress(progressScope, pagerState, list.size, pageIndex)
            }
        }
        // Placed after the media in the Box, this full-screen layer sits above it and receives the
        // touches that carry tap and hold handling.
        Box(modifier = Modifier.fillMaxSize().then(holdModifier))

        // The dark gradient appears only when the story has a title or a spot, keeping the text
        // readable; otherwise the column background stays fully transparent.
        val hasText = list[pageIndex.intValue]?.title != null || list[pageIndex.intValue]?.spot != null
        // The column reuses holdModifier, so taps and holds over the text navigate and pause like
        // the rest of the screen.
        Column(
            modifier = Modifier
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, if (hasText) Color.Black else Color.Transparent)
                    )
                )
                .padding(UiUtils.scaledDp(3f))
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .then(holdModifier),
            verticalArrangement = Arrangement.spacedBy(UiUtils.scaledDp(5f)),
            horizontalAlignment = Alignment.Start,
        ) {
            // A null title becomes an empty string, so the title Text keeps its place in the
            // column.
            val title = list[pageIndex.intValue]?.title ?: ""
            Text(
                text = title,
                color = StoryTextColor,
                fontSize = UiUtils.toTextSize(UiUtils.scaledDp(6.5f)),
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily("bold"),
                lineHeight = scaledLineHeight(6.5f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            val spot = list[pageIndex.intValue]?.spot ?: ""
            StoryTitle(title = spot)
            val external = list[pageIndex.intValue]?.external
            // The show-more button appears only when the story carries an external action.
            if (external != null) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    Box(
                        modifier = Modifier
                            .background(ShowMoreBackground, RoundedCornerShape(UiUtils.scaledDp(8f)))
                            .padding(
                                horizontal = UiUtils.scaledDp(3.5f),
                                vertical = UiUtils.scaledDp(2f)
                            )
                            .clickable {
                                // Progress is stopped before the action is handed to the helper,
                                // together with the Stories it belongs to.
                                scope.launch {
                                    viewModel.progress.stop()
                                    helper.performClick(action = external, stories = stories)
                                }
                            }
                    ) {
                        Text(
                            text = stringResource(R.string.show_more),
                            color = ShowMoreTextColor,
                            fontSize = UiUtils.toTextSize(UiUtils.scaledDp(4.5f)),
                            fontWeight = FontWeight.Bold,
                            fontFamily = appFontFamily("bold"),
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * Prepares the screen around StoryScreen: it hides the bottom bar, creates the shared player view
 * model and pref helper, and wires back and lifecycle events to progress.
 */
@Composable
fun StoryScreenHost(
    data: StoryScreenParams
) {
    // This assignment runs on every composition of the host, not once.
    AppState.showBottomBar.value = false

    val scope = rememberCoroutineScope()
    // remember keeps a single helper across recompositions.
    val helper = remember { StoryPrefHelper() }
    val viewModel: StoryPlayerViewModel = hiltViewModel()

    // Back stops progress and leaves the story screen.
    BackHandler {
        // Progress is stopped before the route is popped, so it does not keep running after the
        // screen is left.
        viewModel.stopProgress()
        App.instance.router.popBackStack()
    }

    val lifecycleOwner = LocalLifecycleOwner.current

    // The observer is registered on the current lifecycle owner and removed when the owner changes
    // or the host leaves composition.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // On pause this observer only stops progress; it does not touch any video player.
                Lifecycle.Event.ON_PAUSE -> viewModel.stopProgress()
                // On resume the current story's progress restarts from zero rather than from where
                // it paused, on what its last start ran on.
                Lifecycle.Event.ON_RESUME -> scope.launch {
                    viewModel.resetStoryProgress()
                    // If no scope has been stored, resume does nothing more; otherwise the other
                    // three stored values are asserted with !!, which throws if any of them is
                    // null.
                    val lastScope = viewModel.scope ?: return@launch
                    viewModel.startProgress(lastScope, viewModel.pagerState!!, viewModel.pageIndex!!, viewModel.indexState!!)
                }
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // her kişide story sırası baştan başlar
    for (stories in data.persons) {
        // Runs on each composition of the host and gives every non-null person a fresh state at 0
        // before StoryScreen reads it, so each person's stories start from the first one.
        stories?.storyIndexState = mutableIntStateOf(0)
    }

    AppSurface {
        StoryScreen(
            params = data,
            viewModel = viewModel,
            prefHelper = helper
        )
    }
}
