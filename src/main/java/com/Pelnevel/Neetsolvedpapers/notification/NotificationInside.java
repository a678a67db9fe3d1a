/*
 * Shows a web page whose address comes from the link extra, with a spinner while pages load and an
 * interstitial ad before leaving. The WebViewClient drives the spinner through the pageFinished
 * and hasError flags, sends links ending in ".pdf" to an outside viewer and loads all other links
 * in place. The ad loaded in onCreate is shown on the first back from the toolbar arrow; its
 * dismissal calls onBackPressed again, which then leaves because the shown ad was cleared. The
 * hardware back key instead walks the page history and finishes without the ad.
 */
package com.Pelnevel.Neetsolvedpapers.notification;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.syllabus.PrefKeys;

import databinding.ActivityNotificationInsideBinding;

import utils.AppUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.text.StringsKt;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

public final class NotificationInside extends AppCompatActivity {
    private InterstitialAd interstitialAd;
    private ActivityNotificationInsideBinding binding;
    /**
     * True between loads; a page start sets it false, and a finish without error sets it back.
     */
    private boolean pageFinished = true;
    /**
     * While set, a finished load leaves the spinner up, and the flag is cleared for the next load.
     */
    private boolean hasError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int themeIndex = this.getSharedPreferences(PrefKeys.instance.getThemePrefsName(), MODE_PRIVATE)
                .getInt(PrefKeys.instance.getThemeKey(), 0);
        AppUtils.applyTheme(this, themeIndex);
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationInsideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        ActionBar aactionBar = getSupportActionBar();
        if (aactionBar != null) {
            aactionBar.setDisplayHomeAsUpEnabled(true);
        }

        ActionBar aactionBar2 = getSupportActionBar();
        if (aactionBar2 != null) {
            aactionBar2.setDisplayShowHomeEnabled(true);
        }

        ActionBar aactionBar3 = getSupportActionBar();
        if (aactionBar3 != null) {
            aactionBar3.setTitle("");
        }
        // The spinner stays hidden until a page starts loading.
        binding.progressBar.setVisibility(View.GONE);

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Routed through onBackPressed so the toolbar arrow gets the ad, unlike the back
                // key.
                NotificationInside.this.onBackPressed();
            }
        });
        // Fully transparent, so the activity background shows behind the page.
        binding.webView.setBackgroundColor(Color.TRANSPARENT);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);
        // JavaScript is on so pages that need scripts work, and zoom works by gesture with the
        // on-screen buttons hidden.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        loadPageFromIntent();
        // Forced dark is applied only when the WebView supports it and
        // the dark-mode setting is on.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            if (this.getSharedPreferences(PrefKeys.instance.getDarkModePrefsName(), MODE_PRIVATE).getBoolean(PrefKeys.instance.getDarkModeKey(), false)) {
                // This only turns forced dark on; with the setting off, the WebView keeps its
                // default.
                WebSettingsCompat.setForceDark(binding.webView.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
            }
        }
        loadInterstitialAd();

    }

    private final void loadPageFromIntent() {
        // A missing link extra becomes the text "null" through String.valueOf and is passed to
        // loadUrl as it is; the client is installed right after this call.
        binding.webView.loadUrl(String.valueOf(this.getIntent().getStringExtra(PrefKeys.instance.getLinkKey())));
        setupWebViewClient();
    }

    private final void setupWebViewClient() {
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each new page, including one reached by a link, shows the spinner again.
                binding.progressBar.setVisibility(View.VISIBLE);
                setPageFinished(false);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // A load with hasError false sets pageFinished true, hides the spinner and shows
                // the WebView; with hasError true the spinner stays up and hasError is reset to
                // false.
                if (!hasError()) {
                    setPageFinished(true);
                }

                if (isPageFinished() && !hasError()) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.webView.setVisibility(View.VISIBLE);
                } else {
                    setHasError(false);
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The match is case-sensitive, so "a.pdf" goes to a viewer but "a.PDF" loads in
                // the WebView.
                if (StringsKt.endsWith(url, ".pdf", false)) {
                    // The link is handed over as a PDF-typed VIEW intent, and the spinner is
                    // hidden because no page will load here.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Uri uri = Uri.parse(url);
                    intent.setDataAndType(uri, "application/pdf");
                    binding.progressBar.setVisibility(View.GONE);

                    try {
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // With no PDF viewer installed, the user is told so.
                        AppUtils.showToast(view.getContext(), "No app found to open the PDF");
                    }
                } else
                    view.loadUrl(url);

                // The link is handled here, handed out or loaded by loadUrl, so the WebView does
                // not load it a second time.
                return true;
            }
        });
    }

    private final void loadInterstitialAd() {
        AdRequest adRequest = (new AdRequest.Builder()).build();
        // With ads turned off nothing is requested, interstitialAd stays null and back leaves at
        // once.
        if (PrefKeys.instance.isEnabled()) {
            InterstitialAd.load(
                    this.getApplicationContext(),
                    PrefKeys.instance.getAdUnitId(),
                    adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // A failed load leaves no ad, so back falls through to the default
                            // behaviour.
                            interstitialAd = null;
                        }

                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            NotificationInside.this.interstitialAd = interstitialAd;
                        }
                    });
        }
    }

    public final void setPageFinished(boolean finished) {
        this.pageFinished = finished;
    }

    public final void setHasError(boolean error) {
        this.hasError = error;
    }

    public final boolean isPageFinished() {
        return this.pageFinished;
    }

    public final boolean hasError() {
        return this.hasError;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history,
        // then finishes without going through onBackPressed.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                this.finish();
            }

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        InterstitialAd currentAd = this.interstitialAd;
        // All three checks read the same field; the callback is set before show so the dismissal
        // is caught.
        if (currentAd != null) {
            if (this.interstitialAd != null) {
                InterstitialAd ad=  this.interstitialAd;
                if(ad!=null)
                {
                    ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // By this point onAdShowedFullScreenContent has cleared the field, so
                            // this second call reaches super.onBackPressed and leaves.
                            NotificationInside.this.onBackPressed();

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // An ad that can't be shown is dropped, and back leaves as after a
                            // dismissed ad.
                            interstitialAd = null;
                            this.onAdDismissedFullScreenContent();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                            // Clearing the field here is what lets the re-entered onBackPressed
                            // take the plain exit path.
                            interstitialAd = null;
                        }
                    });
                }
            }

            InterstitialAd adToShow = this.interstitialAd;
            if (adToShow != null) {
                adToShow.show(this);
            }
        } else {
            // With no ad ready, the usual back handling runs.
            super.onBackPressed();
        }

    }
}
