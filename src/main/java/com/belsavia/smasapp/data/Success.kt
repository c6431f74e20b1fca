/*
 * Successful outcome carrying the educator subscription status response.
 */
package com.belsavia.smasapp.data

import app.dto.EducatorSubscriptionStatusResponse

data class Success(
    val status: EducatorSubscriptionStatusResponse
) : Outcome()
