package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text

class ReturnToTeacherButtonContent(
    private val visuals: LiveVisuals,
) : Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer?, changed: Int) {
        // Uses the accent colour, not visuals.text like the other buttons.
        Text(text = "Return to Teacher", color = visuals.accent)
    }
}
