/*
 * Callable that sets the given report type's key as pending, overwriting any earlier pending type;
 * ClearPendingType resets it.
 */
package com.belsavia.smasapp.ui.admin.documents

import app.dto.DocumentReportTypeItem
import androidx.compose.runtime.MutableState

class SetPendingTypeFromType(
    private val type: DocumentReportTypeItem,
    private val pendingType: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        pendingType.value = type.key
    }
}
