package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text

private object MaxScoreChangeHandler : Function3<RowScope, Composer?, Int, Unit> {
    /**
     * Row content that shows a single chevron; scope and changed flags go unused.
     */
    override fun invoke(scope: RowScope, composer: Composer?, changed: Int) {
        Text("›")
    }
}
