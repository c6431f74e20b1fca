/*
 * Composable that always renders the same fixed text and takes no input.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object TosCellPlaceholderBox {
    @Composable
    operator fun invoke() {
        Text(text = "60")
    }
}
