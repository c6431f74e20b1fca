/*
 * Stores each new student ID text in the shared state exactly as given, without trimming.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class StudentIdChangeLambda(
    private val studentId: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        studentId.value = value
    }
}
