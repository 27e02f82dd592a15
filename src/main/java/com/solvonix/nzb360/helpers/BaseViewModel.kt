package com.solvonix.nzb360.helpers

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base class for view models to promote a consistent state management approach.
 *
 *
 * @param Event the type representing events that can occur in the screen
 * @param UiState the type representing the state that is shown in the screen
 * @param Effect the type representing effects that can occur in the screen
 */

abstract class BaseViewModel<Event : ViewEvent,
        UiState : ViewState,
        Effect : ViewSideEffect>(application: Application) :
    AndroidViewModel(application) {

    sealed class ParentEvent {
        data class StartActivity(
            val activityClass: Class<*>,
            val extras: Map<String, Any>? = null
        ): ParentEvent()

        data class ToastMessageEvent(val message: String): ParentEvent()
        data class StringMessageEvent(val message: String): ParentEvent()
        data class ObjectMessageEvent(val message: String, val obj: Any): ParentEvent()
    }

    private val initialState: UiState by lazy { setInitialState() }

    /**
     * This calls setInitialState() while the base class is still being constructed, before
     * subclass properties are initialized, so overrides must not read them.
     */
    private val _viewState: MutableState<UiState> = mutableStateOf(initialState)
    val viewState: State<UiState> = _viewState

    /**
     * StateFlow skips a value equal to the current one, so the same data-class event cannot fire
     * twice unless clearParentEvent() resets it to null in between.
     */
    private val _parentEvent = MutableStateFlow<ParentEvent?>(null)

    private val _event: MutableSharedFlow<Event> = MutableSharedFlow()
    /**
     * Holds the side effect that is initiated from the event
     */
    private val _effect: Channel<Effect> = Channel()
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    init {
        subscribeToEvents()
    }

    private fun subscribeToEvents() {
        viewModelScope.launch {
            _event.collect {
                handleEvents(it)
            }
        }
    }

    /**
     * Handles the [ViewEvent] that initiates from UI
     */
    abstract fun handleEvents(event: Event)

    /**
     * Sets the initial state of the screen
     */
    abstract fun setInitialState(): UiState

    // region Parent Events
    fun clearParentEvent() {
        _parentEvent.value = null
    }

    fun getParentEvent(): StateFlow<ParentEvent?> {
        return _parentEvent
    }

    /** The same flow as getParentEvent(), for the activities that collect `viewModel.parentEvent`. */
    val parentEvent: StateFlow<ParentEvent?>
        @JvmName("parentEventFlow") get() = _parentEvent

    fun sendParentEvent(event: ParentEvent) {
        _parentEvent.value = event
    }
    // endregion

    /**
     * Sends UI effect to UI layer
     */
    fun setEffect(effect: () -> Effect) {
        // The lambda runs on the caller's thread before launching, so it reads the state as of
        // this call.
        val effectValue = effect()
        viewModelScope.launch { _effect.send(effectValue) }
    }

    fun setEvent(event: Event) {
        viewModelScope.launch { _event.emit(event) }
    }

    /** The reducer gets the current state both as receiver and as argument: `{ copy(..) }` and `{ it.copy(..) }` alike. */
    fun setState(reduce: UiState.(UiState) -> UiState) {
        val newState = viewState.value.let { it.reduce(it) }
        _viewState.value = newState
    }

    suspend fun setStateOnMain(reduce: UiState.(UiState) -> UiState) {
        // Reading and writing on Main keeps the reduce from running off the main thread.
        withContext(Dispatchers.Main) {
            val newState = viewState.value.let { it.reduce(it) }
            _viewState.value = newState
        }
    }
}
