/*
 * Provides a stateless composable label that shows a minus sign in the primary text color with the
 * titleMedium style.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.primaryTextColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

val MinusIconLabel: @Composable () -> Unit = {
    Text("−", color = primaryTextColor(), style = MaterialTheme.typography.titleMedium)
}
