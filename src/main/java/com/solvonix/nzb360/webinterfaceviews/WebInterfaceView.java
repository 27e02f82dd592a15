/*
 * Shows one configured web interface, picked from GlobalSettings.WEB_INTERFACE_LIST by the "index"
 * intent extra, either in an embedded WebView or by handing its URL to a Custom Tab. onCreate
 * checks the index and stores the entry in webInterface, then takes one of two paths. The
 * external-browser path hides the WebView and calls LaunchCustomTab. The in-app path sets up
 * JavaScript, the menu button, pull-to-refresh and a WebViewClient, then loads the local or remote
 * URL. After each page load, a script reports the page's theme-color through JsInterface and
 * triggerStatusBarColorChange applies it; onResume re-reads the entry so menu button settings are
 * applied again.
 */
package com.solvonix.nzb360.webinterfaceviews;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.discord.panels.OverlappingPanelsLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.databinding.WebInterfaceViewBinding;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.helpers.NZB360Activity;
import com.solvonix.nzb360.helpers.NZB360LicenseAPI;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.helpers.NetworkSwitcher;
import com.solvonix.nzb360.settings.WebInterface;

import java.net.URISyntaxException;

import androidx.browser.customtabs.CustomTabsIntent;
import unnamed.Intrinsics;
import unnamed.StringUtils;
import kotlin.text.StringsKt;

public final class WebInterfaceView extends NZB360Activity {
    
    public static final int $stable = 8;
    /**
     * Set in onCreate before anything else reads it; each access below checks for null and throws
     * through Intrinsics if it was never assigned.
     */
    WebInterfaceViewBinding binding;
    /**
     * Only assigned after the index check in onCreate or onResume passes; read through
     * getWebInterface.
     */
    public WebInterface webInterface;
    /**
     * One instance shared by the JavaScript bridge, which writes the page's theme color, and the
     * onPageFinished callback, which reads it.
     */
    private final JsInterface colorInterface = new JsInterface();
    
    /**
     * Opens the interface in a Custom Tab styled with the app background color and slide
     * animations. Any exception from building the URL or launching is caught and shown as a toast
     * naming the URL chosen by the same local-network test.
     */
    private final void LaunchCustomTab() {
        CustomTabsIntent.Builder customTabsIntent = new CustomTabsIntent.Builder();
        customTabsIntent.setShowTitle(false);
        customTabsIntent.setToolbarColor(this.getResources().getColor(R.color.newBGColor));
        customTabsIntent.setStartAnimations(((Context)this), R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit);
        customTabsIntent.setExitAnimations(((Context)this), R.anim.slide_in_left, R.anim.slide_out_right);
        customTabsIntent.setUrlBarHidingEnabled(true);
       
        try {
            Uri connectionUri = Uri.parse(this.getWebInterface().getConnectionString());
            // Example: with local connection enabled and isOnLocalSSID true for the saved SSIDs,
            // the local string is opened; if either is false, connectionUri is used.
            Uri url = this.getWebInterface().getLocalConnectionEnabled() && NetworkSwitcher.isOnLocalSSID(((Context)this), this.getWebInterface().getLocalSSIDs()).booleanValue() ? Uri.parse(this.getWebInterface().getLocalConnectionString()) : connectionUri;
            customTabsIntent.build().launchUrl(((Context)this), url);
        } catch (Exception e) {
            Toast.makeText(((Context)this), this.getWebInterface().getLocalConnectionEnabled() && NetworkSwitcher.isOnLocalSSID(((Context)this), this.getWebInterface().getLocalSSIDs()) ? "URL " + this.getWebInterface().getLocalConnectionString() + " is invalid.  Make sure it's fully qualified domain name, i.e. https://google.com" : "URL " + this.getWebInterface().getConnectionString() + " is invalid.  Make sure it's fully qualified domain name, i.e. https://google.com", Toast.LENGTH_LONG).show();
        }
       
        // Logged whether or not the launch succeeded.
        FirebaseAnalytics.getInstance(this.getBaseContext()).logEvent("WebInterface_LaunchedCustomTab", null);
    }

