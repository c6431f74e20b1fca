/*
 * Composable slot content that shows the fixed text "Archive Class".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

val ArchiveClassTitle: @Composable () -> Unit = {
    Text("Archive Class")
}
