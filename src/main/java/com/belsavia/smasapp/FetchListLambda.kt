/*
 * Fetches announcements: null marks a failed status, while a successful reply without
 * announcements yields an empty list.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.network.ApiClient

class FetchListLambda : suspend () -> List<Any?>? {
    override suspend operator fun invoke(): List<Any?>? {
        val r = ApiClient.getService().getAnnouncements()
        if (r.isSuccessful) {
            return r.body()?.announcements ?: emptyList()
        }
        return null
    }
}
