/*
 * Returns the same ad view for every context, first removing it from any parent ViewGroup so it
 * can be added again.
 */
package com.belsavia.smasapp

import android.content.Context
import android.view.ViewGroup

import com.google.android.gms.ads.AdView

private class DetachAdViewFactory(private val adView: AdView) : (Context) -> AdView {
    override fun invoke(ctx: Context): AdView {
        (adView.parent as? ViewGroup)?.removeView(adView)
        return adView
    }
}
