/*
 * Fills a save button's row with a small progress indicator and "Saving..." while the shared
 * saving flag is true, and otherwise shows only "Save".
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

@Composable
fun RowScope.SaveButtonContent7(isSavingEdit: MutableState<Boolean>) {
    // Reading isSavingEdit.value here subscribes this content to the flag, so it recomposes when a
    // save starts or ends.
    if (isSavingEdit.value) {
        CircularProgressIndicator(modifier = Modifier.size(16.dp), color = MaterialTheme.colorScheme.onPrimary, strokeWidth = 2.dp)
        Spacer(Modifier.width(6.dp))
    }
    Text(if (isSavingEdit.value) "Saving..." else "Save")
}
