/*
 * Builds a four-item row menu for a quiz result: open, remark, export and delete. Each item wraps
 * its callback together with the shared menu flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.dto.AdminStudentQuizResultItem

@Composable
private fun ColumnScope.RowMenuContent(
    result: AdminStudentQuizResultItem,
    onOpen: () -> Unit,
    onRemark: () -> Unit,
    onExport: () -> Unit,
    onDelete: () -> Unit,
    menu: MutableState<Boolean>
) {
    // Handlers are remembered against their callback only, so the menu state captured on first
    // composition is kept.
    DropdownMenuItem(text = AdminComposableLambdas.lambda8, onClick = remember(onOpen) { MenuOpenClick( onOpen = onOpen, menu = menu ) })
    // This label is built from the result itself, while the other three labels are fixed shared
    // lambdas.
    DropdownMenuItem(text = RemarkButtonLabel(result), onClick = remember(onRemark) { RemarkMenuClick( onRemark = onRemark, menu = menu ) })
    DropdownMenuItem(text = AdminComposableLambdas.lambda9, onClick = remember(onExport) { ExportMenuAction( onExport = onExport, menu = menu ) })
    DropdownMenuItem(text = AdminComposableLambdas.lambda10, onClick = remember(onDelete) { DeleteMenuItemAction( onDelete = onDelete, menu = menu ) })
}
