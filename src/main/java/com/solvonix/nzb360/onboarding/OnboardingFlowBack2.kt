/*
 * Wraps the view model's back() so each invocation forwards to it.
 */
package com.solvonix.nzb360.onboarding

private class OnboardingFlowBack2(private val receiver: OnboardingViewModel) : () -> kotlin.Unit {
  override operator fun invoke() = receiver.back()
}
