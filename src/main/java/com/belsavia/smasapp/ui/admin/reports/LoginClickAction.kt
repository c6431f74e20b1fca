/*
 * Returns the admin API's listQuizzes result; exceptions reach the caller.
 */
package com.belsavia.smasapp.ui.admin.reports

import com.belsavia.smasapp.network.AdminApiClient

class LoginClickAction() {

    suspend operator fun invoke() = AdminApiClient.getAdminApiService().listQuizzes()
}
