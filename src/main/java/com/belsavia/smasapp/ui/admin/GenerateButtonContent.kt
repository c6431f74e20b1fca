/*
 * Builds button content that switches between a progress state and the idle label, based on the
 * generation flag.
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

fun GenerateButtonContent(
    isGenerating: MutableState<Boolean>
): @Composable RowScope.() -> Unit = {
    if (isGenerating.value) {
        // The spinner is drawn in `onPrimary`, the text colour of the primary button, so it shows
        // up on the button background. It is 18dp with a 2dp stroke.
        CircularProgressIndicator(
            modifier = Modifier.size(18.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            strokeWidth = 2.dp
        )
        // Leaves an 8dp gap between the spinner and the "Generating..." text.
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = "Generating...")
    } else {
        // Shown whenever `isGenerating` is false, which includes the state before the first run.
        Text("Generate Questions")
    }
}
