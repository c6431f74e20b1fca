package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Button label that only shows "Confirm".
 */
val ConfirmButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Confirm")
}
