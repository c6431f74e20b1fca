/*
 * Builds a handler that saves a new admin session through the activity first, then publishes it to
 * the adminSession state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminMobileSession

fun AdminSessionHandler(activity: MainActivity, adminSession: MutableState<AdminMobileSession?>): (AdminMobileSession) -> Unit = { session ->
    activity.saveAdminSession(session)
    adminSession.value = session
    Unit
}
