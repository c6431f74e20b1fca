/*
 * Creates a new Compose state that records whether the class list was empty when it was created;
 * the state does not follow later changes.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.dto.ClassSummary

class ClassListEmptyState(private val classRecords: List<ClassSummary>) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(classRecords.isEmpty())
}
