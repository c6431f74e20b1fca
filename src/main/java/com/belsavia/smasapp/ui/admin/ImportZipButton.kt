/*
 * Row content for an import-ZIP button, given as a RowScope lambda holding one single-line text
 * label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val ImportZipButton: @Composable RowScope.() -> Unit = {
    Text(
        text = "Import ZIP",
        maxLines = 1
    )
}
