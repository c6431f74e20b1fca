/*
 * Stores an edit into details only when the text has at most 500 characters; longer text is
 * dropped and the previous value stays, so pasting 600 characters changes nothing.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableState

class DescriptionChangeHandler(
    private val details: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(text: String) {
        if (text.length <= 500) {
            details.value = text
        }
    }
}
