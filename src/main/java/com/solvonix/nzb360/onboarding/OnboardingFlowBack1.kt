/*
 * Exposes the held view model's back() as a no-argument function value.
 */
package com.solvonix.nzb360.onboarding

private class OnboardingFlowBack1(private val receiver: OnboardingViewModel) : () -> kotlin.Unit {
  override operator fun invoke() = receiver.back()
}
