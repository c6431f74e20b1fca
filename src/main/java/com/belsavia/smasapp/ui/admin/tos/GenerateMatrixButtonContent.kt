/*
 * Renders the label of the generate-matrix button and puts a small spinner before it while
 * generation runs.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import androidx.compose.ui.unit.dp

@Composable
internal fun RowScope.GenerateMatrixButtonContent(isGenerating: MutableState<Boolean>) {
    // Reading isGenerating.value here makes the content recompose whenever the flag changes.
    if (isGenerating.value) {
        // End padding separates the spinner from the label in the row.
        CircularProgressIndicator(modifier = ModifierCompanion.padding(end = 8.dp), strokeWidth = 2.dp)
    }
    Text("Generate TOS Matrix")
}
