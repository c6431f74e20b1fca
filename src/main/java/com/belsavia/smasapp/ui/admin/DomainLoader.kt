/*
 * Loads the taxonomy subject areas for the domain picker, but only while the picker is shown. It
 * writes the loading flag, the error and the result list into the caller's states.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient

internal suspend fun DomainLoader(
    showDomainPicker: MutableState<Boolean>,
    domainsLoading: MutableState<Boolean>,
    domainsError: MutableState<String?>,
    domainQuery: MutableState<String>,
    domains: MutableState<List<Any>?>,
) {
    // If the picker is hidden, the function returns without touching any state.
    if (!showDomainPicker.value) return
    val isLoading = domainsLoading
    isLoading.value = true
    domainsError.value = null
    try {
        val response =
            AdminApiClient.getAdminApiService().listTaxonomyDomains(
                domainQuery.value.trim().takeIf { !it.isBlank() },
            )
        val body = response.body()
        // Success needs an HTTP success code, a non-null body and body.isSuccess. If any of these
        // fails, domains keeps its previous value.
        if (response.isSuccessful && body != null && body.isSuccess) {
            domains.value = body.items
        } else {
            // The server's message is used when it is not blank. Otherwise the error includes the
            // HTTP code, for example "(500)".
            domainsError.value =
                body?.message?.takeIf { !it.isBlank() }
                    ?: "Could not load subject areas (${response.code()})."
        }
    } catch (e: Exception) {
        domainsError.value = e.message?.takeIf { !it.isBlank() } ?: "Could not load subject areas."
    } finally {
        // The loading flag is cleared on success, on error and when an exception is thrown.
        isLoading.value = false
    }
}
