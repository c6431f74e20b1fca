/*
 * Starts the Mobile Ads SDK for the activity and ignores the completion callback.
 */
package com.belsavia.smasapp

import com.google.android.gms.ads.MobileAds

class AdsInitializer(private val activity: MainActivity) {

    fun initializeAds() {
        MobileAds.initialize(activity) { }
    }
}
