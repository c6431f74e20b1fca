/*
 * Callback that reads where the dialog host view sits on screen and publishes that position as a
 * Compose Offset state.
 */
package com.belsavia.smasapp.ui.admin

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal class DialogWindowOffsetCapture(private val dialogHostView: View, private val dialogWindowScreenOffset: MutableState<Offset>) : () -> Unit {
    override fun invoke() {
        val offset = IntArray(2)
        // Fills index 0 with the x position and index 1 with the y position, in pixels.
        dialogHostView.getLocationOnScreen(offset)
        val screenOffset = Offset(offset[0].toFloat(), offset[1].toFloat())
        dialogWindowScreenOffset.value = screenOffset
    }
}
