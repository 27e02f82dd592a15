package com.solvonix.nzb360;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.solvonix.nzb360.databinding.HelpCenterMarkdownViewBinding;

/**
 * One help guide or news page: "Title" names it in the toolbar, "Url" is the page's key on the
 * help site (e.g. "sonarrguide", "news").
 */
public class HelpCenterMarkdownView extends AppCompatActivity {
    /** The maker's help pages. */
    public static String helpBaseUrl = "https://vendor-site.example/help/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelpCenterMarkdownViewBinding binding = HelpCenterMarkdownViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra("Title");
        binding.toolbar.setTitle(title != null ? title : "Help Center");
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        String page = getIntent().getStringExtra("Url");
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.loadUrl(helpBaseUrl + (page != null ? page : ""));
    }
}
