/*
 * Returns a composable lambda whose only content is ShowErrorDialog for the given controller.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.Composable
import screens.ShowErrorDialog

fun DescriptionChangeHandler(controller: DocumentsController): @Composable () -> Unit = {
    ShowErrorDialog(controller)
}
