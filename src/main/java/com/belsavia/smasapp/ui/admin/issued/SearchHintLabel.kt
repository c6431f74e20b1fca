/*
 * Renders fixed hint text saying a search may use a number or a student.
 */
package com.belsavia.smasapp.ui.admin.issued

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object SearchHintLabel : @Composable () -> Unit {
    @Composable override fun invoke() {
        Text("Search number or student")
    }
}
