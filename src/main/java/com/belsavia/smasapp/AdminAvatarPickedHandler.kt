/*
 * Builds the callback that runs once an admin confirms how a picked avatar image should be framed.
 * Invoking it clears the pending pick state, then launches a coroutine in the supplied scope that
 * hands the URI, the framing values, the dashboard and session state and all feedback callbacks to
 * AdminAvatarUploadRunner. The value that AdminAvatarUploadRunner returns is invoked at once
 * inside that coroutine.
 */
package com.belsavia.smasapp

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.dto.AdminMobileDashboardResponse
import app.dto.AdminMobileSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The picked URI is captured when the handler is built, so the upload still uses it after the
 * pending state is set to null.
 */
fun AdminAvatarPickedHandler(
    pickedUri: Uri,
    pendingAdminAvatarPickUri: MutableState<Uri?>,
    coroutineScope: CoroutineScope,
    activity: MainActivity,
    showAdminSuccessToast: (String) -> Unit,
    adminSuccessMessage: (String?, String) -> String,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String?, String?) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    adminDashboardData: MutableState<AdminMobileDashboardResponse?>,
    adminSession: MutableState<AdminMobileSession?>
): (Float, Float, Float, Float) -> Unit {
    // The editor's choice arrives as rotation, horizontal and vertical position, and zoom, and is
    // forwarded in that order.
    return { rotationDegrees, posX, posY, scale ->
        pendingAdminAvatarPickUri.value = null
        // Uploads the picked avatar with the chosen framing
        coroutineScope.launch {
            // The runner is built and then invoked immediately, so the upload starts only inside
            // the launched coroutine, never when the handler is created.
            AdminAvatarUploadRunner(
                activity,
                pickedUri,
                rotationDegrees,
                posX,
                posY,
                scale,
                adminDashboardData,
                adminSession,
                showAdminSuccessToast,
                showAdminFailureDialog,
                adminSuccessMessage,
                adminFailureMessage,
                forceAdminSessionExpiredLogout
            )()
        }
    }
}
