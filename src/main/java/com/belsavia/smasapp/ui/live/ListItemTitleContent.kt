package com.belsavia.smasapp.ui.live

import app.dto.LiveSessionSummaryPerson
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

fun ListItemTitleContent(
    items: List<LiveSessionSummaryPerson>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    // The index must be valid for items. The colour is LiveMuted, not a LiveVisuals value.
    val item = items[index]
    Text(text = item.full_name, color = LiveMuted)
}
