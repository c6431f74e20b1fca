/*
 * Stateless slot content for a button row that shows the fixed label Close and takes the row scope
 * as its argument.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object CloseButtonContent3 {
/**
 * Label of the close button.
 */
@Composable
operator fun invoke(
    rowScope: RowScope,
) {
    Text(text = "Close")
}

}
