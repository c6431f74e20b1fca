package com.belsavia.smasapp.ui.live

import app.dto.LiveSessionListItem
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text

class GoLiveButtonLabel(
    private val running: LiveSessionListItem?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Only whether running is null matters here; none of its fields are read.
        Text(
            text = if (running != null) "Live session running" else "Go live",
        )
    }
}
