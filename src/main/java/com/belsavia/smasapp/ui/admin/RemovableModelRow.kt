/*
 * Shows an image preview of any model and passes the remove callback to ImagePreview.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

internal class RemovableModelRow(private val model: Any?, private val onRemove: () -> Unit) {
    @Composable
    operator fun invoke() {
        ImagePreview(model, onRemove)
    }
}
