/*
 * Caches one AdView per slot key, building it only on first request, and later detaches and
 * destroys every cached view at once.
 */
package com.belsavia.smasapp

import android.view.ViewGroup
import com.google.android.gms.ads.AdView

internal class HomeFeedAdViews {
    private val views = HashMap<String, AdView>()

    fun getOrCreate(slotKey: String, create: () -> AdView): AdView {
        return views[slotKey] ?: create().also { views[slotKey] = it }
    }

    fun destroyAll() {
        views.values.forEach { adView ->
            (adView.parent as? ViewGroup)?.removeView(adView)
            adView.destroy()
        }
        // Cleared after destroying, so later getOrCreate calls build fresh views.
        views.clear()
    }
}
