package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Selects the given color as the post background.
 */
class PostBackgroundSetter(
    private val colorHex: String,
    private val postBackground: MutableState<String>,
) : () -> Unit {
    /**
     * The hex string is stored as given; no format check happens here.
     */
    override fun invoke() = run { postBackground.value = colorHex }
}
