/*
 * Adapts toggleSelected into a one-argument function, forwarding each given service unchanged.
 */
package com.solvonix.nzb360.onboarding

private class OnboardingFlowToggle(private val receiver: OnboardingViewModel) : (OnboardingService) -> kotlin.Unit {
  override operator fun invoke(service: OnboardingService) = receiver.toggleSelected(service)
}
