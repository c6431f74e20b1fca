/*
 * Composable content that shows the fixed label "Delete", for use as button text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private object DeleteButtonLabel2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("Delete")
    }
}
