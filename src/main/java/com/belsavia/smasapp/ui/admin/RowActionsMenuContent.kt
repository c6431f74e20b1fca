/*
 * Builds the dropdown body for one gradebook result row with three entries: details, PDF export
 * and remark editing. Each entry's click action is given menuOpen alongside its own callback. The
 * remark entry's label is derived from the row itself.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.foundation.layout.ColumnScope
import kotlin.jvm.internal.Lambda
import app.dto.AdminGradebookResultRow

fun RowActionsMenuContent(
    `$onOpen`: kotlin.jvm.functions.Function0<Unit>,
    `$onExportPdf`: kotlin.jvm.functions.Function0<Unit>,
    `$onEditRemark`: kotlin.jvm.functions.Function0<Unit>,
    menuOpen: MutableState<Boolean>,
    `$row`: AdminGradebookResultRow,
): @Composable ColumnScope.() -> Unit = {
    DropdownMenuItem(
        text = DetailsLabel,
        onClick = remember(`$onOpen`) { CloseMenuAndOpenAction(`$onOpen`, menuOpen) },
    )
    DropdownMenuItem(
        text = PrintPdfLabel,
        onClick = remember(`$onExportPdf`) { ExportMenuDismissAction(`$onExportPdf`, menuOpen) },
    )
    DropdownMenuItem(
        text = RemarkMenuItemLabel(`$row`),
        onClick = remember(`$onEditRemark`) { CloseMenuAndEditRemark(`$onEditRemark`, menuOpen) },
    )
}
