/*
 * Fills a Copy button's row with an 18 dp copy icon, a 6 dp gap and the "Copy" label, for use
 * inside the caller's button.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy

/** Icon and label content for a "Copy" text button. */
@Composable
fun RowScope.CopyButtonContent() {
    // The description is null because the "Copy" text beside the icon already labels the button.
    Icon(
        imageVector = Icons.Default.ContentCopy,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
    )
    Spacer(Modifier.width(6.dp))
    Text("Copy")
}
