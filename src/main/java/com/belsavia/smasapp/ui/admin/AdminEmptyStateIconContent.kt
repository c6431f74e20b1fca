package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import kotlin.jvm.functions.Function2

/**
 * Centered icon tinted with the theme's primary color.
 */
object AdminEmptyStateIconContent : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Skip only when the parent reports no changed inputs and the composer is skipping;
        // otherwise the icon is emitted again so theme color changes are picked up.
        if (changed and 0x0000000b != 2 || !composer.skipping) {
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.Center
            ) {
                // A null content description keeps screen readers from announcing this purely
                // decorative icon.
                Icon(
                    imageVector = Icons.Filled.Info,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
