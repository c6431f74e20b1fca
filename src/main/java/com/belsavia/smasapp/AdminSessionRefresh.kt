/*
 * Pushes the current admin session into SessionHolder. When the session has a non-blank username,
 * it also starts push-token registration in a separate IO coroutine that invoke does not wait for.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminFcmTokenRegistration
import com.belsavia.smasapp.network.SessionHolder
import app.dto.AdminMobileSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun interface AdminSessionRefresh {
suspend operator fun invoke(scope: CoroutineScope) }
class LambdaAdminSessionRefresh(
    private val adminSession: MutableState<AdminMobileSession?>,
) : AdminSessionRefresh {
override suspend operator fun invoke(scope: CoroutineScope) {
    SessionHolder.setSession(adminSession.value)
    val session = adminSession.value
    val username = session?.adminUsername?.trim() ?: ""
    if (username.isNotBlank()) {
        // The non-null assertion holds because a non-blank username can only come from a non-null
        // session.
        CoroutineScope(Dispatchers.IO).launch { AdminFcmTokenRegistration.register(session!!, username) }
    }
} }
