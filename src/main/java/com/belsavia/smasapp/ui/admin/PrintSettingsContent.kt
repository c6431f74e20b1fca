/*
 * Passes print and document settings, the saving flag, the refresh, save and logo-upload
 * callbacks, and two route states unchanged to PrintSettingsScreen.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.AdminDocumentsSettings
import app.dto.AdminPrintSettings

/**
 * isSaving is a plain value captured at construction, so a new instance is needed before the
 * screen sees it change. The two route states, by contrast, are shared by reference and update
 * live.
 */
class PrintSettingsContent(
    private val printSettings: AdminPrintSettings,
    private val documentsSettings: AdminDocumentsSettings,
    private val isSaving: Boolean,
    private val onRefreshPrint: () -> Unit,
    private val onSavePrint: (AdminPrintSettings) -> Unit,
    private val onRefreshDocuments: () -> Unit,
    private val onUploadLogo: (UploadLogoRequest) -> Unit,
    private val routeState: MutableState<*>,
    private val routeDesignState: MutableState<*>
) {
    @Composable
    operator fun invoke() {

        PrintSettingsScreen(
            printSettings = printSettings,
            documentsSettings = documentsSettings,
            isSaving = isSaving,
            onRefreshPrint = onRefreshPrint,
            onSavePrint = onSavePrint,
            onRefreshDocuments = onRefreshDocuments,
            onUploadLogo = onUploadLogo,
            routeState = routeState,
            routeDesignState = routeDesignState
        )
    }
}
