/*
 * An activity that, once created, runs ColorResources setup on itself and then sets its Compose
 * content from SettingsAuthenticationScreenKt.getBiometricAuthContent().
 */
package com.solvonix.nzb360.settings;

import android.os.Bundle;

import unnamed.ColorResources;
import unnamed.ContentSetter;
import androidx.appcompat.app.AppCompatActivity;

public final class SettingsAuthenticationScreen extends AppCompatActivity {
    public static final int $stable = 8;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ColorResources.setup(this);
        ContentSetter.setContent(this, SettingsAuthenticationScreenKt.getBiometricAuthContent());
    }
}
