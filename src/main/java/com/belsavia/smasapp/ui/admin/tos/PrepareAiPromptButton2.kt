package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * Label limited to one line so a narrow row does not wrap the button text.
 */
object PrepareAiPromptButton2 : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        Text("Prepare AI Prompt", maxLines = 1)
    }
}
