/*
 * Builds row content from the shared generating flag: while the flag is true, a small spinner
 * followed by "Generating..."; otherwise the plain "Generate Questions" text.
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

internal fun AdminDailyPracticeGenerateLabel(isGeneratingState: MutableState<Boolean>): @Composable RowScope.() -> Unit = {
    if (isGeneratingState.value) {
        CircularProgressIndicator(
            modifier = Modifier.size(18.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            strokeWidth = 2.dp,
        )
        Spacer(Modifier.width(8.dp))
        Text("Generating...")
    } else {
        Text("Generate Questions")
    }
}
