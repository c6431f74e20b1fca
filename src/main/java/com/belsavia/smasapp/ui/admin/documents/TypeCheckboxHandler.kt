package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState
import app.dto.DocumentReportTypeItem

/** A `(Boolean) -> Unit` that adds [type]'s key to [chosen] or removes it, and stores the result in [selected]. */
internal class TypeCheckboxHandler(
    private val chosen: Set<String>,
    private val type: DocumentReportTypeItem,
    private val selected: MutableState<Set<String>>,
) : (Boolean) -> Unit {
    /**
     * Starts from the [chosen] snapshot, not from the current value of [selected], so rapid
     * toggles made before recomposition can overwrite each other.
     */
    override fun invoke(value: Boolean) {
        selected.value = if (value) chosen + type.key else chosen - type.key
    }
}
