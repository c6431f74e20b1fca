/*
 * Detaches a released AdView from its parent; a view without a ViewGroup parent is left alone.
 */
package com.belsavia.smasapp

import android.view.ViewGroup
import com.google.android.gms.ads.AdView

private class AdViewReleaser : (AdView) -> Unit {
    override fun invoke(released: AdView) {
        (released.parent as? ViewGroup)?.removeView(released)
    }
}
