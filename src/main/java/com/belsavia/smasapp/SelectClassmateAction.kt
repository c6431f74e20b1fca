/*
 * Stores the given class member in the shared openClassmate state when invoked, replacing any
 * earlier selection.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentClassMember

class SelectClassmateAction(
    private val member: StudentClassMember,
    private val openClassmate: MutableState<StudentClassMember?>
) : () -> Unit {
    override fun invoke() {
        openClassmate.value = member
    }
}
