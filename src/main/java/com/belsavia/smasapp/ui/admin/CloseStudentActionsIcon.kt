package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import kotlin.jvm.internal.Lambda

/**
 * Stateless close icon for the student actions panel. The content description is the only label
 * screen readers get for it.
 */
object CloseStudentActionsIcon : Lambda<Unit>(2), Function2<Composer?, Int, Unit?> {
    @Composable
    override operator fun invoke(`$composer`: Composer?, `$changed`: Int) {
        // The body is skipped only when the masked flags equal 2 (unchanged) and the composer is
        // skipping.
        if ((`$changed` and 11) != 2 || !`$composer`!!.skipping) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = "Close student actions")
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
