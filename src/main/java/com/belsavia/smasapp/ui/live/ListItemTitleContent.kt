package com.belsavia.smasapp.ui.live

import app.dto.LiveSessionSummaryPerson
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text

class ListItemTitleContent(
    private val items: List<LiveSessionSummaryPerson>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The index must be valid for items. The colour comes from getLiveMuted(), not a
        // LiveVisuals value.
        val item = items[index]
        Text(text = item.fullName, color = getLiveMuted())
    }
}
