package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.foundation.layout.ColumnScope
import kotlin.jvm.internal.Lambda
import app.dto.AdminGradebookResultRow

/**
 * Dropdown items for one gradebook row: open, export PDF and edit remark.
 */
class RowActionsMenuContent(
    private val `$onOpen`: kotlin.jvm.functions.Function0<Unit>,
    private val `$onExportPdf`: kotlin.jvm.functions.Function0<Unit>,
    private val `$onEditRemark`: kotlin.jvm.functions.Function0<Unit>,
    private val menuOpen: MutableState<Boolean>,
    private val `$row`: AdminGradebookResultRow,
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        // Each action is remembered per callback and also closes the menu, so the menu never stays
        // open after a choice.
        DropdownMenuItem(
            text = AdminScreenComposables.lambda_418,
            onClick = remember(`$onOpen`) { CloseMenuAndOpenAction(`$onOpen`, menuOpen) },
        )
        DropdownMenuItem(
            text = AdminScreenComposables.lambda_419,
            onClick = remember(`$onExportPdf`) { ExportMenuDismissAction(`$onExportPdf`, menuOpen) },
        )
        // The remark label is built from the row, so its wording can differ per row.
        DropdownMenuItem(
            text = RemarkMenuItemLabel(`$row`),
            onClick = remember(`$onEditRemark`) { CloseMenuAndEditRemark(`$onEditRemark`, menuOpen) },
        )
    }
}
