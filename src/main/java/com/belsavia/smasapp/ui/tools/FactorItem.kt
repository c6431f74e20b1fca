/*
 * Holds an editable id, label and factor, each backed by Compose state so that edits trigger
 * recomposition.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class FactorItem(id: String, label: String, factor: String) {
    var id by mutableStateOf(id)
    var label by mutableStateOf(label)
    var factor by mutableStateOf(factor)
}
