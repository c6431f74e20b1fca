/*
 * Supplies a lazy-list item with the bold heading "Joined" and 6 dp of top padding, matching the
 * ChatLabel and DidntJoinLabel headings.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal val JoinedLabel: @Composable LazyItemScope.() -> Unit = {
    Text(
        "Joined",
        Modifier.padding(top = 6.dp),
        fontWeight = FontWeight.Bold,
    )
}
