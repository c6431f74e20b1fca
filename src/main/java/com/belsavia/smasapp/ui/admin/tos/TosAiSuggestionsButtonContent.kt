/*
 * Button label that reads the shared generated flag, showing "Generate" while it is false and
 * "Regenerate" once it is true.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class TosAiSuggestionsButtonContent(
    private val hasGenerated: MutableState<Boolean>
) {
    @Composable
    operator fun RowScope.invoke() {
        Text(if (hasGenerated.value) "Regenerate" else "Generate")
    }
}
