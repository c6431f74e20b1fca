/*
 * Switch handler that updates the haptics UI state first, then saves the same flag through
 * StudentPickerCache under the "haptics" key.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

internal class HapticsToggleHandler(
    private val context: android.content.Context,
    private val useHaptics: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        useHaptics.value = enabled
        StudentPickerCache.saveFlag(context, "haptics", enabled)
    }
}
