package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

/**
 * Icon for the attempt actions control, described for accessibility as "Attempt actions".
 */
private object AttemptActionsContent : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        Icon(
            imageVector = attemptActionsIcon,
            contentDescription = "Attempt actions",
            tint = actionIconTint(),
        )
    }
}
