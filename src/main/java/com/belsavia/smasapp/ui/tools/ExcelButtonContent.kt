/*
 * Row-scoped button content that shows the single text label Excel, with no icon or extra styling.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ExcelButtonContent : @Composable (RowScope) -> Unit {
    @Composable
        override operator fun invoke(rowScope: RowScope) {
                Text("Excel")
    }
}
