/*
 * A click handler that writes its fixed hex color string into the shared post background state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class AdminClassPostColorSelection(
    private val colorHex: String,
    private val postBackground: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        postBackground.value = colorHex
    }
}
