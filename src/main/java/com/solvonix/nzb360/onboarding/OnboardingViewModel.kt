/*
 * Drives a four-step onboarding flow (HERO, CHOOSE, SETUP, DONE) through one StateFlow of
 * OnboardingUiState that the UI observes. Selection changes update that state at once, then
 * persist each service's enabled flag on the IO dispatcher under a mutex so the writes happen in
 * call order. Entering SETUP resets the progress fields and starts a timed loop that fills the bar
 * while the connection tests run alongside it. Leaving SETUP cancels that loop, and entering DONE
 * retests every selected service. Two getters derive display figures from a fixed calendar
 * reference.
 */
package com.solvonix.nzb360.onboarding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class OnboardingViewModel(application: Application) : AndroidViewModel(application) {

    private val _state = MutableStateFlow(OnboardingUiState())
    val state: StateFlow<OnboardingUiState> = _state.asStateFlow()
    private val prefsMutex = Mutex()

    private fun applyEnabled(changes: List<Pair<OnboardingService, Boolean>>) {
        // UNDISPATCHED runs the coroutine up to the lock request synchronously, so rapid calls
        // queue on the mutex in call order; with a normal launch a later toggle could take the
        // lock first and leave a stale stored flag.
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            prefsMutex.withLock {
                withContext(Dispatchers.IO) {
                    val context = getApplication<Application>()
                    changes.forEach { (service, enabled) -> service.setEnabled(context, enabled) }
                }
            }
        }
    }

    /**
     * Non-null only while the SETUP loop may be running; goTo cancels it on moving to any other
     * step.
     */
    private var setupJob: Job? = null

    /**
     * SETUP advances to DONE even if the loop has not finished; DONE is terminal.
     */
    fun next() {
        when (_state.value.step) {
            OnboardingStep.HERO -> goTo(OnboardingStep.CHOOSE)
            OnboardingStep.CHOOSE -> goTo(OnboardingStep.SETUP)
            OnboardingStep.SETUP -> goTo(OnboardingStep.DONE)
            OnboardingStep.DONE -> Unit
        }
    }

    /**
     * HERO and SETUP have no back action; from DONE, back skips SETUP and returns to CHOOSE.
     */
    fun back() {
        when (_state.value.step) {
            OnboardingStep.CHOOSE -> goTo(OnboardingStep.HERO)
            OnboardingStep.DONE -> goTo(OnboardingStep.CHOOSE)
            else -> Unit
        }
    }

    fun skipToEnd() = goTo(OnboardingStep.DONE)

    fun toggleSelected(service: OnboardingService) {
        // Decided from a snapshot so the persisted flag matches the direction of this toggle.
        val nowOn = service !in _state.value.selected
        // Deselecting also drops the service from connected, so no stale success mark remains.
        _state.update { s ->
            if (nowOn) s.copy(selected = s.selected + service)
            else s.copy(selected = s.selected - service, connected = s.connected - service)
        }
        applyEnabled(listOf(service to nowOn))
    }

    fun selectAll() {
        _state.update { it.copy(selected = OnboardingService.displayOrder.toSet()) }
        applyEnabled(OnboardingService.displayOrder.map { it to true })
    }

    fun clearAll() {
        // Captured before clearing so that only services that were selected get written as
        // disabled.
        val toDisable = _state.value.selected.toList()
        _state.update { it.copy(selected = emptySet(), connected = emptySet()) }
        applyEnabled(toDisable.map { it to false })
    }

    fun retestService(service: OnboardingService) {
        // The testing set marks in-flight tests, so this guard prevents a second concurrent test
        // of the same service.
        if (service in _state.value.testing) return
        _state.update { it.copy(testing = it.testing + service) }
        viewModelScope.launch {
            val ok = OnboardingConnectionTester.test(getApplication(), service)
            // A failed test removes the service from connected, so a retest can revoke an earlier
            // success.
            _state.update { s ->
                s.copy(
                    connected = if (ok) s.connected + service else s.connected - service,
                    testing = s.testing - service,
                )
            }
        }
    }

    fun refreshAllConnections() {
        _state.value.selected.forEach { retestService(it) }
    }

    private fun goTo(step: OnboardingStep) {
        // Leaving SETUP stops the fill loop; re-entering restarts it from zero.
        if (step != OnboardingStep.SETUP) { setupJob?.cancel(); setupJob = null }
        _state.update {
            if (step == OnboardingStep.SETUP) {
                // Every (re-)entry of the SETUP step starts the bar from zero.
                it.copy(step = step, setupProgress = 0f, setupComplete = false, setupBarStarted = false, setupMessage = SETUP_MESSAGES.first())
            } else {
                it.copy(step = step)
            }
        }
        when (step) {
            OnboardingStep.SETUP -> runSetup()
            OnboardingStep.DONE -> refreshAllConnections()
            else -> Unit
        }
    }

    private fun runSetup() {
        setupJob?.cancel()
        setupJob = viewModelScope.launch {
            _state.update { it.copy(setupBarStarted = true) } // fill animation begins now
            val start = System.currentTimeMillis()
            var lastIndex = 0
            refreshAllConnections() // kick off the real tests; they run behind the loader

            while (true) {
                val elapsed = System.currentTimeMillis() - start
                // Progress is wall-clock based; after 1000 ms of 4000, p = 0.25.
                val p = (elapsed / SETUP_DURATION_MS.toFloat()).coerceIn(0f, 1f)
                _state.update { it.copy(setupProgress = p) }
                // With five messages, 0.25 × 5 gives index 1; p = 1 would give 5, clamped to 4.
                // lastIndex starts at 0 because goTo already set the first message.
                val idx = (p * SETUP_MESSAGES.size).toInt().coerceIn(0, SETUP_MESSAGES.lastIndex)
                if (idx != lastIndex) {
                    lastIndex = idx
                    _state.update { it.copy(setupMessage = SETUP_MESSAGES[lastIndex]) }
                }
                if (p >= 1f) break
                // About a 60 ms tick, so roughly 67 progress updates over the run.
                delay(60)
            }
            _state.update { it.copy(setupProgress = 1f, setupComplete = true, setupMessage = "Your services are ready to connect.") }
        }
    }

    /**
     * Calendar.set with these fields leaves MILLISECOND at the current instant's value.
     */
    private val releaseDate: Calendar = Calendar.getInstance().apply { set(2012, Calendar.FEBRUARY, 1, 0, 0, 0) }

    val daysBetweenUpdates: Int
        get() {
            val now = System.currentTimeMillis()
            // Average days per update: elapsed milliseconds ÷ 86,400,000 per day ÷ UPDATE_COUNT,
            // rounded; 5380 elapsed days gives 10. The result is floored at 1.
            val daysSinceRelease = ((now - releaseDate.timeInMillis) / 86_400_000.0 / UPDATE_COUNT).roundToInt()
            return maxOf(1, daysSinceRelease)
        }

    val yearsActive: Int
        get() {
            val today = Calendar.getInstance()
            val raw = today[Calendar.YEAR] - releaseDate.get(Calendar.YEAR)
            // Before the reference day-of-year, one year is subtracted so that only completed
            // years count. The result is at least 1.
            val onAnniversary = today[Calendar.DAY_OF_YEAR] >= releaseDate.get(Calendar.DAY_OF_YEAR)
            return max(1, if (onAnniversary) raw else raw - 1)
        }

    companion object {
        private const val SETUP_DURATION_MS = 4000L

        const val UPDATE_COUNT = 538
        const val PLAY_RATING = "4.9"

        /** Progress phases shown in order across [SETUP_DURATION_MS]. */
        val SETUP_MESSAGES = listOf(
            "Preparing your dashboard…",
            "Adding your services…",
            "Setting up your calendar...",
            "Fetching artwork…",
            "Finishing up…",
        )
    }
}
