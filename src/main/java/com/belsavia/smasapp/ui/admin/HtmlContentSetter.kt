/*
 * Writes each received string into the shared HTML content state, replacing the previous value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class HtmlContentSetter(
    private val htmlContent: MutableState<String>
) : (String) -> Unit {
    override fun invoke(content: String) {
        htmlContent.value = content
    }
}
