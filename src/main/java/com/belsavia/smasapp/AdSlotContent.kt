/*
 * Wraps one composable call as a reusable content object: the five constructor values are captured
 * once and passed unchanged to LoadPreviewImage each time Compose invokes it.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.belsavia.smasapp.ui.student.state.SlotStatusTracker
import kotlin.jvm.functions.Function2

class AdSlotContent(
    private val slotKey: String,
    private val adSlots: SlotStatusTracker,
    private val adViews: SlotViewCache,
    private val visuals: AppPalette,
    private val bottomGap: Float,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LoadPreviewImage(slotKey, adSlots, adViews, visuals, bottomGap)
    }
}
