/*
 * Singleton composable that takes a RowScope argument, shows the text Save and never reads the
 * row.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text

object SaveActionButtonContent : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(row: RowScope) {
        Text("Save")
    }
}
