/*
 * Renders RemovableSection for a title, a removal callback and nested content, passing them
 * positionally as onRemove, content, title.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class RemovableSectionContent(
    private val title: String,
    private val onRemove: () -> Unit,
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable override fun invoke() = run { RemovableSection(onRemove, content, title) }
}
