package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda

/**
 * Button label that toggles wording based on whether every visible student is already selected.
 */
class SelectAllStudentsButtonContent(
    private val allVisibleSelected: Boolean
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Recomposes unless the flags show no change and skipping is allowed.
        if (changed and 0x51 != 16 || !composer.skipping) {
            Text(
                text = if (allVisibleSelected) "Deselect All Students" else "Select All Students",
                fontSize = 12.sp,
                fontWeight = FontWeight.B
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
