/*
 * Composable slot that shows its captured text through HintText.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class TextContent3(
    private val text: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HintText(text)
    }
}
