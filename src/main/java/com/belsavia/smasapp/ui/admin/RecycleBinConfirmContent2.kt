/*
 * Dialog title content asking whether to move the item to the Recycle Bin.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class RecycleBinConfirmContent2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("Move to Recycle Bin?")
    }
}
