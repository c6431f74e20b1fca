package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

/** From and to names with a label text and a color, each held as observable state. */
class RouteLabel(
    from: String,
    to: String,
    label: String,
    color: String,
) {
    /**
     * neverEqualPolicy makes every assignment notify readers, even when the new string equals the
     * old one.
     */
    var from: String by mutableStateOf(from, neverEqualPolicy())
    var to: String by mutableStateOf(to, neverEqualPolicy())
    var label: String by mutableStateOf(label, neverEqualPolicy())
    var color: String by mutableStateOf(color, neverEqualPolicy())
}
