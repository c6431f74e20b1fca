/*
 * Button content for the Restore action. While isBusy is true it shows only a small spinner in the
 * onPrimary color; otherwise it shows an icon followed by the word "Restore". As a RowScope
 * extension, it can only be called from a Row-scoped slot such as a button's content.
 */
package com.belsavia.smasapp.ui.admin.recyclebin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Restore
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.RestoreButtonContent(isBusy: Boolean) {
    if (isBusy) {
        CircularProgressIndicator(
            modifier = Modifier.size(16.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            strokeWidth = 2.dp
        )
    } else {
        // A null contentDescription marks the icon decorative, and the "Restore" text beside it
        // supplies the spoken label.
        Icon(
            Icons.Filled.Restore,
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        Text(
            "Restore",
            modifier = Modifier.padding(start = 6.dp)
        )
    }
}
