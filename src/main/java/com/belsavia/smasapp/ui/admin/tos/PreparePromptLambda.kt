/*
 * Requests a generation package for one table of specifications and stores either the returned
 * package or an error message in Compose state owned by the caller. The loading flag is set first
 * and cleared in the finally block, whatever the outcome.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosGenerationPackageResponse

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.CoroutineScope

class PreparePromptLambda(
    private val tosId: Int,
    private val built: TosBuildResult,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val result: MutableState<TosGenerationPackageResponse?>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        return Unit.also {
            isLoading.value = true
            errorMessage.value = null
            try {
                // Built must be a TosBuildSuccess; any other value throws here, and the catch
                // below turns that into an error message.
                val response = AdminApiClient.adminApiService.generateTosPackage(tosId, (built as TosBuildSuccess).request)
                // Success needs both an HTTP 2xx response and success == true in the body;
                // otherwise the result state is left as it was.
                if (response.isSuccessful && response.body()?.success == true) {
                    result.value = response.body()
                } else {
                    // Fallback order: the message in the body, then the text extractErrorMessage
                    // gets from the error body, then a generic text ending with the status code,
                    // e.g. "(500)".
                    errorMessage.value = response.body()?.message.takeUnless { it.isNullOrBlank() }
                        ?: response.errorBody()?.string()?.let(::extractErrorMessage).takeUnless { it.isNullOrBlank() }
                        ?: "Could not prepare the prompt (${response.code()})."
                }
            } catch (error: Exception) {
                // Network and other exceptions use their own message when it is not blank.
                errorMessage.value = error.message.takeUnless { it.isNullOrBlank() }
                    ?: "A live server connection is required to prepare the prompt."
            } finally {
                isLoading.value = false
            }
        }.let { return it }
    }
}
