package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Stateless label content for the finalize button, so a single instance serves every use.
 */
private object FinalizeExamButtonLabel : Function3<RowScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        p0: RowScope,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        Text("Finalize Exam")
    }
}
