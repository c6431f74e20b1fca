/*
 * Builds the row content for a membership button from two shared flags. Both are read during
 * composition, so a change to either one redraws the label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Label of the remove/restore membership button; a small spinner replaces it while the action runs.
internal fun membershipActionLabel(
    membershipActionLoading: MutableState<Boolean>,
    membershipActionIsRestore: MutableState<Boolean>
): @Composable RowScope.() -> Unit = {
    if (membershipActionLoading.value) {
        // A 16dp spinner with a 2dp stroke fits inside the button row in place of the text.
        CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
    } else {
        // The restore flag matters only when not loading; false shows Remove.
        Text(if (membershipActionIsRestore.value) "Restore" else "Remove")
    }
}
