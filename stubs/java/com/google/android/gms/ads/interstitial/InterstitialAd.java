// Stand-in for Google Mobile Ads com.google.android.gms.ads.interstitial.InterstitialAd. No ad
// server exists here: load reports "no fill" on the main thread, unless test device ids are set
// through MobileAds.setRequestConfiguration, when it serves a plain test ad as the SDK does for
// test devices. That ad shows nothing: show reports it shown and then dismissed; a second show
// fails as in the SDK.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public abstract class InterstitialAd {
    private static final String DOMAIN = "com.google.android.gms.ads";

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        boolean testDevice = !MobileAds.getRequestConfiguration().getTestDeviceIds().isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (testDevice) {
                loadCallback.onAdLoaded(new TestAd());
            } else {
                loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill.", DOMAIN));
            }
        });
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    private static final class TestAd extends InterstitialAd {
        private FullScreenContentCallback callback;
        private boolean shown;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            FullScreenContentCallback current = callback;
            if (current == null) {
                shown = true;
                return;
            }
            if (shown) {
                current.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", DOMAIN));
                return;
            }
            shown = true;
            current.onAdShowedFullScreenContent();
            new Handler(Looper.getMainLooper()).post(current::onAdDismissedFullScreenContent);
        }
    }
}
