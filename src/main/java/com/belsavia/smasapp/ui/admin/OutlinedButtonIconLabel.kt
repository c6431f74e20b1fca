/*
 * Holds a row-scoped button label that draws the icon returned by icon() at 16 dp with a null
 * content description, so accessibility services treat it as decorative.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import encoders.icon

val OutlinedButtonIconLabel: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = icon(),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
    )
}
