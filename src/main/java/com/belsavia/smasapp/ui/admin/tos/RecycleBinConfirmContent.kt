/*
 * Holds a reusable composable lambda that shows the text asking whether to move to the Recycle
 * Bin.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object TosLambdaHolderC {
    val recycleBinConfirmContent: @Composable () -> Unit = {
        Text("Move to Recycle Bin?")
    }
}
