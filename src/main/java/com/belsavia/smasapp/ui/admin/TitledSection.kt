/*
 * Wraps a title and column content into a no-argument composable that defers to titledSection when
 * invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

class TitledSection(
    private val title: String,
    private val content: @Composable ColumnScope.() -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = titledSection(title, content)
}
