/*
 * Supplies the API service on demand by calling ApiClient.getService on each invocation.
 */
package com.belsavia.smasapp

object NetworkServiceProvider : () -> com.belsavia.smasapp.network.SmasApiService {
    override fun invoke(): com.belsavia.smasapp.network.SmasApiService {
        return com.belsavia.smasapp.network.ApiClient.getService()
    }
}