    /**
     * Pins the floating menu button to one corner with a 16dp inset: 1 is bottom right, 2 top
     * left, 3 top right, and any other value, including 0 or out-of-range numbers, falls back to
     * bottom left.
     */
    private void applyMenuButtonPosition(int position) {
        // Example: at density 2.75 this is (int) 44.0 = 44 px; fractional pixels are truncated.
        int marginPx = (int) (16 * getResources().getDisplayMetrics().density);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.menubutton.getLayoutParams();

        // Reset all rules and margins
        params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.leftMargin = 0;
        params.rightMargin = 0;
        params.topMargin = 0;
        params.bottomMargin = 0;

        // The same params object is reused when onResume calls this again, so the reset above
        // keeps the old corner's rules from combining with the new ones, such as LEFT and RIGHT
        // both being set.
        switch (position) {
            default: // Bottom Left
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.leftMargin = marginPx;
                params.bottomMargin = marginPx;
                break;
            case 1: // Bottom Right
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.rightMargin = marginPx;
                params.bottomMargin = marginPx;
                break;
            case 2: // Top Left
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                params.leftMargin = marginPx;
                params.topMargin = marginPx;
                break;
            case 3: // Top Right
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                params.rightMargin = marginPx;
                params.topMargin = marginPx;
                break;
        }

        // Setting the params back requests a new layout so the move becomes visible.
        binding.menubutton.setLayoutParams(params);
    }

    /**
     * Click handler for menu_button on the external-browser screen; calls OpenNavBar.
     */
    private static final void onCreate$lambda$0(WebInterfaceView this$0, View it) {
        this$0.OpenNavBar();
    }
    
    /**
     * Lets the launch button open the Custom Tab again from the external-browser screen.
     */
    private static final void onCreate$lambda$1(WebInterfaceView this$0, View it) {
        this$0.LaunchCustomTab();
    }
    
    /**
     * Handler for the floating menu button in the in-app path; calls OpenStartPane.
     */
    private static final void onCreate$lambda$2(WebInterfaceView this$0, View it) {
        this$0.OpenStartPane();
    }
    
    /**
     * Pull-to-refresh listener: starts a reload and clears the spinner at once, without waiting
     * for the page to finish loading.
     */
    private static final void onCreate$lambda$3(WebInterfaceView this$0) {
        WebInterfaceViewBinding viewBinding = this$0.binding;
        if (viewBinding == null) {
           Intrinsics.throwUninitializedPropertyAccessException("binding");
           throw null;
        } else {
           WebView webView = viewBinding.webview;
           webView.reload();
           viewBinding = this$0.binding;
           if (viewBinding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
           } else {
              viewBinding.refreshLayout.setRefreshing(false);
           }
        }
    }
    
    public final JsInterface getColorInterface() {
        return this.colorInterface;
    }

    /**
     * Throws instead of returning null, so callers can use the result directly.
     */
    public final WebInterface getWebInterface() {
        WebInterface webInterface = this.webInterface;
        if (webInterface == null) {
           Intrinsics.throwUninitializedPropertyAccessException("webInterface");
           throw null;
        } else {
           return webInterface;
        }
    }

    public final void setWebInterface(WebInterface webInterface) {
        this.webInterface = webInterface;
    }

