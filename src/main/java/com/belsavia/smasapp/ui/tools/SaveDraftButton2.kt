/*
 * Button content for a RowScope slot that shows the fixed label "Save draft".
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private object SaveDraftButton2 {
    @Composable
    operator fun invoke(scope: RowScope) { Text("Save draft") }
}
