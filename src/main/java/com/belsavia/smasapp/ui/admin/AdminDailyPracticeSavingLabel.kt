/*
 * Builds row content from the shared saving flag: while the flag is true, a small spinner followed
 * by "Saving..."; otherwise "Save Daily Practice Settings".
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

internal fun AdminDailyPracticeSavingLabel(isSavingState: MutableState<Boolean>): @Composable RowScope.() -> Unit = {
    if (isSavingState.value) {
        CircularProgressIndicator(
            modifier = Modifier.size(18.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            strokeWidth = 2.dp,
        )
        Spacer(Modifier.width(8.dp))
        Text("Saving...")
    } else {
        Text("Save Daily Practice Settings")
    }
}
