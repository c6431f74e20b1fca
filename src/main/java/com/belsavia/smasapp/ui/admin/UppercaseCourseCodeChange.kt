package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/** Stores the typed course code in upper case. */
class UppercaseCourseCodeChange(
    val courseCodeText: MutableState<String>,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        // Each edit replaces the stored value, so pasted lower case text is converted as well.
        courseCodeText.value = it.uppercase()
    }
}
