/*
 * Forwards ad load results for one slot to a HomeAdSlotRegistry, marking that slot's key as loaded
 * or failed when the AdListener callbacks arrive.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.student.state.HomeAdSlotRegistry
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

private class AdSlotListener(
    private val adSlots: HomeAdSlotRegistry,
    private val slotKey: String
) : AdListener() {
    override fun onAdLoaded() {
        adSlots.markLoaded(slotKey)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        adSlots.markFailed(slotKey)
    }
}
