package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object CloseVideoPlayerIcon2 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The icon is drawn unless the masked flags equal 2 and the composer is skipping. In that
        // case the group is skipped whole.
        if ((changed and 0xB) != 2 || !composer.skipping) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Close video player",
                modifier = Modifier.size(19.dp),
                tint = Color.d
            )
        } else {
            // Skipping keeps the previously emitted icon in place without recomposing it.
            composer.skipToGroupEnd()
        }
    }
}
