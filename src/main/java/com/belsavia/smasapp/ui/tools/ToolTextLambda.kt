/*
 * Composable lambda that holds text, a modifier and a default value, then renders them through
 * ToolText when it is invoked.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ToolTextLambda(
    private val text: String,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        ToolText(text, modifier, default)
    }
}
