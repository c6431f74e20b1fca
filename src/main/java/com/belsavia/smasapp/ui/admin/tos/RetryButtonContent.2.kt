package com.belsavia.smasapp.ui.admin.tos

import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

internal class RetryButtonContent : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(buttonScope: RowScope, composer: Composer, changed: Int) {
        // Same skip rule as the other button contents: render unless the changed mask says
        // unchanged and the composer is skipping.
        if (changed and 0x51 != 16 || !composer.skipping) {
            Text("Retry", composer = composer)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
