package com.belsavia.smasapp.ui.admin.recyclebin

import Y4.c0_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.admin.adminIconTint

/**
 * Overflow-menu trigger icon; the description gives it a spoken label for accessibility.
 */
val MoreActionsIcon: @Composable () -> Unit = {
    Icon(c0_2.a(), contentDescription = "More actions", tint = adminIconTint())
}
