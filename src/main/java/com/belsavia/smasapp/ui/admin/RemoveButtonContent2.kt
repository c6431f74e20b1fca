/*
 * Icon-only content for a remove button: an 18 dp icon with a fixed opaque tint and the
 * accessibility description "Remove".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import icons.IconsHolder

object RemoveButtonContent2 {
    @Composable
    operator fun invoke() {
        Icon(IconsHolder.removeIcon(), contentDescription = "Remove", modifier = Modifier.size(18.dp), tint = Color(0xFFD64545))
    }
}
