package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Editable [from] and [grade] text values, each backed by Compose state. */
class GradeFilterState(from: String, grade: String) {
    /**
     * Changing either property recomposes the readers of that property.
     */
    var from by mutableStateOf(from)
    var grade by mutableStateOf(grade)
}
