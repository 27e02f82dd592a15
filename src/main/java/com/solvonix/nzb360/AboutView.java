package com.solvonix.nzb360;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solvonix.nzb360.databinding.AboutviewBinding;

/**
 * About and "what's new": the running version and the change log (the layout's change log view
 * reads it from the app's resources); "give thanks" opens the donation screen.
 */
public class AboutView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AboutviewBinding binding = AboutviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        String version = "?";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        binding.aboutviewVersion.setText("Version " + version);
        binding.giveThanks.setOnClickListener(v -> startActivity(new Intent(this, DonateView.class)));
    }
}
