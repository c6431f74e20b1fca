package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text

class PreviousButtonContent(
    private val visuals: LiveVisuals,
) : Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer?, changed: Int) {
        // The row scope and composer are not used; the colour comes from visuals.text.
        Text(text = "Previous", color = visuals.text)
    }
}
