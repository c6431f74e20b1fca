/*
 * Background routine that periodically calls a supplied prewarm function for the signed-in admin;
 * it returns at once unless a non-blank admin username exists and the admin dashboard is the
 * current screen, then waits five seconds before its first pass.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminMobileSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private suspend inline fun CoroutineScope.AdminOfflinePrewarmLoop(
	adminSession: MutableState<AdminMobileSession?>,
	currentScreen: MutableState<Screen>,
	isAdminOfflineMode: MutableState<Boolean>,
	prewarmAdminOfflineData: suspend () -> Unit
) {
	val userName = adminSession.value?.adminUsername ?: return
	if (userName.isBlank()) return
	if (currentScreen.value != Screen.AdminDashboard) return
	delay(5_000)
	// Repeats every minute while the dashboard stays open for the same admin
	while (true) {
		// Cancellation is also checked here, and the username captured at start is compared so a
		// sign-out or admin switch ends the loop.
		if (currentScreen.value != Screen.AdminDashboard || isActive.not() || adminSession.value?.adminUsername != userName) return
		val isOfflineMode = isAdminOfflineMode.value
		// Skipped in offline mode; runCatching swallows prewarm failures so one failed attempt
		// does not stop later ones.
		if (isOfflineMode.not()) runCatching {
			prewarmAdminOfflineData()
		}
		delay(60_000)
	}
}
