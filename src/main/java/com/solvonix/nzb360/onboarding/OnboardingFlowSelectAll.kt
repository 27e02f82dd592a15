/*
 * Exposes the held view model's selectAll() as a no-argument function value.
 */
package com.solvonix.nzb360.onboarding

private class OnboardingFlowSelectAll(private val receiver: OnboardingViewModel) : () -> kotlin.Unit {
  override operator fun invoke() = receiver.selectAll()
}
