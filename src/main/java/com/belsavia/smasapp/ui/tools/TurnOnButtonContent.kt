package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text

private object TurnOnButtonContent : Function3<RowScope, Composer?, Int, Unit> {
    /**
     * Fixed "Turn on" label for a row-based button.
     */
    override fun invoke(scope: RowScope, composer: Composer?, changed: Int) {
        Text("Turn on")
    }
}
