/*
 * Supplies the label content for a button laid out in a RowScope, rendering only the archived or
 * previous classes text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import kotlin.jvm.internal.Lambda

val ArchivedClassesButton: @Composable RowScope.() -> Unit = {
    Text("Archived / Previous Classes")
}
