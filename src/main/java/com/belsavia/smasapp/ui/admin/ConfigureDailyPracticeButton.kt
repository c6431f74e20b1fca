/*
 * Supplies the label content for a button laid out in a RowScope, showing only the Configure Daily
 * Practice text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import kotlin.jvm.internal.Lambda

val ConfigureDailyPracticeButton: @Composable RowScope.() -> Unit = {
    Text("Configure Daily Practice")
}
