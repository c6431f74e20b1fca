package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.avatar.LiveScreenComponents

class LiveConnectionStatusContent(
    private val connectionState: ConnectionState,
    private val isLive: Boolean,
    private val visuals: LiveVisuals,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Passes the captured changed flags, not the invoke parameter, with the lowest bit forced
        // on, through updateChangedFlags.
        LiveScreenComponents.StatusBanner(connectionState, isLive, visuals, composer, updateChangedFlags(this.changed or 1))
    }
}
