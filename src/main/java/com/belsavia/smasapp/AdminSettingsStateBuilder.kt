package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.dto.AdminMobileSession
import app.dto.AdminSettingsInfo
import app.dto.AdminSettingsInfoUpdateRequest
import app.dto.AdminSystemSettings
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.admin.SettingsState
import kotlinx.coroutines.launch

/**
 * The dashboard's settingsState, as the missing MainActivity held it: the educator's profile and
 * school info (getAdminSettingsInfo / updateAdminSettingsInfo), the system settings the Classes
 * section also reads, the credential change (SaveAdminCredentialsAction, which shares the extras
 * saving flag) and the theme choice (ThemeChangeHandler). A save's failure goes to the dashboard's
 * failure message; an unauthorized answer ends the session.
 *
 * Not joined yet: print, documents, backup, logo and sample uploads (other parts' sections).
 */
@Composable
internal fun adminSettingsState(
    activity: MainActivity,
    adminSession: MutableState<AdminMobileSession?>,
    activeTheme: MutableState<AppTheme>,
    adminSystemSettings: MutableState<AdminSystemSettings?>,
    refreshAdminDashboard: suspend (Boolean) -> Unit,
    showAdminSuccessToast: (String) -> Unit,
    adminSuccessMessage: (String?, String) -> String,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String?, String?) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
): SettingsState {
    val coroutineScope = rememberCoroutineScope()
    val owner = adminSession.value?.adminUsername?.trim().orEmpty()
    val adminSettingsInfo = remember(owner) { mutableStateOf<AdminSettingsInfo?>(null) }
    val isSavingAdminSettingsInfo = remember { mutableStateOf(false) }
    val isSavingAdminSettingsExtras = remember { mutableStateOf(false) }
    val failureDialog: (String, String) -> Unit = { message, title -> showAdminFailureDialog(message, title) }

    val refreshAdminSettingsInfo: suspend () -> Unit = {
        try {
            val response = AdminApiClient.adminApiService.getAdminSettingsInfo()
            val body = response.body()
            if (response.isSuccessful && body?.success == true) {
                adminSettingsInfo.value = body.info
            } else if (activity.isUnauthorizedStatus(response.code())) {
                forceAdminSessionExpiredLogout(null)
            }
        } catch (e: Exception) {
            // Offline: the form keeps what it shows.
        }
    }
    val saveAdminSettingsInfo: suspend (AdminSettingsInfoUpdateRequest) -> Unit = { request ->
        isSavingAdminSettingsInfo.value = true
        try {
            val response = AdminApiClient.adminApiService.updateAdminSettingsInfo(request)
            val body = response.body()
            if (response.isSuccessful && body?.success == true) {
                refreshAdminSettingsInfo()
                refreshAdminDashboard(false)
                showAdminSuccessToast(adminSuccessMessage(body.message, "Settings info updated successfully."))
            } else if (activity.isUnauthorizedStatus(response.code())) {
                forceAdminSessionExpiredLogout(null)
            } else {
                failureDialog(
                    adminFailureMessage(body?.message, response.errorBody()?.string(), "Settings info save failed (${response.code()})"),
                    "Save Failed",
                )
            }
        } catch (e: Exception) {
            failureDialog(e.localizedMessage ?: "Unable to save settings info.", "Save Failed")
        } finally {
            isSavingAdminSettingsInfo.value = false
        }
    }

    return SettingsState(
        info = adminSettingsInfo.value, print = null, system = adminSystemSettings.value, backup = null, documents = null,
        quizDefaults = null, schedules = emptyList(), structuredSchedules = emptyList(), helpFaqItems = emptyList(),
        helpGuideItems = emptyList(), registrationCourseMapping = adminSystemSettings.value?.course_mapping ?: emptyMap(),
        registrationSemesters = emptyList(), registrationSchedules = emptyList(),
        isSavingInfo = isSavingAdminSettingsInfo.value, isSavingSchedules = false, isSavingHelpContent = false,
        isSavingQuizDefaults = false, isSavingExtras = isSavingAdminSettingsExtras.value,
        onRefreshInfo = { coroutineScope.launch { refreshAdminSettingsInfo() } },
        onRefreshPrint = { }, onSavePrint = { }, onRefreshSystem = { }, onSaveSystem = { }, onRefreshBackup = { },
        onSaveBackup = { }, onCreateBackupNow = { }, onImportBackupArchive = { }, onRefreshDocuments = { },
        onSaveDocuments = { }, onUploadReportSample = { }, onUploadLogo = { },
        onSaveInfo = saveAdminSettingsInfo,
        onRefreshSchedules = { }, onSaveSchedules = { }, onRefreshHelpContent = { }, onSaveHelpContent = { },
        onRefreshQuizDefaults = { }, onSaveQuizDefaults = { },
        onChangeAdminCredentials = { request, newPassword ->
            SaveAdminCredentialsAction(
                request, activity, newPassword, refreshAdminDashboard, showAdminSuccessToast, adminSuccessMessage,
                forceAdminSessionExpiredLogout, failureDialog, adminFailureMessage, isSavingAdminSettingsExtras,
                adminSession, activeTheme,
            )
        },
        onSelectTheme = ThemeChangeHandler(activity, activeTheme, adminSession),
    )
}
