package com.belsavia.smasapp.ui.live

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PanTool
import androidx.compose.material3.Icon

/**
 * Hand button content. The icon is muted only when the hand is neither raised nor called; the
 * label prefers raised over called.
 */
class RaiseHandButtonContent(
    private val raised: Boolean,
    private val called: Boolean,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        p1: RowScope,
        p2: Composer,
        p3: Int,
    ) {
        if ((p3 and 0x51) != 0x10 || !p2.skipping) {
            Icon(imageVector = Icons.Filled.PanTool, contentDescription = null, modifier = Modifier.size(16.dp), tint = if (!raised && !called) LiveMuted else LiveAccent)
            Spacer(Modifier.width(6.dp))
            Text(text = if (raised) "Lower hand" else if (called) "Done" else "Raise hand")
        } else {
            p2.skipToGroupEnd()
        }
    }
}
