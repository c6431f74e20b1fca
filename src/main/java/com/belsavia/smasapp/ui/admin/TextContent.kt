/*
 * Renders the given text through StudentHeadline when invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

internal class TextContent(
    private val text: String,
) {
    @Composable
    operator fun invoke() {
        StudentHeadline(text)
    }
}
