/*
 * Fills the gradebook class list in two stages: first a per-owner device cache read through the
 * first callback, then the server's educator class list. On success the server list replaces the
 * shown list and is written back through the second callback. The three MutableState values are
 * shared with the caller's UI. The loading flag is raised only when nothing is shown yet and is
 * always cleared at the end, and errors are reported only while the list is still empty.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.StudentClassSummary
import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.CancellationException

internal suspend fun loadGradebookClasses(
    ownerAdminUsername: String,
    onGetCachedEducatorClasses: suspend (educatorUsername: String) -> List<StudentClassSummary>,
    onReplaceEducatorClasses: suspend (
        educatorUsername: String,
        groups: List<StudentClassSummary>,
    ) -> Unit,
    gradebookClassLoadError: MutableState<String?>,
    gradebookClasses: MutableState<List<StudentClassSummary>>,
    isLoadingGradebookClasses: MutableState<Boolean>,
) {
    // shows cached classes instantly, then refreshes from server if online
    val normalizedOwner = ownerAdminUsername.trim()
    // Cleared first so a message from an earlier attempt does not linger while this one runs.
    gradebookClassLoadError.value = null
    // The cache is keyed by the trimmed owner name, and a blank name skips it: for example "  "
    // trims to "" and only the server is asked.
    if (normalizedOwner.isNotBlank()) {
        try {
            val cached = onGetCachedEducatorClasses(normalizedOwner)
            // An empty cache result leaves whatever list is already shown rather than blanking it.
            if (cached.isNotEmpty()) {
                gradebookClasses.value = cached
            }
        } catch (e: CancellationException) {
            // Cancellation is passed on so the coroutine still stops; any other cache failure just
            // falls through to the server request.
            throw e
        } catch (_: Exception) {
            // ignored
        }
    }
    // A spinner is wanted only when there is nothing to show, so after a cache hit the refresh
    // runs silently.
    isLoadingGradebookClasses.value = gradebookClasses.value.isEmpty()
    try {
        val resp = AdminApiClient.getAdminApiService().listEducatorClasses()
        val body = resp.body()
        if (!resp.isSuccessful ||
            body == null ||
            !body.success
        ) {
            // A failed response becomes an error only when no list is on screen. The server's
            // non-blank message wins; otherwise the HTTP code is shown, as in "Could not load
            // classes (500).".
            if (gradebookClasses.value.isEmpty()) {
                gradebookClassLoadError.value =
                    body?.message?.takeIf { it.isNotBlank() } ?: ("Could not load classes (${resp.code()})."
                        )
            }
        } else {
            // The server's class summaries (app.dto) as the dashboard's cache holds them (data.model).
            val classes = body.classes.map {
                StudentClassSummary(
                    it.class_id, it.class_name, it.section, it.subject, it.subject_code, it.class_code, it.status,
                    it.semester, it.school_year, it.educator_username, it.educator_name, it.schedules,
                )
            }
            gradebookClasses.value = classes
            gradebookClassLoadError.value = null
            // The fresh list is cached only under a non-blank owner, and a failed cache write is
            // ignored because the screen already shows the server data.
            if (normalizedOwner.isNotBlank()) {
                try {
                    onReplaceEducatorClasses(normalizedOwner, classes)
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Exception) {
                    // ignored
                }
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        // Any non-cancellation failure in the request is reported as being offline, and again only
        // when no classes are displayed.
        if (gradebookClasses.value.isEmpty()) {
            gradebookClassLoadError.value =
                "You're offline and no classes are saved on this device yet. Connect once to load your classes."
        }
    } finally {
        // Runs on every exit path, including cancellation, so the loading flag never stays on.
        isLoadingGradebookClasses.value = false
    }
}
