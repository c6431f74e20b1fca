/*
 * Wraps AdminColors.PrintSettingsSection in a parameterless composable lambda and passes every
 * argument through unchanged. The nullable settings, the saving flag, the DocumentsController and
 * both callbacks are captured when this function is called. It adds no state or logic of its own.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dto.AdminDocumentsSettings
import app.dto.AdminPrintSettings
import com.belsavia.smasapp.ui.admin.documents.DocumentsController

fun PrintSettingsContent2(
    printSettings: AdminPrintSettings?,
    documentsSettings: AdminDocumentsSettings?,
    isSaving: Boolean,
    designs: DocumentsController,
    onSavePrint: (AdminPrintSettings) -> Unit,
    onUploadLogo: (String) -> Unit
): @Composable () -> Unit = {
    AdminColors.PrintSettingsSection(
        printSettings = printSettings,
        documentsSettings = documentsSettings,
        isSaving = isSaving,
        designs = designs,
        onSavePrint = onSavePrint,
        onUploadLogo = onUploadLogo
    )
}
