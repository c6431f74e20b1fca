/*
 * Row-scoped button content that shows the plain Undo label, with no icon or extra styling.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object UndoButtonContent : @Composable (RowScope) -> Unit {
    @Composable
        override operator fun invoke(rowScope: RowScope) {
            Text("Undo")
    }
}
