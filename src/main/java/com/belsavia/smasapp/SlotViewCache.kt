/*
 * Caches one ad view per slot key, creating each lazily, and destroys them all at once.
 */
package com.belsavia.smasapp

import ads.AdViewHandle
import android.view.ViewGroup

class SlotViewCache {
    private val views = hashMapOf<String, AdViewHandle>()

    fun getOrCreateView(
        slotKey: String,
        factory: HomeAdViewFactory,
    ): AdViewHandle {
        // The factory runs only when the key has no cached view.
        return views.getOrPut(slotKey) { factory() }
    }

    fun disposeAll() {
        views.values.forEach { view ->
            // Detach from the parent before destroying
            (view.parent as? ViewGroup)?.removeView(view)
            view.destroy()
        }
        // Emptying the map lets later calls create fresh views.
        views.clear()
    }
}
