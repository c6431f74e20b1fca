package com.belsavia.smasapp.ui.common

import com.google.gson.JsonParser
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.network.ApiClient
import app.dto.TermsAcceptRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.belsavia.smasapp.ui.common.TermsConsent.RoleVersionResult

// Accepts the pending terms for their role and version. Educators go through
// their own service, everyone else through the regular one. On success the
// accepted version is stored; a 409 re-prompts with the version the server
// sends back; anything else shows a retry message.
class SaveTermsAction(private val scope: CoroutineScope, private val isSaving: MutableState<Boolean>, private val error: MutableState<String?>, private val pending: RoleVersionResult) : Function0<Unit> {
    override fun invoke() {
        // The saving flag and cleared error are set before launching, so the UI reflects the
        // attempt at once.
        isSaving.value = true
        error.value = null
        scope.launch {
            // A network exception becomes a null response and lands in the retry-message branch.
            val response = runCatching {
                val role = pending.role
                val version = pending.version
                val request = TermsAcceptRequest(version, "1.4.49")
                if (role == "educator") {
                    AdminApiClient.adminApiService.acceptTerms(request)
                } else {
                    ApiClient.service.acceptTerms(request)
                }
            }.getOrNull()
            val body = response?.body()
            if (response != null && response.isSuccessful && body != null && body.accepted) {
                // If the body leaves the version null, the version that was pending is stored as
                // accepted.
                TermsConsent.saveAcceptance(pending.role, body.version ?: pending.version)
                setActive(pending, true)
            } else if (response != null && response.code() == 409) {
                // The conflict body carries the version that is current now.
                val version = runCatching {
                    // An empty or unparsable error body gives null, which shows the changed-terms
                    // message instead.
                    JsonParser.parseString(response.errorBody()?.string() ?: "").asJsonObject.get("version")?.asString
                }.getOrNull()
                if (version != null && !version.isBlank()) {
                    // Replaces the pending prompt with the server's current version, keeping role
                    // and result.
                    TermsConsent.pending = RoleVersionResult(pending.role, version, pending.result)
                } else {
                    error.value = "The Terms of Use have changed. Please read them again."
                }
            } else {
                error.value = "Couldn't reach SMAS. Check your connection and try again."
            }
            // Reset on every path, so the button is never left disabled after a finished attempt.
            isSaving.value = false
        }
    }
}
