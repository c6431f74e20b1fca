/*
 * Builds the initial active-admin username state from a restored student. A missing student, a
 * missing name or a blank name all become null, so null is the only "no admin" value.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.dto.StudentData

class RestoredAdminUsernameInitializer(
  private val restoredStudent: StudentData?
) : Function0<MutableState<String?>> {
  override fun invoke(): MutableState<String?> {
    val adminUsername = restoredStudent?.active_admin_username
    return mutableStateOf(if (adminUsername != null && !adminUsername.isBlank()) adminUsername else null)
  }
}
