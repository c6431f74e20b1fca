/*
 * Clears the open classmate state, then passes the member's username to onMessageClassmate, so
 * that callback already sees openClassmate as null.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentClassMember

class ClearClassmateAndNotify(
    private val onMessageClassmate: (String) -> Unit,
    private val member: StudentClassMember,
    private val openClassmate: MutableState<StudentClassMember?>
) : () -> Unit {
    override fun invoke() {
        openClassmate.value = null
        onMessageClassmate(member.username)
    }
}
