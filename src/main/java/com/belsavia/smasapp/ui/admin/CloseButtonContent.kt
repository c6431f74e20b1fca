package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

/**
 * Close icon slot whose tint comes from the admin colour scheme.
 */
object CloseButtonContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        Icon(Icons.Default.Close, "Close", tint = AdminColors.iconTint(composer))
    }
}
