/*
 * Draws the label of the daily practice settings save button, switching to a spinner with
 * "Saving..." while the shared saving flag is true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SaveButtonLabel5(
    private val isSaving: MutableState<Boolean>
) {
    @Composable
    operator fun RowScope.invoke() {
        // Reading isSaving.value here makes the label recompose whenever the flag flips.
        if (isSaving.value) {
            // The spinner uses onPrimary, the colour meant for content on a primary background,
            // and an 18 dp size so it sits beside the text.
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                strokeWidth = 2.dp
            )
            Spacer(Modifier.width(8.dp))
            Text("Saving...")
        } else {
            Text("Save Daily Practice Settings")
        }
    }
}
