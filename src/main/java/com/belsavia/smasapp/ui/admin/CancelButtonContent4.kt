/*
 * Supplies a Cancel button's row content as a composable lambda that shows only the text Cancel.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3

internal fun CancelButtonContent4(): @Composable RowScope.() -> Unit = {
    Text(text = "Cancel")
}
