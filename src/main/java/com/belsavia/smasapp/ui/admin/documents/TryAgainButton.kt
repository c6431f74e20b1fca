/*
 * Button label "Try Again", written as a RowScope extension so it fits Material button content
 * slots.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

data object TryAgainButton {
    @Composable
    operator fun RowScope.invoke() {
        Text("Try Again")
    }
}
