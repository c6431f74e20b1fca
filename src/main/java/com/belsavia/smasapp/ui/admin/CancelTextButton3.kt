/*
 * Supplies the label content for a button laid out in a RowScope, showing only the Cancel text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import kotlin.jvm.internal.Lambda

val CancelTextButton3: @Composable RowScope.() -> Unit = {
    Text("Cancel")
}
