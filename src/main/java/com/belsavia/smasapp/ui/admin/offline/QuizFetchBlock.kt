/*
 * Suspends to fetch and return the result of SmasApiService.listEducatorClasses.
 */
package com.belsavia.smasapp.ui.admin.offline

import com.belsavia.smasapp.network.SmasApiService

suspend fun quizFetchBlock(api: SmasApiService) = api.listEducatorClasses()
