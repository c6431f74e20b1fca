/*
 * Passes each argument unchanged to StudentDetailContent, so messaging, closing and printing
 * depend on the callbacks the caller supplies.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

@Composable
fun StudentDetailDialog(
    student: Student,
    height: Float,
    onMessageStudent: () -> Unit,
    onClose: () -> Unit,
    isPrinting: Boolean,
    onPrint: () -> Unit
) {
    StudentDetailContent(
        student = student,
        height = height,
        onMessageStudent = onMessageStudent,
        onClose = onClose,
        isPrinting = isPrinting,
        onPrint = onPrint
    )
}
