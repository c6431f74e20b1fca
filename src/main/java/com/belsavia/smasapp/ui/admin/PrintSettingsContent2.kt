package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dto.AdminDocumentsSettings
import app.dto.AdminPrintSettings
import com.belsavia.smasapp.ui.admin.documents.DocumentsController

/**
 * Forwards print settings state and callbacks unchanged to the print settings section; both
 * settings may be null.
 */
class PrintSettingsContent2(
    private val printSettings: AdminPrintSettings?,
    private val documentsSettings: AdminDocumentsSettings?,
    private val isSaving: Boolean,
    private val designs: DocumentsController,
    private val onSavePrint: (AdminPrintSettings) -> Unit,
    private val onUploadLogo: (String) -> Unit
) : (Composer, Int) -> Unit {

    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        AdminColors.PrintSettingsSection(
            printSettings = printSettings,
            documentsSettings = documentsSettings,
            isSaving = isSaving,
            designs = designs,
            onSavePrint = onSavePrint,
            onUploadLogo = onUploadLogo
        )
    }

}
