/*
 * Suspend function object that requests the feed of one class, capped at 30 entries.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.network.ApiClient

class ClassFetchCoroutine(
    private val classId: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        ApiClient.getService().getClassFeed(classId = classId, limit = 30)
}
