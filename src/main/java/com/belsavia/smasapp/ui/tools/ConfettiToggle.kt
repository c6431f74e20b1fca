/*
 * Switch handler that updates the on-screen confetti flag, then passes the same value to
 * StudentPickerCache.saveFlag under the key confetti.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import androidx.compose.runtime.MutableState

class ConfettiToggle(
    private val context: Context,
    private val showConfetti: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        showConfetti.value = enabled
        StudentPickerCache.saveFlag(context, "confetti", enabled)
    }
}
