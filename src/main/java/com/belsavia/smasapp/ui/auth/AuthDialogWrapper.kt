/*
 * Bundles a dialog's palette, title, optional close callback and content, so that invoking it
 * later renders AuthDialog with exactly those arguments.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal class AuthDialogWrapper(
    private val palette: AuthPalette,
    private val title: String,
    private val onClose: (() -> Unit)?,
    private val content: @Composable ColumnScope.() -> Unit
) {
    @Composable
    operator fun invoke() {
        AuthDialog(palette, title, onClose, content)
    }
}
