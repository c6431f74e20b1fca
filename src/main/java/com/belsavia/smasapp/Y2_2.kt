package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminSession

/**
 * The session is saved through the activity before the state updates, so observers never see a
 * session that has not been saved.
 */
fun AdminSessionHandler(activity: MainActivity, adminSession: MutableState<AdminSession?>): (AdminSession) -> Unit = { session ->
    activity.saveAdminSession(session)
    adminSession.value = session
    Unit
}
