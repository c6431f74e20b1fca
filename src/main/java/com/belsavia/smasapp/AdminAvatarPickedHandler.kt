package com.belsavia.smasapp

import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun AdminAvatarPickedHandler(
    pickedUri: Uri,
    pendingAdminAvatarPickUri: MutableState<Uri?>,
    coroutineScope: CoroutineScope,
    activity: MainActivity,
    showAdminSuccessToast: (Any?) -> Unit,
    adminSuccessMessage: (Any?, Any?) -> Unit,
    forceAdminSessionExpiredLogout: (Any?) -> Unit,
    showAdminFailureDialog: (Any?, Any?) -> Unit,
    adminFailureMessage: (Any?, Any?, Any?) -> Unit,
    adminDashboardData: MutableState<Any?>,
    adminSession: MutableState<Any?>
): (Float, Float, Float, Float) -> Unit {
    // Crop bounds arrive as left, top, right, bottom and are forwarded in that order.
    return { left, top, right, bottom ->
        pendingAdminAvatarPickUri.value = null
        // Uploads the picked avatar with the chosen crop values
        coroutineScope.launch {
            // Runs in the caller's scope, so cancelling that scope cancels the upload.
            UploadAdminAvatar(
                activity,
                pickedUri,
                left,
                top,
                right,
                bottom,
                showAdminSuccessToast,
                adminSuccessMessage,
                forceAdminSessionExpiredLogout,
                showAdminFailureDialog,
                adminFailureMessage,
                adminDashboardData,
                adminSession
            )
        }
    }
}
