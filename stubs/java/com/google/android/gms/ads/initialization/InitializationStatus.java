// Stand-in for Google Mobile Ads com.google.android.gms.ads.initialization.InitializationStatus
// (no adapters run here, so it holds nothing).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
