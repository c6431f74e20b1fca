/*
 * Button label that reads the selection state, so it recomposes when the selection changes.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// Label shows the live selection count.
@Composable
internal fun RowScope.AddSelectedButtonContent(selection: MutableState<TosAiSuggestionSelection>) {
    val sel = selection.value
    val n = sel.selectedCount
    // A count of zero or less hides the number, and 3 gives "Add Selected (3)".
    Text(if (n > 0) "Add Selected ($n)" else "Add Selected")
}
