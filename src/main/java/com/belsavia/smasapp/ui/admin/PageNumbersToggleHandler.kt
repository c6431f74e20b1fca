package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/** Updates the page-number toggle state. */
private class PageNumbersToggleHandler(
    /** MutableState receiving page-number toggle changes. */
    private val showPageNumbers: MutableState<Boolean>
) : (Boolean) -> Unit {
    /**
     * The new value replaces the old one; it is not flipped, so repeated calls with the same value
     * change nothing.
     */
    override fun invoke(enabled: Boolean) {
        showPageNumbers.value = enabled
    }
}
