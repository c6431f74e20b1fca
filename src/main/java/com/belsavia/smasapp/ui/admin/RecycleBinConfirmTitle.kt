/*
 * Singleton composable that renders the confirmation title "Move to Recycle Bin?".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object RecycleBinConfirmTitle : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("Move to Recycle Bin?")
    }
}
