/*
 * Reacts to a retake update by playing a notification sound when the update is pending or is a new
 * retake request, then launches a refresh of the admin dashboard groups.
 */
package com.belsavia.smasapp

import app.dto.RetakeUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class RetakeUpdateHandler(
  private val activity: MainActivity,
  private val coroutineScope: CoroutineScope,
  private val adminRefreshMutex: Mutex,
  private val refreshAdminDashboardGroups: Function3<Any?, Any?, Any?, Unit>
) : Function1<RetakeUpdate, Unit> {
  override fun invoke(
    update: RetakeUpdate
  ) {
    // Status is trimmed and lowercased, so " Pending " matches; the type comparison also ignores
    // case.
    if (update.status.trim().lowercase() == "pending" || update.type.equals("new_retake_request", ignoreCase = true)) {
      playNotificationSound(activity)
    }
    // The refresh is launched for every update, whether or not a sound played, and is handed the
    // shared adminRefreshMutex.
    coroutineScope.launch(
      block = RefreshAdminGroupsTask(adminRefreshMutex, refreshAdminDashboardGroups, null)
    )
  }
}
