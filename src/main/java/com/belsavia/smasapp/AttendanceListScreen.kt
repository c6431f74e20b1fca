/*
 * Shows the attendance list by handing both callbacks unchanged to TaskScreen.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable

@Composable
fun AttendanceListScreen(
    onBack: () -> Unit,
    onOpenItem: (String) -> Unit
) {
    TaskScreen(
        onBack = onBack,
        onOpenItem = onOpenItem
    )
}
