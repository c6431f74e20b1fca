package com.belsavia.smasapp.ui.admin.tos

import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

internal class LinkExistingAssessmentContent : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(buttonScope: RowScope, composer: Composer, changed: Int) {
        when {
            // Renders the label unless the changed mask shows no change and the composer can skip.
            changed and 0x51 != 16 || !composer.skipping -> {
                Text("Link Existing Assessment",
                    composer = composer)
            }
            else -> composer.skipToGroupEnd()
        }
    }
}
