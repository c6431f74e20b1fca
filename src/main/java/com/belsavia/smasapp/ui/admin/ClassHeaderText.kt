/*
 * Shows a class as "code - name" in small body text, limited to two lines and ending in an
 * ellipsis when it is longer.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

@Composable
internal fun ClassHeaderText(code: String, name: String) {
    Text(
        "$code - $name",
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = MaterialTheme.typography.bodySmall
    )
}
