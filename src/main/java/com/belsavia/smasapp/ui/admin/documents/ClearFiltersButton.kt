/*
 * Button label "Clear search and filter", declared on RowScope so it can serve as button content.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

data object ClearFiltersButton {
    @Composable
    operator fun RowScope.invoke() {
        Text("Clear search and filter")
    }
}
