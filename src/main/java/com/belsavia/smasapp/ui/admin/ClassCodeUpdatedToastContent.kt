/*
 * A fixed composable that shows the static "Class Code Updated" toast text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ClassCodeUpdatedToastContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = "Class Code Updated")
    }
}
