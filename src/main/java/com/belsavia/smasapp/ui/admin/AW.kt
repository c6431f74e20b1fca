/*
 * Draws the AppIcons.leadingIcon() image at 18 dp with a null content description, so
 * accessibility services do not announce it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import icons.AppIcons

@Composable
internal fun SpinnerContent() {
    Icon(AppIcons.leadingIcon(), contentDescription = null, modifier = Modifier.size(18.dp))
}
