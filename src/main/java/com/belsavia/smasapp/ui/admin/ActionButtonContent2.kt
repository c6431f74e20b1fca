package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function3

/**
 * Button content: an icon followed by the action label.
 */
class ActionButtonContent2(
    private val actionLabel: String
) : Function3<RowScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        buttonScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Skips the icon and label when nothing changed; otherwise all three children are emitted
        // again in order.
        if (changed and 0x00000051 != 16 || !composer.skipping) {
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            // The 6 dp spacer separates the 16 dp icon from the label; the order icon, spacer,
            // text fixes the reading order.
            Spacer(modifier = Modifier.width(6.dp))
            Text(text = actionLabel)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
