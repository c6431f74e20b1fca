/*
 * Builds the licence and profile states for the admin dashboard, plus two small device helpers
 * that are not composable. adminLicenseState keeps the status, catalogue, managed licences and one
 * saving flag in remembered holders, and the loaders and action objects write into them. The
 * returned LicenseState snapshots those values with callbacks that launch in the composition's
 * scope. adminProfileState passes an image-picker result through a pending Uri holder that a
 * LaunchedEffect watches, and uploads it with the dashboard's saved avatar framing. An
 * unauthorized status from the catalogue request forces the session-expired logout.
 */
package com.belsavia.smasapp

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.dto.AdminLicenseActivateRequest
import app.dto.AdminLicenseStatusResponse
import app.dto.AdminLicenseUpsertRequest
import app.dto.AdminManagedLicenseItem
import app.dto.AdminMobileDashboardResponse
import app.dto.AdminMobileSession
import app.dto.AdminProfileResponse
import app.dto.AdminRegisteredDevice
import com.belsavia.smasapp.data.model.AdminLicenseCatalogItem
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.admin.AdminProfileState
import com.belsavia.smasapp.ui.admin.LicenseState
import kotlinx.coroutines.launch

/**
 * The dashboard's licenceState, as the missing MainActivity held it: the licence status
 * (AdminLicenseLoaderCoroutine), the plan catalogue, the managed licences
 * (AdminManagedLicensesLoader), activation of a key (AdminLicenseActivator), the online refresh
 * (AdminLicenseRefreshAction) and a managed licence's save (AdminLicenseRequestHandler2). What the
 * licence server answers decides each one; a refusal goes to the dashboard's failure message.
 */
@Composable
internal fun adminLicenseState(
    activity: MainActivity,
    isLoadingAdminDashboard: MutableState<Boolean>,
    adminDashboardError: MutableState<String?>,
    refreshAdminDashboard: suspend (Boolean) -> Unit,
    showAdminSuccessToast: (String) -> Unit,
    adminSuccessMessage: (String?, String) -> String,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String?, String?) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
): LicenseState {
    // Work launched by the licence callbacks stops when this composable leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // These holders are remembered without a key, so unlike the gradebook's holders they keep
    // their values if the signed-in admin changes while this stays composed.
    val adminLicenseStatus = remember { mutableStateOf<AdminLicenseStatusResponse?>(null) }
    val adminLicenseCatalog = remember { mutableStateOf<List<AdminLicenseCatalogItem>>(emptyList()) }
    val adminManagedLicenses = remember { mutableStateOf<List<AdminManagedLicenseItem>>(emptyList()) }
    // One flag is shared by activation, the online refresh and the managed-licence save, so any of
    // them in progress shows as saving for all three.
    val isSavingAdminLicenseAction = remember { mutableStateOf(false) }

    // A new loader object is built for each call. The Boolean only controls whether the dashboard
    // loading flag is used, and the screen's own refresh passes false so no loader shows.
    val refreshAdminLicenseStatus: suspend (Boolean) -> Unit = { showLoader ->
        AdminLicenseLoaderCoroutine(activity, forceAdminSessionExpiredLogout, isLoadingAdminDashboard, adminLicenseStatus, adminDashboardError)
            .invoke(showLoader)
    }
    // Invoked with a Boolean like the status loader; the managed refresh callback passes false.
    val refreshAdminManagedLicenses =
        AdminManagedLicensesLoader(activity, forceAdminSessionExpiredLogout, isLoadingAdminDashboard, adminManagedLicenses, adminDashboardError)
    // The catalogue's plans arrive untyped; each is read as an AdminLicenseCatalogItem.
    val refreshAdminLicenseCatalog: suspend (Boolean) -> Unit = {
        try {
            // The catalogue lambda ignores its Boolean argument.
            val response = AdminApiClient.adminApiService.getAdminLicenseCatalog()
            // A successful body replaces the whole catalogue list.
            val body = response.body()
            // The request must both succeed at HTTP level and report success in the body before
            // the list is touched.
            if (response.isSuccessful && body?.success == true) {
                // Each plan is serialised to a Gson tree and read back as AdminLicenseCatalogItem,
                // so fields are matched by Gson's naming rules and anything unmatched is left at
                // the item's defaults.
                adminLicenseCatalog.value = body.plans.map { activity.gson.fromJson(activity.gson.toJsonTree(it), AdminLicenseCatalogItem::class.java) }
            } else if (activity.isUnauthorizedStatus(response.code())) {
                // An unauthorized status ends the session with no message of its own.
                forceAdminSessionExpiredLogout(null)
            }
        } catch (e: Exception) {
            // Offline: the catalogue keeps what it shows.
        }
    }

    // A snapshot of the holders; a change to any of them recomposes this and rebuilds the state.
    return LicenseState(
        status = adminLicenseStatus.value,
        catalog = adminLicenseCatalog.value,
        managed = adminManagedLicenses.value,
        isSavingAction = isSavingAdminLicenseAction.value,
        onRefreshStatus = { coroutineScope.launch { refreshAdminLicenseStatus(false) } },
        onRefreshCatalog = RefreshLicenseCatalogAction(coroutineScope, refreshAdminLicenseCatalog),
        onRefreshManaged = { coroutineScope.launch { refreshAdminManagedLicenses(false) } },
        onActivate = { request ->
            coroutineScope.launch {
                // The screen must pass an AdminLicenseActivateRequest, because the cast throws
                // inside the launched coroutine for any other type. The activator is given both
                // refreshers and the shared saving flag and status holder.
                AdminLicenseActivator(
                    request as AdminLicenseActivateRequest, refreshAdminLicenseStatus, refreshAdminDashboard, showAdminSuccessToast,
                    adminSuccessMessage, activity, forceAdminSessionExpiredLogout, showAdminFailureDialog, adminFailureMessage,
                    isSavingAdminLicenseAction, adminLicenseStatus,
                ).run()
            }
        },
        onRefreshOnline = AdminLicenseRefreshAction(
            coroutineScope, refreshAdminLicenseStatus, refreshAdminDashboard, showAdminSuccessToast, adminSuccessMessage, activity,
            forceAdminSessionExpiredLogout, showAdminFailureDialog, adminFailureMessage, isSavingAdminLicenseAction, adminLicenseStatus,
        ),
        onUpsert = { request ->
            AdminLicenseRequestHandler2(
                coroutineScope, refreshAdminManagedLicenses, refreshAdminLicenseCatalog, showAdminSuccessToast, adminSuccessMessage,
                activity, forceAdminSessionExpiredLogout, showAdminFailureDialog, adminFailureMessage, isSavingAdminLicenseAction,
            )(request as AdminLicenseUpsertRequest)
        },
    )
}

