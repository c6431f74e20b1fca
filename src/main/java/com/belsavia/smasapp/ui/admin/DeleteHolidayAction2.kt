package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

/**
 * Trash icon for a holiday row. The date is put in the content description so screen readers can
 * tell rows apart.
 */
class DeleteHolidayAction2(
    private val shortDate: String,
) : Function2<Composer?, Int, Unit> {

    @Composable
    override fun invoke(it: Composer?, changed: Int) {
        // The content description names the specific holiday, for example "Delete holiday on Mar
        // 3".
        Icon(
            imageVector = W4.S4_2.a(),
            contentDescription = "Delete holiday on $shortDate",
            tint = mutedTextColor(),
        )
    }
}
