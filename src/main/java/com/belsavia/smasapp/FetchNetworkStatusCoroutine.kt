/*
 * Calls the admin API's quiz listing and returns the result untyped.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.network.AdminApiClient

class FetchNetworkStatusCoroutine {
    suspend operator fun invoke(): Any? {
        return AdminApiClient.adminApiService.apiListQuizzes()
    }
}
