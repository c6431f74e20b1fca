/*
 * Builds an AdView for a home card. The banner is an anchored adaptive one, sized to the card's
 * width in dp for the current orientation. Its listener is an AdSlotObserver built from adSlots
 * and slotKey.
 */
package com.belsavia.smasapp

import android.content.Context
import com.belsavia.smasapp.ui.student.state.SlotStatusTracker
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class HomeAdViewFactory(
    private val context: Context,
    private val cardWidthDp: Int,
    private val adSlots: SlotStatusTracker,
    private val slotKey: String
) : Function0<AdView> {
    override fun invoke(): AdView {
        val view = AdView(context)
        view.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
        // The size depends on cardWidthDp and on the orientation at the moment invoke runs.
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, cardWidthDp)
        view.setAdSize(adSize)
        view.setAdListener(AdSlotObserver(adSlots, slotKey))
        return view
    }
}
