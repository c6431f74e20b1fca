package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

object RemoveStepText : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bits masked by 11 hold the force flag and the parameter state; 2 means nothing changed,
        // so a skipping composer reuses the whole group.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The fixed 16 dp size and red tint do not follow the theme.
            Icon(Icons.Filled.Close, contentDescription = "Remove step", modifier = Modifier.size(16.dp), tint = Color(0xFFD64545))
        }
    }
}
