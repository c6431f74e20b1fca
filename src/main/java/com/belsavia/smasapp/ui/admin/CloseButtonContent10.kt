/*
 * Composable lambda with a RowScope receiver that shows the text Close, suited to a button's
 * content slot.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

val CloseButtonContent10: @Composable RowScope.() -> Unit = {
    Text("Close")

}
