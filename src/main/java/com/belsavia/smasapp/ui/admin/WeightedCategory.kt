package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * A weighted grading category whose name and weight are kept as observable Compose state.
 */
class WeightedCategory(key: String, name: String, weight: String) {
    /**
     * The key is fixed; only name and weight are observable and editable.
     */
    val key = key
    var name: String? by mutableStateOf<String?>(name)
    /**
     * Weight is kept as text, so it may hold input that is not yet a number.
     */
    var weight by mutableStateOf(weight)
}
