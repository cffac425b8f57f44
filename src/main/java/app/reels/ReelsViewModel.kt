/*
 * Loads reel pages into a video list, dropping reels already recorded as seen, and drives a pool
 * of players as the user scrolls. Init starts the first load alongside a speed measurement whose
 * result, stored in uiState, later caps player bitrate. A first load tracks progress in uiState
 * and later pages in the private isLoading flag; a later-page request is skipped while one runs or
 * when nextPageUrl is empty. onItemVisible logs watch time, marks reels seen, keeps players for a
 * window around the visible index and asks for the next page near the end.
 */
package app.reels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import sorting.SortComparator
import config.Constants
import app.config.VideoQuality
import app.menu2.DateFormats
import app.menu2.NetworkHelper
import app.menu2.PreferenceStore
import app.menu2.Resource
import app.repository.MainRepository
import com.google.gson.Gson
import com.brivotor.core.App
import com.brivotor.core.domain.cellmodel.Video
import com.brivotor.core.ui.reels.ReelsPrefHelper
import com.brivotor.core.util.getApiLinks
import com.brivotor.core.util.trackManualEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ReelsViewModel(
    private val repo: MainRepository,
    private val networkHelper: NetworkHelper,
    )  : ViewModel() {
    /**
     * Holds the seen-reel records that loadVideos filters against and onItemVisible extends.
     */
    val prefHelper = ReelsPrefHelper
    /**
     * Players keyed by list index; onItemVisible adds and removes entries to keep a window around
     * the visible item.
     */
    val playerPool = ReelsPlayerPool(App.getInstance())
    private val _uiState = MutableStateFlow(ReelsUiState())
    val uiState = _uiState.asStateFlow()
    /**
     * Starts at 1000, the same value measureDownloadSpeed falls back to, until the measurement
     * finishes.
     */
    var measuredSpeed = 1000
    /**
     * Null or empty means no further page, and later-page loads then return at once.
     */
    private val nextPageUrl = MutableStateFlow<String?>(null)
    /**
     * Guards later-page loads only; a first load reports its progress through uiState instead.
     */
    private val isLoading = MutableStateFlow(false)
    var job: Job? = null
    private val _videos = MutableStateFlow<List<Video>>(emptyList())
    val videos = _videos.asStateFlow()
    init {
        loadVideos(true)
        viewModelScope.launch {
            measuredSpeed = measureDownloadSpeed()
            _uiState.update { it.copy(downloadSpeedKbps = measuredSpeed) }
        }
    }
    private var lastRequestTime = 0L
    /**
     * Also clears the first-load flag in uiState; callers reset isLoading themselves for later
     * pages.
     */
    private fun setError(message: String) {
        _uiState.update {
            it.copy(isLoading = false, errorMessage = message)
        }
    }
    override fun onCleared() {
        job?.cancel()
        job = null
    }
    fun loadVideos(isFirstLoad: Boolean) {
        // A first load ignores both guards, so it runs even while another load is in progress.
        if (!isFirstLoad && (nextPageUrl.value.isNullOrEmpty() || isLoading.value)) return

        viewModelScope.launch {
            try {
                if (!networkHelper.isConnected()) {
                    setError(Constants.NO_INTERNET_MESSAGE)
                    return@launch
                }

                // İlk yüklemede API linklerinden, sonraki sayfalarda nextPageUrl'den alınıyor
                val url = if (isFirstLoad) getApiLinks().reelsScreen else nextPageUrl.value ?: return@launch

                repo.fetchPageData(url)
                    .onStart {
                        if (isFirstLoad) _uiState.update { it.copy(isLoading = true) }
                        else isLoading.value = true
                    }
                    .catch { e ->
                        setError("Exception - loadVideos")
                        if (isFirstLoad) _uiState.update { it.copy(isLoading = false) } else isLoading.value = false
                    }
                    .collect { result ->
                        when (result) {
                            is Resource.Success -> {
                                // The stored seen list is sorted with SortComparator and written
                                // back under REELS_CACHE, then read again as loaded for the filter
                                // below.
                                val oldReels = ArrayList(prefHelper.loadReels())
                                with(oldReels) {
                                    sortWith(SortComparator(10))
                                    val preference = PreferenceStore.getPreferences()
                                    val jsonString = Gson().toJson(this)
                                    PreferenceStore.putPreference("REELS_CACHE", jsonString, preference)
                                }
                                val loaded = prefHelper.loadReels()
                                val resultData = result.data

                                // Ana condition kontrolü
                                if (resultData == null) {
                                    setError("Empty response data")
                                    if (isFirstLoad) _uiState.update { it.copy(isLoading = false) } else isLoading.value = false
                                    return@collect
                                }
                                // A missing meta or a null isSuccess counts as failure.
                                if (resultData.meta?.isSuccess != true) {
                                    setError("API response unsuccessful")
                                    if (isFirstLoad) _uiState.update { it.copy(isLoading = false) } else isLoading.value = false
                                    return@collect
                                }

                                // Güvenli erişim ile nextPageUrl güncelleme
                                val pagination = resultData.pagination
                                // Replaced even when next_url is null, which ends paging until the
                                // next first load.
                                nextPageUrl.value = pagination?.next_url

                                // Video listesini güvenli bir şekilde alın
                                val newVideos = resultData.data?.flatMap { it.videos ?: emptyList() }
                                    ?.filter { video -> loaded.map { it.id }.none { it == video.id } }
                                    ?: emptyList()

                                // 6'dan az yeni video varsa sonraki sayfayı iste
                                if (newVideos.size < 6) {
                                    // After a first load this starts the next page; during a
                                    // later-page load isLoading is still true here, so the call
                                    // returns without loading.
                                    loadVideos(false)
                                }

                                // UI güncellemeleri
                                if (isFirstLoad) {
                                    // A first load replaces the list, while later pages append to
                                    // it.
                                    _uiState.update { it.copy(pageData = resultData, isLoading = false, errorMessage = null) }
                                    _videos.value = newVideos
                                } else {
                                    _videos.value += newVideos
                                    isLoading.value = false
                                    _uiState.update { it.copy(errorMessage = null) }
                                }
                            }
                            is Resource.Error -> {
                                // Clears only the flag matching this load's kind.
                                setError("${result.message} - loadVideos")
                                if (isFirstLoad) _uiState.update { it.copy(isLoading = false) }
                                else isLoading.value = false
                            }
                            else -> if (!isFirstLoad) isLoading.value = false
                        }
                    }
            } catch (e: Exception) {
                // Catches failures thrown outside the flow's own catch, such as from the
                // connectivity check.
                setError("Unexpected error: ${e.localizedMessage}")
                if (isFirstLoad) _uiState.update { it.copy(isLoading = false) }
                else isLoading.value = false
            }
        }
    }

    companion object {
        /**
         * Example: 3000 kbps falls in 2500 until 5000 and gives p480; anything below 500,
         * including zero or negative values, gives p144.
         */
        fun bitrateForSpeed(kbps: Int) = when {
            kbps >= 8000 -> VideoQuality.p1080
            kbps in 5000 until 8000 -> VideoQuality.p720
            kbps in 2500 until 5000 -> VideoQuality.p480
            kbps in 1000 until 2500 -> VideoQuality.p360
            kbps in 500 until 1000 -> VideoQuality.p240
            else -> VideoQuality.p144
        }
    }

    /**
     * index must be a valid position in videos; only an empty list is checked.
     */
    fun onItemVisible(index: Int, videos: List<Video>) {
        if (videos.isEmpty()) return

        val pool = playerPool

        /* ── 1. Önceki videodan izleme analitiği (0.5 saniye üzeri) ── */
        try {
            val previousIndex = pool.currentIndex
            // -1 means no video was active yet, so there is no watch time to report.
            if (previousIndex != -1) {
                val prevPlayer = pool.players[previousIndex]?.takeIf { !it.released }
                val time = prevPlayer?.player?.currentPosition ?: 0L
                // Positions under half a second are not reported; 1234 ms is sent as "1.2"
                // seconds.
                if (time >= 500) {
                    trackManualEvent(
                        "reels_watched",
                        mapOf(
                            "time" to String.format(DateFormats.defaultLocale, "%.1f", time / 1000.0),
                            "video_id" to prevPlayer?.playerKey
                        )
                    )
                }
            }
        } catch (e: Exception){
            e.printStackTrace()
        }

        // The reel shown is recorded as seen (its id, the time), so the next load leaves it out.
        videos[index].id?.let { id ->
            val seen = prefHelper.loadReels().filter { it.id != id } + ReelsPrefData(id, System.currentTimeMillis())
            PreferenceStore.putPreference("REELS_CACHE", Gson().toJson(seen), PreferenceStore.getPreferences())
        }

        /* ── 2. Ön-yükleme aralığını hesapla ── */
        val preloadRange = (index - 3).coerceAtLeast(0)..(index + 3).coerceAtMost(videos.lastIndex)
        val targetBitrate = bitrateForSpeed(uiState.value.downloadSpeedKbps).bitrate
        // Existing players are re-capped only when the speed-based bitrate changes; a failing
        // player does not stop the rest.
        if (pool.currentBitrate != targetBitrate) {
            pool.currentBitrate = targetBitrate
            pool.players.values.forEach { player ->
                try { player.setMaxBitrate(targetBitrate)  }
                catch (e: Exception)    { e.printStackTrace()}
            }
        }

        /* ── 3. Aralıktaki yeni indeksleri hazırla ── */
        val indicesToAdd = preloadRange.filter { i ->
            i in videos.indices && !pool.players.containsKey(i)
        }

        /* ── 4. Yeni oynatıcıları oluştur ── */
        indicesToAdd.forEach { i ->
            try {
                // A missing URL or id becomes an empty string rather than skipping the item.
                val url  = videos[i].videoUrl ?: ""
                val key = videos[i].id ?: ""
                // New players start with the pool's current bitrate, which may have just changed
                // above.
                pool.players[i] = ReelsPlayer(pool.context, key, url, i).apply { setMaxBitrate(pool.currentBitrate) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /* ── 5. Aralık dışına çıkmış player’ları temizle ── */
        val indicesToRemove = pool.players.keys.filter { key ->
            key !in preloadRange
        }
        // The keys outside the window are collected before launching, and handed to AppComposables
        // on the pool's own scope.
        if (indicesToRemove.isNotEmpty()) pool.scope.launch { AppComposables(pool, indicesToRemove) }

        /* ── 6. Aktif indeksi güncelle ── */
        if (pool.currentIndex != index) {
            pool.currentIndex = index
            // Runs only when the active index changes, so repeated calls for the same item do not
            // relaunch it.
            pool.scope.launch { ThemeSwitchCoroutine(pool, index) }
        }

        /* ── Sonsuz kaydırma ── */
        if (index >= videos.size - 6) {
            // Example: with 20 videos this fires from index 14 on, if a next URL exists and no
            // later page is loading.
            val pageUrls = nextPageUrl.value
            if (!pageUrls.isNullOrEmpty() && !isLoading.value) {
                loadVideos(false)

            }
        }
    }

}
