/*
 * Wraps the view model's next() so each invocation forwards to it.
 */
package com.solvonix.nzb360.onboarding

private class OnboardingFlowNext1(private val receiver: OnboardingViewModel) : () -> kotlin.Unit {
  override operator fun invoke() = receiver.next()
}
