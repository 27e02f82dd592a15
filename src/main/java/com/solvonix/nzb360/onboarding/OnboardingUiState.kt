package com.solvonix.nzb360.onboarding

/**
 * UI state for the onboarding flow: the current step, service selection and
 * connection bookkeeping, and the finish-setup progress.
 */
data class OnboardingUiState(
    val step: OnboardingStep = OnboardingStep.HERO,

    /** Services the user has chosen to connect. */
    val selected: Set<OnboardingService> = emptySet(),
    /** Services that have been connected. */
    val connected: Set<OnboardingService> = emptySet(),
    /** Services currently running a connection test. */
    val testing: Set<OnboardingService> = emptySet(),

    // Finish-setup progress bar
    val setupBarStarted: Boolean = false,
    val setupProgress: Float = 0f,
    val setupComplete: Boolean = false,
    val setupMessage: String = "Preparing your dashboard…",
) {
    /**
     * An empty selection is never all connected. Connected services outside the selection are
     * ignored: selected {A,B} with connected {A,C} gives false.
     */
    val allConnected: Boolean
        get() = selected.isNotEmpty() && selected.all { it in connected }
}
