package com.solvonix.nzb360.onboarding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Onboarding's SABnzbd with a wrong API key: the server refuses it and DONE says not connected (own JVM: the app keeps its settings in static fields). */
@RunWith(RobolectricTestRunner.class)
public class OnboardingSabnzbdWrongKeyTest {
    @Test
    public void aWrongApiKeyIsNotConnected() throws Exception {
        OnboardingFlowTest.runFlow(true, "wrong");
    }
}
