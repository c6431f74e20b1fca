/*
 * Holds a state-backed label and a state list of string pairs, so changing either recomposes the
 * code that reads them.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class OptionGroup(label: String) {
    var label by mutableStateOf(label)
    val options = mutableStateListOf<Pair<String, String>>()
}
