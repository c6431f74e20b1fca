package com.belsavia.smasapp.ui.admin.offline

import com.belsavia.smasapp.network.SmasApiService

/** Fetches the results for the given username. */
internal object UserFetchCoroutine {
    /**
     * Nothing is caught here, so any failure from the API call reaches the calling coroutine.
     */
    suspend fun fetch(api: SmasApiService, username: String) = api.getStudentResults(username)
}