    /**
     * Builds the screen and picks the browsing mode. An index missing from the intent (default -1)
     * or past the end of the list shows a toast and finishes without assigning webInterface.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Integer.MIN_VALUE is the window flag bit FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which
        // setStatusBarColor needs before it has any effect.
        this.getWindow().addFlags(Integer.MIN_VALUE);
        WebInterfaceViewBinding viewBinding = WebInterfaceViewBinding.inflate(this.getLayoutInflater());
        this.binding = viewBinding;
        this.setContentView(viewBinding.getRoot());
        BackButtonMenuEnabled = true;
        int webInterfaceIndex = this.getIntent().getIntExtra("index", -1);
        if (webInterfaceIndex < 0 || webInterfaceIndex >= GlobalSettings.WEB_INTERFACE_LIST.size()) {
            Toast.makeText(((Context)this), (CharSequence)"Web Interface No Longer Available", Toast.LENGTH_SHORT).show();
            this.finish();
        } else {
            Object item = GlobalSettings.WEB_INTERFACE_LIST.get(webInterfaceIndex);
            this.setWebInterface((WebInterface)item);
            // Tags the navigation fragment per interface; for example, index 2 gives
            // "webinterface_2".
            this.navigationFragment.tag = "webinterface_" + webInterfaceIndex;
            // Looked up after setContentView, because the view exists only once the binding's root
            // is attached.
            View panels = this.findViewById(R.id.overlapping_panels);
            this.overlapping_panels = (OverlappingPanelsLayout)panels;
            GlobalSettings.RefreshSettings(((Context)this), true);
            NZB360LicenseAPI.UpdateLicense(Boolean.valueOf(true), this);
            // External-browser path: no page loads here. The screen shows the interface's icon and
            // name with a button to relaunch the Custom Tab, which also opens right away.
            if (this.getWebInterface().getUseExternalBrowser()) {
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    return;
                }

                viewBinding.menubutton.setVisibility(View.GONE);

                this.findViewById(R.id.menu_button).setOnClickListener(v -> onCreate$lambda$0(this, v));
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    return;
                }

                viewBinding.launchwebviewButton.setOnClickListener(v -> onCreate$lambda$1(this, v));
                viewBinding = this.binding;
                if (viewBinding == null) {
                   Intrinsics.throwUninitializedPropertyAccessException("binding");
                   return;
                } else {
                   viewBinding.webview.setVisibility(View.GONE);
                   viewBinding = this.binding;
                   if (viewBinding == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      return;
                   } else {
                      viewBinding.refreshLayout.setVisibility(View.GONE);
                      viewBinding = this.binding;
                      if (viewBinding == null) {
                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                         return;
                      } else {
                         WebInterfaceViewBinding iconBinding = viewBinding;
                         WebInterface current = this.getWebInterface();
                         android.content.res.Resources resources = this.getResources();
                         iconBinding.icon.setImageDrawable(resources.getDrawable(Helpers.GetWebInterfaceIconByTag(current.getIcon())));
                         viewBinding = this.binding;
                         if (viewBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            return;
                         } else {
                            WebInterfaceViewBinding nameBinding = viewBinding;
                            current = this.getWebInterface();
                            nameBinding.webname.setText((CharSequence)current.getDisplayName());
                            // Runs last, after the icon and name are filled in, so the screen
                            // behind the tab is already complete.
                            this.LaunchCustomTab();
                         }
                      }
                   }
                }
            } else {
                this.EnableGestureSafeArea();
                viewBinding = this.binding;
                if (viewBinding == null) {
                   Intrinsics.throwUninitializedPropertyAccessException("binding");
                   return;
                } else {
                   // JavaScript is needed both by the web interface and by the theme-color script
                   // run in onPageFinished.
                   viewBinding.webview.getSettings().setJavaScriptEnabled(true);
                   viewBinding = this.binding;
                   if (viewBinding == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      return;
                   } else {
                      // Lets the interface's scripts use localStorage and sessionStorage.
                      viewBinding.webview.getSettings().setDomStorageEnabled(true);
                      viewBinding = this.binding;
                      if (viewBinding == null) {
                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                         return;
                      } else {
                         // Exposes colorInterface to page scripts as window.CC_FUND. Only
                         // processHTML can be called from there, because it alone carries
                         // @JavascriptInterface.
                         viewBinding.webview.addJavascriptInterface(this.colorInterface, "CC_FUND");
                         if (this.getWebInterface().getDesktopMode()) {
                            WebView myWebView = binding.webview;
                            setDesktopMode(myWebView, true);
                         }

                         // When shown, the button opens the start pane and sits in the saved
                         // corner; onResume repeats both steps so changed settings apply.
                         if (this.getWebInterface().getShowMenuIcon()) {
                            this.binding.menubutton.setOnClickListener(v -> onCreate$lambda$2(this, v));
                            applyMenuButtonPosition(this.getWebInterface().getMenuButtonPosition());
                         } else {
                            this.binding.menubutton.setVisibility(View.GONE);
                         }

                         // Disabling the layout stops the pull gesture; the listener attached
                         // below stays in place but is never triggered.
                         if (!this.getWebInterface().getPullToRefresh()) {
                            viewBinding = this.binding;
                            if (viewBinding == null) {
                               Intrinsics.throwUninitializedPropertyAccessException("binding");
                               return;
                            }

                            viewBinding.refreshLayout.setEnabled(false);
                         }

                         viewBinding = this.binding;
                         if (viewBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            return;
                         } else {
                            WebViewClient client = new WebViewClient() {
                                  // Runs after every page load, including navigation inside the
                                  // interface, so the status bar follows each page's theme color.
                                  @Override
                                  public void onPageFinished(WebView view, String url) {
                                     // Reads the page's theme-color meta tag into the JS interface
                                     String themeColorScript = "javascript:window.CC_FUND.processHTML( (function (){var metas = document.getElementsByTagName('meta'); \n\n   for (var i=0; i<metas.length; i++) { \n      if (metas[i].getAttribute(\"name\") == \"theme-color\") { \n         return metas[i].getAttribute(\"content\"); \n      } \n   } \n\n    return \"\";})() );";
                                     WebInterfaceViewBinding pageBinding = WebInterfaceView.this.binding;
                                     if (pageBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                     } else {
                                        // The callback ignores value and reads what processHTML
                                        // stored. With no theme-color tag the stored string is
                                        // empty, Color.parseColor throws, and the bar keeps its
                                        // current color.
                                        pageBinding.webview.evaluateJavascript(themeColorScript, value -> triggerStatusBarColorChange(colorInterface.getColor()));
                                        super.onPageFinished(view, url);
                                        // Writes cookies to persistent storage after each load so
                                        // sessions survive the process ending.
                                        CookieManager cookieManager = CookieManager.getInstance();
                                        cookieManager.flush();
                                     }
                                  }

                                  // Only links starting with "magnet:?" are intercepted. Any other
                                  // URL, or a null request, URL or view, returns false so the
                                  // WebView loads it itself.
                                  @Override
                                  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                     if (request != null) {
                                        Uri url = request.getUrl();
                                        if (url != null) {
                                           String urlString = url.toString();
                                           if (urlString != null && StringsKt.startsWith(urlString, "magnet:?", false) && view != null) {
                                              try {
                                                 Context context = view.getContext();
                                                 if (context != null) {
                                                    // Flag 1 is Intent.URI_INTENT_SCHEME. For a
                                                    // non-intent: URI such as a magnet link, it yields
                                                    // an ACTION_VIEW intent with the link as its data.
                                                    Intent intent = Intent.parseUri(urlString, 1);
                                                    // Clearing the component and selector and removing
                                                    // the URI-grant flags means only normal resolution
                                                    // of the data picks the receiving app, and no URI
                                                    // permission is passed along.
                                                    intent.setComponent(null);
                                                    intent.setSelector(null);
                                                    intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                                                    // Stops the WebView's own attempt to load a scheme
                                                    // it cannot display.
                                                    view.stopLoading();
                                                    PackageManager packageManager = context.getPackageManager();
                                                    // 65536 is MATCH_DEFAULT_ONLY, so only activities
                                                    // that accept implicit intents in the default
                                                    // category count.
                                                    ResolveInfo info = packageManager.resolveActivity(intent, 65536);
                                                    if (info != null) {
                                                    // A matching app receives the link, and returning
                                                    // true tells the WebView the URL was handled.
                                                    context.startActivity(intent);
                                                    } else {
                                                    // With no handler, a non-empty browser_fallback_url
                                                    // extra is loaded in the WebView instead; either way
                                                    // the magnet link itself is consumed.
                                                    String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                                                    if (fallbackUrl != null && fallbackUrl.length() != 0) {
                                                    view.loadUrl(fallbackUrl);
                                                    } else {
                                                    return true;
                                                    }

                                                    return true;
                                                    }

                                                    return true;
                                                 }
                                              } catch (URISyntaxException e) {
                                              }

                                              // Reached when parseUri throws or the view has no
                                              // context, letting the WebView try the link.
                                              return false;
                                           }
                                        }
                                     }

                                     return false;
                                  }
                               };

                            viewBinding.webview.setWebViewClient(client);

                            viewBinding = this.binding;
                            if (viewBinding == null) {
                               Intrinsics.throwUninitializedPropertyAccessException("binding");
                               return;
                            }

                            viewBinding.refreshLayout.setOnRefreshListener(() -> onCreate$lambda$3(this));

                            // Same local-versus-remote choice as LaunchCustomTab, made once at
                            // creation; a later network change does not switch the loaded URL.
                            if (this.getWebInterface().getLocalConnectionEnabled() && NetworkSwitcher.isOnLocalSSID(((Context)this), this.getWebInterface().getLocalSSIDs()).booleanValue()) {
                               viewBinding = this.binding;
                               if (viewBinding == null) {
                                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                                  return;
                               }

                               viewBinding.webview.loadUrl(this.getWebInterface().getLocalConnectionString());
                            } else {
                               viewBinding = this.binding;
                               if (viewBinding == null) {
                                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                                  return;
                               }

                               viewBinding.webview.loadUrl(this.getWebInterface().getConnectionString());
                            }

                            // Logged only for the in-app path; the Custom Tab path logs its own
                            // event.
                            FirebaseAnalytics.getInstance(this.getBaseContext()).logEvent("WebInterface_LaunchedInAppBrowser", null);
                         }
                      }
                   }
                }
            }
            // Runs for both paths, after the page or tab has been started, and opens the upgrade
            // screen on top when the web interfaces feature is locked.
            if (NZB360LicenseHelper.INSTANCE.isLocked(NZB360LicenseHelper.Service.WebInterfaces)) {
                Intent goProIntent = new Intent(this.getApplicationContext(), GoProView.class);
                goProIntent.putExtra("service", "WebInterfaces");
                this.startActivity(goProIntent);
            }
        }
    }

    /**
     * keyCode 4 is KEYCODE_BACK. While the WebView has history, Back goes to the previous page and
     * is consumed. Otherwise, or for any other key, the superclass handles it, so in the
     * external-browser path, whose WebView never loads, Back falls through.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == 4) {
            WebInterfaceViewBinding viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                return false;
            }

            if (viewBinding.webview.canGoBack()) {
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    return false;
                }

                WebView webView = viewBinding.webview;
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Refreshes settings and fetches the entry at the same index again, so menu button visibility
     * and corner follow edits. An out-of-range index leaves the current state untouched, and the
     * button stays hidden whenever the external browser is used.
     */
    @Override
    public void onResume() {
        super.onResume();
        GlobalSettings.RefreshSettings(this);
        int webInterfaceIndex = this.getIntent().getIntExtra("index", -1);
        if (webInterfaceIndex >= 0 && webInterfaceIndex < GlobalSettings.WEB_INTERFACE_LIST.size()) {
            Object item = GlobalSettings.WEB_INTERFACE_LIST.get(webInterfaceIndex);
            this.setWebInterface((WebInterface)item);
            WebInterfaceViewBinding viewBinding = this.binding;
            if (this.getWebInterface().getShowMenuIcon() && !this.getWebInterface().getUseExternalBrowser()) {
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    return;
                }
                viewBinding.menubutton.setVisibility(View.VISIBLE);
                this.applyMenuButtonPosition(this.getWebInterface().getMenuButtonPosition());
            } else {
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    return;
                }
                viewBinding.menubutton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Makes the WebView request desktop pages by replacing the first parenthesized part of the
     * user agent with "(X11; Linux x86_64)". It then turns on wide viewport, overview zoom-out and
     * pinch zoom without on-screen controls, and reloads. Example: "Mozilla/5.0 (Linux; Android;
     * Phone) AppleWebKit/…" becomes "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/…". With enabled
     * false, nothing changes.
     */
    public final void setDesktopMode(WebView $this$setDesktopMode, boolean enabled) {
        String newUserAgent = $this$setDesktopMode.getSettings().getUserAgentString();
        if (enabled) {
            try {
                String defaultUserAgentString = $this$setDesktopMode.getSettings().getUserAgentString();

                int firstParen = StringUtils.indexOf(defaultUserAgentString, "(", 0, false, 6);
                int lastParen = StringUtils.indexOf(defaultUserAgentString, ")", 0, false, 6);
                String oldAgentPart = defaultUserAgentString.substring(firstParen, lastParen + 1);
                String currentUserAgent = $this$setDesktopMode.getSettings().getUserAgentString();
                String newAgentPart = "(X11; Linux x86_64)";
                newUserAgent = StringsKt.replace(currentUserAgent, oldAgentPart, newAgentPart, false);

            } catch (Exception e) {
                e.printStackTrace();
            }

            $this$setDesktopMode.getSettings().setUserAgentString(newUserAgent);
            $this$setDesktopMode.getSettings().setUseWideViewPort(enabled);
            $this$setDesktopMode.getSettings().setLoadWithOverviewMode(enabled);
            $this$setDesktopMode.getSettings().setSupportZoom(true);
            $this$setDesktopMode.getSettings().setBuiltInZoomControls(true);
            $this$setDesktopMode.getSettings().setDisplayZoomControls(false);
            $this$setDesktopMode.reload();
        }
    }

    /**
     * Accepts color strings such as "#1e1e1e" from the theme-color tag. Empty or unparseable
     * values, including rgb() forms that Color.parseColor rejects, are swallowed so the bar keeps
     * its color.
     */
    public final void triggerStatusBarColorChange(String color) {
        try {
            this.getWindow().setStatusBarColor(Color.parseColor(color));
        } catch (Exception e) {
        }
    }

   /**
    * Holds the last theme-color string pushed from page JavaScript. The field is volatile because
    * WebView calls processHTML on its own background thread, while getColor is read on the main
    * thread.
    */
   public static final class JsInterface {
      
      public static final int $stable = 8;
      /**
       * Starts empty, which parseColor rejects, so nothing changes before a page reports a color.
       */
      private volatile String color = "";

      public final String getColor() {
         return this.color;
      }

      public final void setColor(String color) {
         this.color = color;
      }

      /**
       * Called from the page script with the meta tag's content, or an empty string when the page
       * has no theme-color tag.
       */
      @JavascriptInterface
      public final void processHTML(String html) {
         // String.valueOf turns a null argument into the text "null", which parseColor also
         // rejects.
         this.color = String.valueOf(html);
      }
   }
}
