package com.solvonix.nzb360.dashboard2.Screens.Settings;

import android.os.Bundle;

import unnamed.ContentSetter;
import androidx.appcompat.app.AppCompatActivity;

public final class Dashboard2Settings extends AppCompatActivity {

    public static final int $stable = 8;

    @Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the settings screen, whose tab list starts from the saved layout on first
        // composition.
        ContentSetter.setContent(this, ComposableSingletons$Dashboard2SettingsKt.INSTANCE.getLambda$853377791$app());
    }
}
