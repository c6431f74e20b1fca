/*
 * Seeds one separate Compose state per constructor argument; min, max, default and options are
 * kept as raw strings, with no parsing or validation here.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** One editable Inputs row; every property is backed by Compose state. */
class ToolInputField(
    id: String,
    label: String,
    type: String,
    unit: String,
    default: String,
    min: String,
    max: String,
    options: String,
    idTouched: Boolean,
) {
    /**
     * Properties are plain vars, so assigning one from the form updates only that field's state.
     */
    var id by mutableStateOf(id)
    var label by mutableStateOf(label)
    var type by mutableStateOf(type)
    var unit by mutableStateOf(unit)
    var default by mutableStateOf(default)
    var min by mutableStateOf(min)
    var max by mutableStateOf(max)
    var options by mutableStateOf(options)
    var idTouched by mutableStateOf(idTouched)
}
