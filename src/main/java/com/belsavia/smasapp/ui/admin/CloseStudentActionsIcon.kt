/*
 * Composable slot content that draws the filled Close icon at its default size and tint, with a
 * content description for accessibility services.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import kotlin.jvm.internal.Lambda

val CloseStudentActionsIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Close, contentDescription = "Close student actions")

}
