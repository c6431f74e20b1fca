package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Chat
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Icon content for the chat button, tinted with the palette accent colour.
 */
internal class ChatIconContent(
    private val visuals: AppPalette
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Mask 11 with a result of 2 means the parameter is unchanged, so the whole icon is
        // skipped.
        if (((changed and 11) == 2) &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
            return
        }

        Icon(
            Icons.Filled.Chat,
            null,
            Modifier.padding(12.dp).size(24.dp),
            visuals.accent,
            composer,
            432,
            0
        )
    }
}
