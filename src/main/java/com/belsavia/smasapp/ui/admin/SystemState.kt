/*
 * Pairs the possibly absent admin system status with its refresh callback.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSystemStatus

data class SystemState(
    val status: AdminSystemStatus?,
    val onRefreshStatus: () -> Unit
)
