package com.solvonix.nzb360.onboarding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The same onboarding with a wrong Sonarr key: the stand-in refuses it and DONE shows Sonarr not connected. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingArrWrongKeyTest {

    @Test
    public void aWrongKeyLeavesSonarrNotConnected() throws Exception {
        OnboardingArrTest.runFlow("wrong-key");
    }
}
