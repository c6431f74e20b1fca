package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

object DefaultIconContent2 : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The value 2 under mask 11 means unchanged input, so a skipping composer reuses the
        // group.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A null description makes screen readers skip this icon.
            Icon(Icons.Filled.Add, contentDescription = null)
        }
    }
}
