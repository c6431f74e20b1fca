package com.belsavia.smasapp

import X3.g_2
import android.content.Context
import android.view.ViewGroup

/**
 * Detaches the ad view from its current parent before handing it out again.
 */
internal class DetachAdViewAction(private val adView: g_2) : (Context) -> g_2 {
    /**
     * A view can have only one parent; removing it first stops an error when it is reused in a new
     * host.
     */
    override fun invoke(context: Context): g_2 {
        (adView.parent as? ViewGroup)?.removeView(adView)
        return adView
    }
}
