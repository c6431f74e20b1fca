/*
 * Sends the documents route back to "root" whenever the selected class type is anything other than
 * Documents, and leaves it unchanged otherwise.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

private suspend fun ResetDocumentsRouteEffect(
    selectedType: State<ClassTypeOption>,
    documentsRoute: MutableState<String>,
) {
    if (selectedType.value != ClassTypeOption.Documents) {
        documentsRoute.value = "root"
    }
}
