/*
 * Fetches student results for one stored username from the admin API and returns the raw response
 * untyped.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.network.AdminApiClient

private class NormalizedUsernameLookup(
    private val normalizedUsername: String,
) {
    suspend operator fun invoke(): Any? {
        val response = AdminApiClient.adminApiService.getStudentResults(normalizedUsername)
        return response
    }
}
