/*
 * Wraps DocumentDesignsContent for the given controller in a composable lambda that can be passed
 * around and invoked later.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.Composable
import app.encoders.DocumentDesignsContent

fun DocumentDesignsContentCall(controller: DocumentDesignsController): @Composable () -> Unit = {
    DocumentDesignsContent(controller)
}
