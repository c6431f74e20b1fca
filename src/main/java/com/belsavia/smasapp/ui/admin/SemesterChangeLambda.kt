/*
 * Text-change callback that stores each new value in the semester state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class SemesterChangeLambda(
    private val semester: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) { semester.value = it }
}
