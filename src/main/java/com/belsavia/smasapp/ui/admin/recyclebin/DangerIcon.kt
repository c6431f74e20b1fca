package com.belsavia.smasapp.ui.admin.recyclebin

import W4.R4_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Decorative icon: null contentDescription keeps screen readers from announcing it.
 */
val DangerIcon: @Composable () -> Unit = {
    Icon(R4_2.a(), contentDescription = null, tint = DangerRed)
}
