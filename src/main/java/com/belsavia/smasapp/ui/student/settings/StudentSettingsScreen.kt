package com.belsavia.smasapp.ui.student.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.StudentProfile
import com.belsavia.smasapp.data.model.AppUpdateInfoResponse
import com.belsavia.smasapp.ui.settings.SecurityTab
import com.belsavia.smasapp.ui.settings.SettingsNotice
import com.belsavia.smasapp.ui.settings.StudentProfileSaveResult
import com.belsavia.smasapp.ui.settings.SystemUpdateTab
import com.belsavia.smasapp.ui.student.home.StudentHomeBannerStore
import com.belsavia.smasapp.ui.student.theme.LocalStudentTokens

// Student settings screen: resolves the saved and draft values, picks the page to show,
// and lays out the page, back handling and the notice dialog.
@Composable
fun StudentSettingsScreen(
    profile: StudentProfile,
    username: String,
    onBack: () -> Unit,
    onProfileSaved: (StudentProfileSaveResult) -> Unit,
    onAvatarChanged: (String, Float, Float, Float) -> Unit,
    appUpdateInfo: AppUpdateInfoResponse?,
    appUpdateStatusText: String?,
    appUpdateDownloadProgress: Float?,
    isUpdateReady: Boolean,
    isUpdateDownloading: Boolean,
    onInstallReadyUpdate: () -> Unit,
    onDownloadUpdate: () -> Unit,
    onCheckForUpdates: () -> Unit,
    isCheckingForUpdates: Boolean,
) {
    val tokens = LocalStudentTokens.current
    val context = LocalContext.current
    // Saveable, so the open page survives configuration changes and process recreation; it always
    // starts on the hub.
    var page by rememberSaveable { mutableStateOf(StudentSettingsPage.HUB) }
    // Plain remember: a notice showing during recreation is not restored.
    var notice by remember { mutableStateOf<SettingsNotice?>(null) }
    val appVersion = remember(context) {
        // getPackageInfo can throw for a missing package; any failure, or a null versionName,
        // becomes a null version for the hub.
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }
            .getOrNull()
    }
    // Draft fields are reset whenever the effective account changes.
    val effectiveUsername = profile.username.ifBlank { username }
    // Keyed on the effective account, so a different user resets every draft field to that user's
    // saved values, while the same user keeps unsaved edits across recreation. The username draft
    // seeds from the username argument, not from profile.username.
    var seedUsername by rememberSaveable(effectiveUsername) { mutableStateOf(username) }
    var seedFullName by rememberSaveable(effectiveUsername) { mutableStateOf(profile.fullName) }
    var seedEmail by rememberSaveable(effectiveUsername) { mutableStateOf(profile.email) }
    var seedStudentId by rememberSaveable(effectiveUsername) { mutableStateOf(profile.studentId) }
    val currentDraft = PersonalInfoDraft(seedUsername, seedFullName, seedEmail, seedStudentId)
    val savedDraft = PersonalInfoDraft(
        username = username,
        fullName = profile.fullName,
        email = profile.email,
        studentId = profile.studentId,
    )
    // Drafts live here rather than in the page, so unsaved edits survive leaving Personal
    // Information and the hub can still flag them as dirty.
    val personalInfoDirty = isPersonalInfoDirty(currentDraft, savedDraft)
    var homeBannerRefreshKey by remember { mutableIntStateOf(0) }
    // Reloaded from the banner store only when the user changes or the refresh key is bumped, not
    // on every recomposition.
    val homeBannerSummary = remember(username, homeBannerRefreshKey) {
        val pref = StudentHomeBannerStore.load(context, username)
        homeBannerModeLabel(pref.mode, StudentHomeBannerStore.customPhotoExists(pref))
    }

    // Enabled only off the hub, so back on the hub is left to the next back handler, and back on a
    // subpage returns to the hub rather than leaving settings.
    BackHandler(enabled = page != StudentSettingsPage.HUB) {
        page = StudentSettingsPage.HUB
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(tokens.colors.pageBackground),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Insets are applied before verticalScroll so the scroll area stays clear of the system
        // bars and keyboard. The trailing padding is inside the scroll, so it scrolls with the
        // content. The 720dp cap, with the box's TopCenter alignment, centers the column on wide
        // screens.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .widthIn(max = 720.dp)
                .statusBarsPadding()
                .navigationBarsPadding()
                .imePadding()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = tokens.spacing.gutter, vertical = tokens.spacing.lg),
            verticalArrangement = Arrangement.spacedBy(tokens.spacing.lg),
            horizontalAlignment = Alignment.Start,
        ) {
            when (page) {
                StudentSettingsPage.HUB -> {
                    SettingsHub(
                        appVersion = appVersion,
                        personalInfoDirty = personalInfoDirty,
                        homeBannerLabel = homeBannerSummary,
                        onBack = onBack,
                        onNavigate = { target -> page = target },
                    )
                }

                StudentSettingsPage.PERSONAL_INFO -> {
                    SettingsPageHeader(
                        title = "Personal Information",
                        onBack = { page = StudentSettingsPage.HUB },
                    )
                    // The page only reports edits; the draft values it shows come from this
                    // screen's state.
                    PersonalInformationPage(
                        profile = profile,
                        username = username,
                        currentDraft = currentDraft,
                        dirty = personalInfoDirty,
                        onUsernameChange = { seedUsername = it },
                        onFullNameChange = { seedFullName = it },
                        onEmailChange = { seedEmail = it },
                        onStudentIdChange = { seedStudentId = it },
                        onProfileSaved = onProfileSaved,
                    )
                }

                StudentSettingsPage.PROFILE_PHOTO -> {
                    SettingsPageHeader(
                        title = "Profile Photo",
                        onBack = { page = StudentSettingsPage.HUB },
                        subtitle = "Choose how you appear in SMAS.",
                    )
                    ProfilePhotoPage(
                        profile = profile,
                        username = username,
                        onAvatarChanged = onAvatarChanged,
                    )
                }

                StudentSettingsPage.SECURITY -> {
                    SettingsPageHeader(
                        title = "Account Security",
                        onBack = { page = StudentSettingsPage.HUB },
                    )
                    SecurityTab(
                        username = username,
                        onNotice = { notice = it },
                    )
                }

                StudentSettingsPage.HOME_BANNER -> {
                    SettingsPageHeader(
                        title = "Home Banner",
                        onBack = { page = StudentSettingsPage.HUB },
                        subtitle = "Choose the banner at the top of your Home screen.",
                    )
                    HomeBannerPage(
                        username = username,
                        onChanged = { homeBannerRefreshKey += 1 },
                    )
                }

                StudentSettingsPage.APP_UPDATES -> {
                    SettingsPageHeader(
                        title = "App & Updates",
                        onBack = { page = StudentSettingsPage.HUB },
                    )
                    SystemUpdateTab(
                        appUpdateInfo,
                        appUpdateStatusText,
                        appUpdateDownloadProgress,
                        isUpdateReady,
                        isUpdateDownloading,
                        onInstallReadyUpdate,
                        onDownloadUpdate,
                        onCheckForUpdates,
                        isCheckingForUpdates,
                    )
                }

                else -> {}
            }
        }
    }

    // Drawn whenever a notice is set; both dismissing and OK clear it.
    notice?.let {
        AlertDialog(
            onDismissRequest = { notice = null },
            confirmButton = {
                TextButton(onClick = { notice = null }) { Text("OK") }
            },
            title = { androidx.compose.material3.Text(it.title) },
            text = { androidx.compose.material3.Text(it.message) },
        )
    }
}
