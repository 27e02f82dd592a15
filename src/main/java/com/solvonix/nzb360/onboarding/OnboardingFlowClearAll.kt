/*
 * Exposes the held view model's clearAll() as a no-argument function value.
 */
package com.solvonix.nzb360.onboarding

private class OnboardingFlowClearAll(private val receiver: OnboardingViewModel) : () -> kotlin.Unit {
  override operator fun invoke() = receiver.clearAll()
}
