/*
 * Composable content with one button that runs onDismiss when clicked and uses CancelButton4 as
 * its label content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class DismissibleSheetContent(private val onDismiss: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Button(onClick = onDismiss, content = CancelButton4)
    }
}
