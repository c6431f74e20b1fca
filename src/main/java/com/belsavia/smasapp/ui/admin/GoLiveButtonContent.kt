/*
 * Fills a button row with an 18 dp live icon, an 8 dp gap and the text "Go live · class
 * discussion". The icon has no contentDescription, so only the text is announced, and the gap is 2
 * dp wider than in the create-class button.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text

@Composable internal fun RowScope.GoLiveButtonContent() {
    Icon(
        Icons.Filled.LiveTv,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
    )
    Spacer(Modifier.width(8.dp))
    Text("Go live · class discussion")
}
