/*
 * Composable that passes error, active, the optional onClick and content to
 * ComposeHelpers.OptionCard, so the card can be passed as a no-argument composable.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

internal class ToolButtonWrapper(
    private val error: Boolean,
    private val active: Boolean,
    private val onClick: (() -> Unit)?,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        ComposeHelpers.OptionCard(error, active, onClick, content)
    }
}
