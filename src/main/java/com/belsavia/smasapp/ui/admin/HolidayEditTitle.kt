package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Icon

/**
 * Builds the edit icon whose description names the holiday's short date for screen readers.
 */
private fun HolidayEditTitle(shortDate: String): Content2 {
    return Content2 {
        Icon(
            imageVector = W4.W4_2.a(),
            contentDescription = "Edit holiday on $shortDate",
            tint = mutedTextColor()
        )
    }
}
