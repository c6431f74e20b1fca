/*
 * Renders the label content for the matrix-check button, placing a small spinner before the text
 * while validation runs.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun CheckMatrixButton(isValidating: MutableState<Boolean>) {
    // The state is read on each recomposition, so the spinner appears and disappears as the flag
    // flips.
    if (isValidating.value) {
        CircularProgressIndicator(modifier = Modifier.padding(end = 8.dp), strokeWidth = 2.dp)
    }
    Text("Check Matrix")
}
