/*
 * Refreshes three sources in a fixed order: first the document designs controller, then the print
 * callback, then the documents callback. The caller supplies the print and documents callbacks.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.documents.DocumentDesignsController

internal class RefreshDesignsAndDocumentsAction(
    private val designs: DocumentDesignsController,
    private val onRefreshPrint: () -> Unit,
    private val onRefreshDocuments: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        designs.refresh()
        onRefreshPrint()
        onRefreshDocuments()
    }
}
