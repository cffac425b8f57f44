package app.livescore

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.menu2.NetworkHelper
import app.menu2.PreferenceStore
import app.menu2.Resource
import app.repository.MainRepository
import app.repository.fetchFixture
import app.ui.templates.selectedTournamentId
import app.config.ConfigKey as BRAND
import app.config.ConfigKey
import app.config.ERROR_MESSAGE
import config.Constants.GENERIC_ERROR
import config.Constants.NO_NETWORK
import app.auth.TokenStore
import com.brivotor.core.App
import com.brivotor.core.domain.model.CurrentMatches
import com.brivotor.core.domain.model.Fixture
import com.brivotor.core.domain.model.LiveScore
import com.brivotor.core.domain.model.NextMatchModel
import com.brivotor.core.domain.model.Standings
import com.brivotor.core.domain.model.TeamPlayers
import com.brivotor.core.util.logDebug
import java.util.Timer
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Holds Compose state for standings, current matches, fixtures and team data, and starts the loads
 * that fill it. Each load reports its progress through a Resource status field, and showError sets
 * every status to the same error.
 */
class LiveScoreViewModel(
    val repository: MainRepository,
    val networkHelper: NetworkHelper
) : ViewModel() {

    /**
     * Set from outside through the timer property; stopRefreshing purges it, cancels it and clears
     * the reference.
     */
    private var refreshTimer: Timer? = null
    /**
     * Each job field keeps the latest launch of one load, so that a reload or stopRefreshing can
     * cancel it before another one starts.
     */
    private var standingsJob: Job? = null
    private var liveScoreJob: Job? = null
    /**
     * teamJob runs the current-matches load started in onTournamentSelected, and fixtureJob holds
     * the load started by loadFixtures.
     */
    private var teamJob: Job? = null
    private var fixtureJob: Job? = null
    private var matchJob: Job? = null


    /**
     * Catches exceptions thrown inside a launched load, including the IllegalStateException thrown
     * from the collect blocks. The flow's catch operator does not see those, because it only
     * covers upstream, so they arrive here with the "Exception handled:" prefix and show on every
     * status.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        val error = "Exception handled: ${exception.localizedMessage}"
        showError(error)
    }

    val pageIndex: MutableIntState = mutableIntStateOf(0)
    var initialCount = 5
    val itemsPerPage: MutableIntState = mutableIntStateOf(18)
    /**
     * Copies initialCount once, at construction, so visibleCount starts at 5 and a later change to
     * initialCount does not move it.
     */
    val visibleCount: MutableIntState = mutableIntStateOf(initialCount)
    val standings = mutableStateOf<Standings?>(value = null)
    /**
     * On success, status fields carry Success(null); the loaded data goes to the paired value
     * field, which here is standings.
     */
    val standingsStatus = mutableStateOf<Resource<Standings>>(value = Resource.Idle)

    val selectedTournament =
        mutableStateOf<LiveScore.Tournament?>(value = LiveScore.Tournament(52, ERROR_MESSAGE.DEFAULT_NAME)) // Default tournament
    val selectedGroup = mutableStateOf<String?>(value = null)

    val currentMatchItems = mutableStateListOf<CurrentMatches.CurrentMatch>()

    val fixturesStatus = mutableStateOf<Resource<CurrentMatches>>(value = Resource.Idle)
    val currentFixtures = mutableStateOf<String?>(value = null)
    val fixtures =
        mutableStateOf<Fixture?>(value = null)
    val matchesStatus = mutableStateOf<Resource<Fixture>>(value = Resource.Idle)

    /**
     * Exposed as a plain Java field. loadFixtures fills it from the current fixture entry only
     * while it is null, and onTournamentSelected clears it.
     */
    @JvmField val selectedWeek = mutableStateOf<String?>(null)

    val teamPlayerItems = mutableStateListOf<TeamPlayers.PlayersWidget.Player>()

    val teamStatus = mutableStateOf<Resource<TeamPlayers>>(value = Resource.Idle)
    val nextMatch = mutableStateOf<NextMatchModel.Match?>(null)
    /** A line under the current matches; nothing in the app sets it yet, so it stays hidden. */
    val nextMatchText = mutableStateOf<String?>(null)
    val playersStatus = mutableStateOf<Resource<TeamPlayers>>(value = Resource.Idle)

    init {
        try {
            // Any exception here is printed and swallowed, so construction never fails and
            // selectedTournamentId keeps its previous value.
            val prefs = App.instance.getSharedPreferences("sp_" + ConfigKey.brand().name, Context.MODE_PRIVATE)

            // Restore the last selected tournament
            val starter = prefs.getInt("TOURNAMENT_ID", 52)
            // selectedTournamentId is shared state imported from the templates package, so this
            // write is seen outside this view model.
            selectedTournamentId.intValue = starter

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Loads the fixture list for the given id into fixtures and matchesStatus. onStart emits
     * Loading first, so the status changes before the request returns.
     */
    fun loadFixtures(fixtureId: Int) {
        fixtureJob = viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            // Without a network no request is made, and NO_NETWORK is shown on all statuses.
            if (networkHelper.isNetworkAvailable()) {

                // Language code passed to the repository: "en" for the ANEWS brand, otherwise an
                // empty string.
                val ln = if (ConfigKey.brand() == BRAND.ANEWS) "en" else ""
                repository.fetchFixture(fixtureId, ln)
                    .flowOn(Dispatchers.IO)
                    .onStart { emit(Resource.Loading) }
                    .catch { showError(GENERIC_ERROR) }
                    .collect { resource ->
                        when (resource) {
                            is Resource.Idle -> setMatchesStatus(Resource.Idle)
                            is Resource.Loading -> setMatchesStatus(Resource.Loading)
                            is Resource.Success -> {
                                // A null fixture list turns into a shown error. An empty one
                                // throws, which ends the collection and reaches exceptionHandler.
                                if (resource.data?.fixture != null) {
                                    if (resource.data.fixture.isEmpty()) throw IllegalStateException(GENERIC_ERROR.toString())
                                    setMatchesStatus(Resource.Success(null))
                                    fixtures.value = resource.data
                                } else {
                                    showError(GENERIC_ERROR)
                                }
                                // Runs only while no week is chosen: the first entry with
                                // isCurrent true supplies the week. For example, entries for week
                                // "1" (not current) and week "2" (current) select "2". If no entry
                                // is current, an error is shown even though the fixtures were
                                // stored.
                                if (getSelectedWeek() == null) {
                                    val current =
                                        fixtures.value?.fixture?.find { it?.isCurrent == true }
                                    if (current != null) {
                                        this@LiveScoreViewModel.selectedWeek.value = current.week
                                    } else {
                                        showError(GENERIC_ERROR)
                                    }
                                }

                            }

                            is Resource.Error<*> -> {
                                showError(GENERIC_ERROR)
                            }
                        }
                    }
            } else {
                showError(NO_NETWORK)
            }

        }
    }

    fun getSelectedWeek(): String? = selectedWeek.value
    fun getSelectedGroup(): String? = selectedGroup.value
    fun getSelectedTournament(): LiveScore.Tournament? = selectedTournament.value
    /**
     * Loads standings for the league id into standings and standingsStatus; like loadFixtures, it
     * emits Loading first.
     */
    fun loadStandings(leagueId:Int) {
        // The token is read once, before the launch, so the whole load uses the token that was
        // current at the call.
        val token = TokenStore.getToken()
        logDebug("getStandingsData")

        standingsJob = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (networkHelper.isNetworkAvailable()) {

                val ln = if (ConfigKey.brand() == BRAND.ANEWS) "en" else ""
                repository.fetchStandings(leagueId, token, ln)
                    .flowOn(Dispatchers.IO)
                    .onStart { emit(Resource.Loading) }
                    .catch { showError(GENERIC_ERROR) }
                    .collect { resource ->
                        when (resource) {
                            is Resource.Idle -> setStandingsStatus(Resource.Idle)
                            is Resource.Loading -> setStandingsStatus(Resource.Loading)
                            is Resource.Success -> {
                                when (val data = resource.data) {
                                    null -> throw IllegalStateException(GENERIC_ERROR.toString())
                                    else -> {
                                        // Null data, or groups that are null or empty, throw and
                                        // end the collection through exceptionHandler, so no
                                        // standings are stored.
                                        if (data.groups.isNullOrEmpty()) throw IllegalStateException(
                                            GENERIC_ERROR.toString()
                                        )
                                        // For cups, the first group becomes selected only when
                                        // none is selected yet. onTournamentSelected clears
                                        // selectedGroup, so each new tournament starts again on
                                        // its first group.
                                        if (data.tournament?.isCup == true) {
                                            if (selectedGroup.value == null) {
                                                selectedGroup.value =
                                                    data.groups?.firstOrNull()?.name
                                            }
                                        }
                                        setStandingsStatus(Resource.Success(null))
                                        standings.value = data
                                    }
                                }

                            }

                            is Resource.Error -> {
                                showError(GENERIC_ERROR)

                            }
                        }
                    }
            } else {
                showError(NO_NETWORK)
            }
        }
    }

    /**
     * These flags decide which sections onTournamentSelected reloads; they are set through the
     * show properties below.
     */
    private var standingsPending = false
    private var fixturePending = false
    private var matchPending = false

    // The widget's flags switch the sections that refresh reloads: standings, current matches
    // (CurrentMatches) and the fixture list (Fixture).
    var showStandings: Boolean
        get() = standingsPending
        set(value) { standingsPending = value }
    /**
     * Note the pairing. showLiveScore drives fixturePending, which reloads current matches through
     * LiveScoreMatchesCoroutine. showFixture drives matchPending, which calls loadFixtures.
     */
    var showLiveScore: Boolean
        get() = fixturePending
        set(value) { fixturePending = value }
    var showFixture: Boolean
        get() = matchPending
        set(value) { matchPending = value }

    // Rows shown when collapsed (the widget's column count) and rows the open list holds.
    var columnCount = 1
    val totalCount: MutableIntState = mutableIntStateOf(0)

    // The widget's refresh timer; stopRefreshing cancels and clears it.
    var timer: Timer?
        get() = refreshTimer
        set(value) { refreshTimer = value }

    /**
     * Suspends, so it must be called from a coroutine; the work is done by RefreshContinuation
     * with this view model.
     */
    suspend fun refresh() = RefreshContinuation(this).invoke()

    fun setFixturesStatus(status: Resource<CurrentMatches>) {
        fixturesStatus.value = status
    }

    fun setMatchesStatus(status: Resource<Fixture>) {
        matchesStatus.value = status
    }

    fun setPlayersStatus(status: Resource<TeamPlayers>) {
        playersStatus.value = status
    }

    fun setStandingsStatus(status: Resource<Standings>) {
        standingsStatus.value = status
    }

    fun setTeamStatus(status: Resource<TeamPlayers>) {
        teamStatus.value = status
    }

    /**
     * Zamanlayıcıyı ve yükleme işlerini durdur
     */
    fun stopRefreshing() {
        // Only three statuses go back to Idle here, and the team and players statuses keep their
        // values. The standings, fixture and team jobs are cancelled.
        setStandingsStatus(Resource.Idle)
        setMatchesStatus(Resource.Idle)
        setFixturesStatus(Resource.Idle)
        // Timer taskları temizle
        refreshTimer?.purge()
        // Timer taskları durdur
        refreshTimer?.cancel()
        standingsJob?.cancel()
        fixtureJob?.cancel()
        teamJob?.cancel()
        // Timer referansı temizle
        refreshTimer = null
    }


    /**
     * Stores the given tournament (if any) and reloads the pending sections that are not loading.
     */
    fun onTournamentSelected(id: Int?) {
        // A null id keeps the current tournament, group and week, and only retries the pending
        // sections.
        if (id != null) {
            selectedGroup.value = null
            selectedWeek.value = null
            selectedTournamentId.intValue = id
            PreferenceStore.putPreference(
                "TOURNAMENT_ID",
                selectedTournamentId.intValue,
                PreferenceStore.getPreferences()
            )
        }

        // Each section reloads only if it is pending and not already loading, which avoids a
        // second concurrent request; a new tournament reloads them, and a reload cancels the
        // section's previous load.
        if (standingsPending && (id != null || standingsStatus.value != Resource.Loading)) {
            // Worked case: an id of null while standingsStatus is Loading skips this block. Any
            // non-null id, such as 7, enters it, cancels the running load and loads standings for
            // 7.
            standingsJob?.cancel()
            loadStandings(selectedTournamentId.intValue)
        }

        if (fixturePending && (id != null || fixturesStatus.value != Resource.Loading)) {
            // The tournament id is copied before the launch, so the coroutine keeps loading that
            // tournament even if the shared id changes in the meantime.
            val id = selectedTournamentId.intValue

            teamJob?.cancel()
            teamJob = viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
                LiveScoreMatchesCoroutine(this@LiveScoreViewModel, id).run()
            }

        }

        if (matchPending && (id != null || matchesStatus.value != Resource.Loading)) {
            fixtureJob?.cancel()
            loadFixtures(selectedTournamentId.intValue)
        }
    }

    /**
     * Show error on all states.
     */
    fun showError(error: String) {
        // Sets all five statuses, so an error in any one load shows on every section. A later
        // successful load clears only its own status.
        setStandingsStatus(Resource.Error(error))
        setFixturesStatus(Resource.Error(error, ""))
        setMatchesStatus(Resource.Error(error, ""))
        setTeamStatus(Resource.Error(error, ""))
        setPlayersStatus(Resource.Error(error, ""))
    }

    /**
     * Resets all five statuses and cancels every job field. The refresh timer is not touched here;
     * only stopRefreshing cancels it.
     */
    override fun onCleared() {
        setStandingsStatus(Resource.Idle)
        setMatchesStatus(Resource.Idle)
        setFixturesStatus(Resource.Idle)
        setTeamStatus(Resource.Idle)
        setPlayersStatus(Resource.Idle)

        standingsJob?.cancel()
        teamJob?.cancel()
        fixtureJob?.cancel()
        matchJob?.cancel()
        liveScoreJob?.cancel()

    }

    /** Public entry to the cleanup of onCleared, for lifecycle observers that end the session. */
    fun release() = onCleared()
}
