/*
 * Hint content that shows the fixed text Leave blank for none.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

val LeaveBlankHintContent: @Composable () -> Unit = {
    Text(text = "Leave blank for none")
}
