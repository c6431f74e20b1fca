/*
 * Captures a slot key, slot tracker, view store, visuals and bottom gap so that LoadPreviewImage
 * can be passed around and re-invoked as a no-argument composable.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.student.state.SlotStatusTracker

class LoadPreviewImageLoadedRetry(
    private val slotKey: String,
    private val adSlots: SlotStatusTracker,
    private val adViews: AdViewStore,
    private val visuals: AdSlotVisuals,
    private val bottomGap: Float
) : @Composable() (() -> Unit) {
    @Composable
    override fun invoke() = LoadPreviewImage(slotKey, adSlots, adViews, visuals, bottomGap)
}
