/*
 * Launched as a coroutine body, it sends logout with "Bearer <token>", or with null when there is
 * no token.
 */
package com.belsavia.smasapp.ui.auth

import com.belsavia.smasapp.network.ApiClient
import kotlinx.coroutines.CoroutineScope

internal class BearerTokenRequestCoroutine(
    private val token: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Failures are ignored
        runCatching {
            ApiClient.service.logout(token?.let { "Bearer $it" })
        }
    }
}
