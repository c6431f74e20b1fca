/*
 * Fills a button's row content for moving an item to the bin. While isDeleting is true it shows a
 * small 16 dp spinner in the onError color; otherwise it shows the "Move to Bin" label.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun RowScope.MoveToBinButtonContent(
    isDeleting: Boolean
) {
    // The spinner replaces the label rather than sitting beside it, so the two never appear
    // together.
    if (isDeleting) {
        CircularProgressIndicator(
            modifier = Modifier.size(16.dp),
            strokeWidth = 2.dp,
            color = MaterialTheme.colorScheme.onError
        )
    } else {
        Text("Move to Bin")
    }
}
