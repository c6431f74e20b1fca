/*
 * Turns the choice of an admin's registered device into a removal request. Each call launches a
 * coroutine that passes the device to handleAdminDeviceRemoval, along with every callback and
 * state holder given at construction. The handler keeps no state of its own: the loading flag,
 * profile and session are MutableState objects that the caller owns and shares.
 */
package com.belsavia.smasapp

import app.dto.AdminMobileSession
import app.dto.AdminProfileResponse
import androidx.compose.runtime.MutableState
import app.dto.AdminRegisteredDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AdminDeviceSelectedHandler(
    private val coroutineScope: CoroutineScope,
    private val activity: MainActivity,
    private val refreshAdminDevices: suspend (Boolean) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String?, String) -> String,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val isLoadingAdminDevices: MutableState<Boolean>,
    private val adminPhase2Profile: MutableState<AdminProfileResponse?>,
    private val adminSession: MutableState<AdminMobileSession?>
) : (AdminRegisteredDevice) -> Unit {
    override fun invoke(device: AdminRegisteredDevice) {
        // launch returns at once, so invoke never blocks the caller; the removal runs later in
        // coroutineScope and is cancelled together with that scope.
        coroutineScope.launch {
            handleAdminDeviceRemoval(
                device,
                activity,
                refreshAdminDevices,
                showAdminSuccessToast,
                adminSuccessMessage,
                forceAdminSessionExpiredLogout,
                showAdminFailureDialog,
                adminFailureMessage,
                isLoadingAdminDevices,
                adminPhase2Profile,
                adminSession
            )
        }
    }
}
