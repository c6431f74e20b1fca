/*
 * Button row content that shows only the given label text; the RowScope argument is unused.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class OutlinedButtonContent(private val label: String) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text(this.label)
    }

}
