package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Dialog body that shows the date picker for the given datePickerState.
 */
class DatePickerDialogLambda(
    private val datePickerState: N.g2_2
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(dialogScope: ColumnScope, composer: Composer, flags: Int) {
        // Nothing changed since the last composition: skip this group.
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            N.f2_2.b(datePickerState, null, null, null, null, false, null, composer, 0)
        }
    }
}
