/*
 * Holds an editable draft with id, label, formula, unit and decimals, each in Compose snapshot
 * state, so composables that read a field recompose when it changes.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class ToolDraft(id: String, label: String, formula: String, unit: String, decimals: Int, idTouched: Boolean) {
    var id by mutableStateOf(id)
    var label by mutableStateOf(label)
    var formula by mutableStateOf(formula)
    var unit by mutableStateOf(unit)
    var decimals by mutableIntStateOf(decimals)
    /**
     * Code outside this class can only turn idTouched to true through markIdTouched; nothing here
     * resets it.
     */
    var idTouched by mutableStateOf(idTouched)
        private set
    val bands = mutableStateListOf<RouteLabel>()
    // Records that the id was edited by hand.
    fun markIdTouched() { idTouched = true }
}
