/*
 * Suspends while the admin API service lists the educator's classes, and returns the result
 * untyped as Any?.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.network.AdminApiClient

class FetchServiceCoroutine {
    suspend fun fetch(): Any? {
        return AdminApiClient.getAdminApiService().listEducatorClasses()
    }
}
