/*
 * Row-scoped button content slot that renders the back label text given at construction; the
 * RowScope argument is not used.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class TextButtonLabel(
    private val backLabel: String
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        Text(backLabel)
    }
}
