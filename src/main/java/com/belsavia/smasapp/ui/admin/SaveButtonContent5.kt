/*
 * Stateless singleton composable taking a RowScope that only shows the text Save, ignoring the
 * row.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text

object SaveButtonContent5 : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(row: RowScope) {
        Text("Save")
    }
}
