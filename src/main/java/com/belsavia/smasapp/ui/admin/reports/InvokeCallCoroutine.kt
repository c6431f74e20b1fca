/*
 * Runs a suspending Retrofit call and returns null instead of letting any thrown exception
 * propagate.
 */
package com.belsavia.smasapp.ui.admin.reports

import retrofit2.Response

private suspend fun <T> InvokeCallCoroutine(call: suspend () -> Response<T>): Response<T>? {
    return runCatching { call() }.getOrNull()
}
