package com.belsavia.smasapp.ui.admin

import android.view.View

/** Stores the tour host view's on-screen position in the anchor registry. */
private fun Item(
    tourAnchorRegistry: WindowAnchorStore,
    tourHostView: View,
): () -> Unit = {
    val loc = IntArray(2).apply { tourHostView.getLocationOnScreen(this) }
    tourAnchorRegistry.mainWindowScreenOffset = packOffset(loc[0], loc[1])
}
