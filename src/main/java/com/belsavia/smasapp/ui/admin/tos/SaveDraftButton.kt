/*
 * Stateless singleton row content that shows the fixed text "Save Draft" and ignores its RowScope.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object SaveDraftButton : @Composable (RowScope) -> Unit {
    @Composable override fun invoke(rowScope: RowScope) {
        Text("Save Draft")
    }
}
