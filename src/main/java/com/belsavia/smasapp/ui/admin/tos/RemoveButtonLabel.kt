/*
 * A stateless composable that shows the fixed text "Remove" as a row-scoped button label.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object RemoveButtonLabel {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text("Remove")
    }
}
