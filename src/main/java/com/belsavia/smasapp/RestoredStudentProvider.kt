/*
 * Each call creates a new mutable state seeded with the restored student, so separate calls share
 * no state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.dto.StudentData

class RestoredStudentProvider(private val restoredStudent: StudentData) : () -> MutableState<StudentData?> {
    override fun invoke(): MutableState<StudentData?> {
        return mutableStateOf(restoredStudent)
    }
}
