/*
 * Draws a 20 dp icon inside 9 dp padding, so it fills a 38 dp square. Its null content description
 * marks it as decorative for accessibility services.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import icons.DividerIcon

// Small icon tinted with the primary colour.
internal object DividerContent {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = DividerIcon,
            contentDescription = null,
            modifier = Modifier.padding(9.dp).size(20.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
    }
}