/**
 * The educator's own avatar (AdminProfileState): a picture chosen by onUploadAvatar's picker goes
 * up through AdminAvatarUploadRunner, the framing through UpdateAdminAvatarFramingTask, and
 * clearing through clearAdminAvatar; each then shows in the dashboard data.
 */
@Composable
internal fun adminProfileState(
    activity: MainActivity,
    adminSession: MutableState<AdminMobileSession?>,
    adminDashboardData: MutableState<AdminMobileDashboardResponse?>,
    showAdminSuccessToast: (String) -> Unit,
    adminSuccessMessage: (String?, String) -> String,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String?, String?) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
): AdminProfileState {
    // Avatar work launched here is cancelled with the composition.
    val coroutineScope = rememberCoroutineScope()
    // This holds the picked image until it is handled. Null means nothing is waiting.
    val pendingAdminAvatarPickUri = remember { mutableStateOf<Uri?>(null) }
    // The GetContent contract opens the system content picker. The callback is given the pending
    // holder, so a result reaches the effect below through state rather than directly.
    val adminAvatarPicker = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent(), pendingAdminAvatarPickCallback(pendingAdminAvatarPickUri),
    )
    // The photo editor (crop and rotate, app/avatar's ImageEditorKt) is not in the build: a picked
    // photo goes up unrotated with the framing the educator last saved.
    LaunchedEffect(pendingAdminAvatarPickUri.value) {
        // The effect is keyed on the pending Uri, so it restarts for each new value. A null value,
        // when nothing is picked or the pick was handled, ends it at once.
        val picked = pendingAdminAvatarPickUri.value ?: return@LaunchedEffect
        // The saved framing is read once, when the effect starts, from the current dashboard data.
        val dashboard = adminDashboardData.value
        // The handler gets rotation 0 and the saved position and scale. When the dashboard or a
        // field is null, it falls back to the centre 50 and scale 1, so with no dashboard the call
        // is (0, 50, 50, 1).
        AdminAvatarPickedHandler(
            picked, pendingAdminAvatarPickUri, coroutineScope, activity, showAdminSuccessToast, adminSuccessMessage,
            forceAdminSessionExpiredLogout, showAdminFailureDialog, adminFailureMessage, adminDashboardData, adminSession,
        )(0f, dashboard?.admin_avatar_pos_x ?: 50f, dashboard?.admin_avatar_pos_y ?: 50f, dashboard?.admin_avatar_scale ?: 1f)
    }
    // Only the avatar actions are exposed; the picker action launches the same launcher the effect
    // above depends on.
    return AdminProfileState(
        onUploadAvatar = AvatarPickerAction(adminAvatarPicker),
        onClearAvatar = {
            coroutineScope.launch {
                // Clearing writes its result into the dashboard data, which is where the avatar is
                // read from.
                clearAdminAvatar(
                    showAdminSuccessToast, adminSuccessMessage, activity, forceAdminSessionExpiredLogout, showAdminFailureDialog,
                    adminFailureMessage, adminDashboardData,
                )
            }
        },
        onUpdateAvatarFraming = { posX, posY, scale ->
            coroutineScope.launch {
                // The new framing updates both the dashboard data and the session holder passed
                // in.
                UpdateAdminAvatarFramingTask(posX, posY, scale, activity, forceAdminSessionExpiredLogout, adminDashboardData, adminSession)()
            }
        },
    )
}

/** Removes a registered device through AdminDeviceSelectedHandler, looked up by its id. */
internal fun adminDeviceRevoker(
    devices: List<AdminRegisteredDevice>,
    onRevoke: (AdminRegisteredDevice) -> Unit,
): (String) -> Unit = { deviceId -> devices.firstOrNull { it.device_id == deviceId }?.let(onRevoke) }

/** The device list's refresh (AdminDevicesRefreshCoroutine), shared by the profile refresh and the dashboard. */
internal fun adminDevicesRefresher(
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    adminSession: MutableState<AdminMobileSession?>,
    isLoadingAdminDevices: MutableState<Boolean>,
    adminRegisteredDevices: MutableState<List<AdminRegisteredDevice>>,
    adminPhase2Profile: MutableState<AdminProfileResponse?>,
): suspend (Boolean) -> Unit = { showLoading ->
    AdminDevicesRefreshCoroutine(
        showLoading, activity, forceAdminSessionExpiredLogout, adminSession, isLoadingAdminDevices, adminRegisteredDevices, adminPhase2Profile,
    )
}
