/*
 * Composable lambda that draws the filled Add icon with a null content description, so
 * accessibility services get no label for it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

val DefaultIconContent2: @Composable () -> Unit = {
    Icon(Icons.Filled.Add, contentDescription = null)
}
