/*
 * Supplies a lazy-list item that shows the bold heading "Chat" with 6 dp of top padding, styled
 * the same as JoinedLabel and DidntJoinLabel.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal val ChatLabel: @Composable LazyItemScope.() -> Unit = {
    Text(
        "Chat",
        Modifier.padding(top = 6.dp),
        fontWeight = FontWeight.Bold,
    )
}
