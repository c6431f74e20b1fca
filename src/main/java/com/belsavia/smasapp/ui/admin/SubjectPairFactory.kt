/*
 * Builds an AdminDashboardState from an owner string and an optional refresh token, passed in that
 * order.
 */
package com.belsavia.smasapp.ui.admin

object SubjectPairFactory : (String, String?) -> AdminDashboardState {
    override fun invoke(owner: String, refreshToken: String?): AdminDashboardState {
        return AdminDashboardState(owner, refreshToken)
    }
}
