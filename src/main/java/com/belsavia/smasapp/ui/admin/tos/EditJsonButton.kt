/*
 * Row-scoped composable content that shows the fixed label "Edit JSON", matching the type of a
 * Material button's content slot.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

object EditJsonButton : @Composable (RowScope) -> Unit {
    @Composable override fun invoke(scope: RowScope) {
        Text("Edit JSON")
    }
}
