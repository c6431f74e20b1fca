/*
 * Turns a three-float callback (x offset, y offset, zoom) into a background job. Each call
 * launches a new coroutine in the given scope and returns at once. That coroutine builds an
 * UpdateAdminAvatarFramingTask from the three values and the shared dashboard and session state,
 * then runs it. Nothing here orders or cancels earlier jobs.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminMobileSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DashboardDataRefresher(
    private val coroutineScope: CoroutineScope,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val adminDashboardData: MutableState<app.dto.AdminMobileDashboardResponse?>,
    private val adminSession: MutableState<app.dto.AdminMobileSession?>
) : Function3<Float, Float, Float, Unit> {

    override operator fun invoke(
        xOffset: Float,
        yOffset: Float,
        zoom: Float
    ) {
        coroutineScope.launch {
            UpdateAdminAvatarFramingTask(
                xOffset,
                yOffset,
                zoom,
                activity,
                forceAdminSessionExpiredLogout,
                adminDashboardData,
                adminSession
            )()
        }
    }
}
