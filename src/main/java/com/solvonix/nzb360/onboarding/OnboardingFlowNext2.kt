/*
 * Exposes the held view model's next() as a no-argument function value.
 */
package com.solvonix.nzb360.onboarding

private class OnboardingFlowNext2(private val receiver: OnboardingViewModel) : () -> kotlin.Unit {
  override operator fun invoke() = receiver.next()
}
