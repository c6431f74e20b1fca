/*
 * Renders the student settings area as one scrollable column that switches between a hub and
 * several detail pages, driven by a single saveable page value. StudentSettingsScreen owns the
 * state that has to outlive a page: the personal-information draft, keyed to the effective
 * account; the notice dialog; and a counter that forces the home-banner summary to reload. The hub
 * opens a page by setting that value, and each page's header and the system back button set it
 * back to the hub. Within this screen, onBack is reached only through the hub's own back arrow.
 * PersonalInformationPage checks username availability against the server as the user types and
 * validates before saving, while the photo, security, banner and update pages hand their work to
 * helpers and callbacks passed in.
 */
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
import app.dto.AppUpdateInfoResponse
import com.belsavia.smasapp.ui.settings.SecurityTab
import com.belsavia.smasapp.ui.settings.SettingsNotice
import com.belsavia.smasapp.ui.settings.StudentProfileSaveResult
import com.belsavia.smasapp.ui.settings.SystemUpdateTab
import com.belsavia.smasapp.ui.student.home.StudentHomeBannerStore
import com.belsavia.smasapp.ui.student.theme.LocalStudentTokens
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Badge
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.material.icons.filled.Wallpaper
import androidx.compose.ui.text.font.FontWeight
import com.belsavia.smasapp.ui.student.me.StudentMeAction
import com.belsavia.smasapp.ui.student.me.StudentMeSection
import app.avatar.SettingsSection
import com.belsavia.smasapp.ui.student.me.StudentMeTone
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import android.util.Patterns
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import com.belsavia.smasapp.network.RetrofitClient
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.filled.Crop
import androidx.compose.material3.OutlinedButton
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import com.belsavia.smasapp.ui.settings.StudentAvatarPreviewImage
import com.belsavia.smasapp.ui.settings.rememberStudentAvatarEditor
import com.belsavia.smasapp.ui.settings.PickPhotoButtonLabel

// Student settings screen: resolves the saved and draft values, picks the page to show,
// and lays out the page, back handling and the notice dialog.
@Composable
internal fun StudentSettingsScreen(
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
    // Tokens are read once here and reused for the page background and spacing, so every page
    // shares the same theme values.
    val tokens = LocalStudentTokens.current
    val context = LocalContext.current
    // rememberSaveable keeps the open page across configuration changes; a fresh screen always
    // starts on the hub.
    var page by rememberSaveable { mutableStateOf(StudentSettingsPage.HUB) }
    // Plain remember, so a notice that is showing is lost on recreation rather than restored.
    var notice by remember { mutableStateOf<SettingsNotice?>(null) }
    // The lookup runs once per context; runCatching turns any failure of the package lookup into
    // null, and the hub then receives an empty string through orEmpty().
    val appVersion = remember(context) {
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }
            .getOrNull()
    }
    // Draft fields are reset whenever the effective account changes.
    val effectiveUsername = profile.username.ifBlank { username }
    // Each seed is keyed by effectiveUsername, so edits persist across page switches and rotation
    // but are discarded when the key changes; for example, profile.username "" and username "jdoe"
    // give the key "jdoe". The username seed starts from the username parameter, not from
    // profile.username.
    var seedUsername by rememberSaveable(effectiveUsername) { mutableStateOf(username) }
    var seedFullName by rememberSaveable(effectiveUsername) { mutableStateOf(profile.fullName) }
    var seedEmail by rememberSaveable(effectiveUsername) { mutableStateOf(profile.email) }
    var seedStudentId by rememberSaveable(effectiveUsername) { mutableStateOf(profile.studentId) }
    // Built fresh on every recomposition from the four seed states, so it always reflects the
    // latest keystroke.
    val currentDraft = PersonalInfoDraft(seedUsername, seedFullName, seedEmail, seedStudentId)
    // The saved baseline uses the same username parameter as the seed, so an untouched form
    // compares equal and is not reported dirty.
    val savedDraft = PersonalInfoDraft(
        username = username,
        fullName = profile.fullName,
        email = profile.email,
        studentId = profile.studentId,
    )
    // One flag drives both the hub subtitle ("Unsaved changes") and whether the Save button is
    // enabled.
    val personalInfoDirty = isPersonalInfoDirty(currentDraft, savedDraft)
    // The store is read outside Compose state, so nothing recomposes when it changes; bumping this
    // counter is the only signal that the summary must be reloaded.
    var homeBannerRefreshKey by remember { mutableIntStateOf(0) }
    // Recomputed only when username or the refresh key changes; for example, HomeBannerPage
    // calling onChanged moves the key from 0 to 1, and the next composition reloads the
    // preference.
    val homeBannerSummary = remember(username, homeBannerRefreshKey) {
        val pref = StudentHomeBannerStore.load(context, username)
        homeBannerModeLabel(pref.mode, StudentHomeBannerStore.customPhotoExists(pref))
    }

    // Enabled only off the hub, so system back on a detail page returns to the hub; on the hub
    // this callback is disabled, and the back press goes to whatever handler lies beneath it.
    BackHandler(enabled = page != StudentSettingsPage.HUB) {
        page = StudentSettingsPage.HUB
    }

    // The full-size box paints the background edge to edge and, with TopCenter, centres the
    // width-capped column on wide screens.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(tokens.colors.pageBackground),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Width is capped at 720 dp; the inset paddings keep content clear of the system bars and
        // keyboard. The scroll state is created at this single call site, so switching pages does
        // not give it a new state.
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
            // Exactly one page renders at a time; leaving a page removes its composables, so their
            // local remember state starts over on the next visit.
            when (page) {
                StudentSettingsPage.HUB -> {
                    // onOpen only assigns the page value; the hub itself holds no navigation
                    // state.
                    SettingsHub(
                        installedVersion = appVersion.orEmpty(),
                        personalInfoDirty = personalInfoDirty,
                        homeBannerLabel = homeBannerSummary,
                        onBack = onBack,
                        onOpen = { target -> page = target },
                    )
                }

                // The draft lives in this screen, not in the page, so leaving Personal Information
                // and coming back keeps unsaved edits.
                StudentSettingsPage.PERSONAL_INFO -> {
                    SettingsPageHeader(
                        title = "Personal Information",
                        onBack = { page = StudentSettingsPage.HUB },
                    )
                    // Each change callback writes the matching seed state, which rebuilds
                    // currentDraft and re-evaluates personalInfoDirty on the next composition.
                    PersonalInformationPage(
                        profile = profile,
                        currentUsername = username,
                        draft = currentDraft,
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
                    // The photo page reports avatar changes straight to the caller; no state from
                    // it is kept here.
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
                    // The security tab reports results through onNotice, and they appear in the
                    // shared dialog at the bottom of this function.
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
                    // The banner page signals a change only by bumping homeBannerRefreshKey, which
                    // refreshes the hub subtitle the next time the hub is shown.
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
                    // Update state and actions are passed through positionally, unchanged; this
                    // screen neither reads nor alters them.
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

    // Rendered outside the Box so it can appear over any page; both the OK button and dismissal
    // clear notice, which removes the dialog.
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

/**
 * Hub page: a header whose back arrow calls the screen's onBack, an Account section and an App
 * section of actions that each open a detail page through onOpen, and a footer naming the app and
 * its version. The Personal Information subtitle switches to "Unsaved changes" while
 * personalInfoDirty is true.
 */
@Composable
private fun SettingsHub(
    installedVersion: String,
    personalInfoDirty: Boolean,
    homeBannerLabel: String,
    onBack: () -> Unit,
    onOpen: (StudentSettingsPage) -> Unit,
) {
    val tokens = LocalStudentTokens.current
    val colors = tokens.colors

    SettingsPageHeader(
        title = "Settings",
        onBack = onBack,
        subtitle = "Manage your profile, security and app preferences.",
    )

    // The keys "personal", "photo" and "security" are distinct within this section.
    SettingsSection(
        section = StudentMeSection(
            key = "account",
            title = "Account",
            actions = listOf(
                StudentMeAction(
                    key = "personal",
                    label = "Personal Information",
                    icon = Icons.Filled.Badge,
                    onClick = { onOpen(StudentSettingsPage.PERSONAL_INFO) },
                    subtitle = if (personalInfoDirty) "Unsaved changes" else "Your account and student details",
                ),
                StudentMeAction(
                    key = "photo",
                    label = "Profile Photo",
                    icon = Icons.Filled.AccountCircle,
                    tone = StudentMeTone.TEAL,
                    onClick = { onOpen(StudentSettingsPage.PROFILE_PHOTO) },
                    subtitle = "Update your student profile photo",
                ),
                StudentMeAction(
                    key = "security",
                    label = "Account Security",
                    icon = Icons.Filled.Lock,
                    tone = StudentMeTone.VIOLET,
                    onClick = { onOpen(StudentSettingsPage.SECURITY) },
                    subtitle = "Change your password",
                ),
            ),
        ),
    )

    // The banner subtitle is the label the screen computed from the stored preference; the updates
    // subtitle falls back to a fixed text when settingsVersionLabel returns null.
    SettingsSection(
        section = StudentMeSection(
            key = "app",
            title = "App",
            actions = listOf(
                StudentMeAction(
                    key = "banner",
                    label = "Home Banner",
                    icon = Icons.Filled.Wallpaper,
                    tone = StudentMeTone.BLUE,
                    onClick = { onOpen(StudentSettingsPage.HOME_BANNER) },
                    subtitle = homeBannerLabel,
                ),
                StudentMeAction(
                    key = "updates",
                    label = "App & Updates",
                    icon = Icons.Filled.SystemUpdate,
                    tone = StudentMeTone.NEUTRAL,
                    onClick = { onOpen(StudentSettingsPage.APP_UPDATES) },
                    subtitle = settingsVersionLabel(installedVersion) ?: "App version and updates",
                ),
            ),
        ),
    )

    // The footer indents by the xs spacing; the version line is left out whenever
    // settingsVersionLabel yields null, so the app name may stand alone.
    Column(modifier = Modifier.padding(start = tokens.spacing.xs)) {
        Text(
            "SMAS Student",
            color = colors.textMuted,
            style = tokens.type.meta.copy(fontWeight = FontWeight.SemiBold),
        )
        settingsVersionLabel(installedVersion)?.let { versionLabel ->
            Text(versionLabel, color = colors.textMuted, style = tokens.type.meta)
        }
    }
}

// Settings page header: a back button, a title and an optional subtitle
// indented to line up with the title.
@Composable
internal fun SettingsPageHeader(
    title: String,
    onBack: () -> Unit,
    subtitle: String? = null,
    editorialTitle: Boolean = false,
) {
    // The short name t is just the theme tokens, as in the other composables here.
    val t = LocalStudentTokens.current
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The back button is sized to the minimum touch target, and that size is reused below
            // to indent the subtitle.
            IconButton(onClick = onBack, modifier = Modifier.size(t.spacing.minTouchTarget)) {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back",
                    tint = t.colors.textPrimary,
                )
            }
            Spacer(Modifier.width(t.spacing.xs))
            // editorialTitle picks the larger pageTitle style; every call in this screen leaves it
            // false, so they use sectionTitle.
            Text(
                title,
                style = if (editorialTitle) t.type.pageTitle else t.type.sectionTitle,
                color = t.colors.textPrimary,
            )
        }
        // The start padding equals the button width plus the spacer width, so the subtitle begins
        // exactly under the title text.
        subtitle?.let {
            Text(
                it,
                style = t.type.body,
                color = t.colors.textSecondary,
                modifier = Modifier.padding(start = t.spacing.minTouchTarget + t.spacing.xs),
            )
        }
    }
}

/**
 * Editable personal-details form with a live username check, a read-only academic card, a save
 * status line and the Save button. Draft values come in and go out through callbacks; the status,
 * availability and saving flags are local and reset whenever this page leaves the composition.
 */
@Composable
private fun PersonalInformationPage(
    profile: StudentProfile,
    currentUsername: String,
    draft: PersonalInfoDraft,
    dirty: Boolean,
    onUsernameChange: (String) -> Unit,
    onFullNameChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    onStudentIdChange: (String) -> Unit,
    onProfileSaved: (com.belsavia.smasapp.ui.settings.StudentProfileSaveResult) -> Unit
) {
    val tokens = LocalStudentTokens.current
    val colors = tokens.colors
    val scope = rememberCoroutineScope()
    // Academic values are taken from the profile, never from the draft, and the same object is
    // passed to validation and saving.
    val readOnly = PersonalInfoReadOnly(
        profile.course,
        profile.semester,
        profile.schoolYear,
        profile.schedules
    )
    // usernameAvailable starts true, so an untouched field shows no error before the first check
    // finishes.
    var usernameStatus by remember { mutableStateOf<String?>(null) }
    var usernameAvailable by remember { mutableStateOf(true) }
    var checkingUsername by remember { mutableStateOf(false) }
    // These three are kept as State objects, not only as delegates, because savePersonalInfo
    // receives the objects and updates them from its coroutine.
    val saveMessageState = remember { mutableStateOf<String?>(null) }
    var saveMessage by saveMessageState
    val saveSucceededState = remember { mutableStateOf(false) }
    var saveSucceeded by saveSucceededState
    val isSavingState = remember { mutableStateOf(false) }
    var isSaving by isSavingState

    // Keyed on the raw draft username, so each keystroke cancels the previous run; typing "ab"
    // then "abc" within 350 ms cancels the check for "ab" during its delay, before any request is
    // sent.
    LaunchedEffect(draft.username) {
        // Trimmed first, so " jdoe " compared with the current "jdoe" counts as the current
        // username and needs no server call.
        val candidate = draft.username.trim()
        if (candidate == currentUsername) {
            usernameStatus = "Current username"
            usernameAvailable = true
            checkingUsername = false
            return@LaunchedEffect
        }
        // An empty candidate is marked unavailable with no status text; the save validation
        // receives this false flag.
        if (candidate.isEmpty()) {
            usernameStatus = null
            usernameAvailable = false
            checkingUsername = false
            return@LaunchedEffect
        }
        // Debounce while the user is still typing
        delay(350)
        // Set only after the debounce, so "Checking..." appears just for the request itself and
        // not during typing.
        checkingUsername = true
        try {
            // A suspend call; when the key changes mid-request, the coroutine is cancelled here.
            val response = RetrofitClient.getInstance().checkUsernameAvailability(candidate)
            val body = response.body()
            // A failed HTTP response or a missing body both count as unavailable, so the username
            // cannot be saved until a check succeeds.
            if (response.isSuccessful && body != null) {
                usernameAvailable = body.available
                usernameStatus = if (body.available) "Available" else "Username already taken"
            } else {
                usernameAvailable = false
                usernameStatus = "Could not verify username"
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation by a newer keystroke ends this run instead of being
            // reported as a verification failure; kotlinx CancellationException is this same JVM
            // type.
            throw e
        } catch (_: Exception) {
            // Any other failure, such as a network error, is shown as unverified and blocks the
            // username, the same as a bad response.
            usernameAvailable = false
            usernameStatus = "Could not verify username"
        } finally {
            // Runs on success, failure and cancellation, so the "Checking..." text never sticks.
            checkingUsername = false
        }
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = colors.surface),
        shape = tokens.shapes.card,
        border = tokens.cardBorder
    ) {
        Column(
            modifier = Modifier.padding(tokens.spacing.lg),
            verticalArrangement = Arrangement.spacedBy(tokens.spacing.md)
        ) {
            Text("Your details", style = tokens.type.cardTitle, color = colors.textPrimary)
            // Every field's onValueChange also clears saveMessage, so a stale success or error
            // line disappears as soon as the user edits again.
            OutlinedTextField(
                value = draft.fullName,
                onValueChange = { onFullNameChange(it); saveMessage = null },
                label = { Text("Full name") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            // The error state needs all three: a non-blank value, a failed or negative check, and
            // a trimmed value different from the current username.
            OutlinedTextField(
                value = draft.username,
                onValueChange = { onUsernameChange(it); saveMessage = null },
                label = { Text("Username") },
                singleLine = true,
                isError = draft.username.isNotBlank() && !usernameAvailable && draft.username.trim() != currentUsername,
                supportingText = {
                    when {
                        // While a check runs, "Checking..." takes priority over any earlier status
                        // text.
                        checkingUsername -> Text("Checking...", color = colors.textSecondary)
                        // The !! re-reads the delegated property, which Kotlin cannot smart-cast
                        // after the null test.
                        usernameStatus != null -> Text(
                            usernameStatus!!,
                            color = if (usernameAvailable) colors.success else colors.error
                        )
                    }
                },
                modifier = Modifier.fillMaxWidth()
            )
            OutlinedTextField(
                value = draft.email,
                onValueChange = { onEmailChange(it); saveMessage = null },
                label = { Text("Email") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            OutlinedTextField(
                value = draft.studentId,
                onValueChange = { onStudentIdChange(it); saveMessage = null },
                label = { Text("Student ID") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    // The academic card has no inputs; schedules are kept in readOnly but are not shown here.
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = colors.surface),
        shape = tokens.shapes.card,
        border = tokens.cardBorder
    ) {
        Column(
            modifier = Modifier.padding(tokens.spacing.lg),
            verticalArrangement = Arrangement.Top
        ) {
            Text("Academic details", style = tokens.type.cardTitle, color = colors.textPrimary)
            Text(
                "Managed by your enrolled class term.",
                style = tokens.type.meta,
                color = colors.textSecondary
            )
            Spacer(Modifier.height(tokens.spacing.sm))
            // Each row shows a dash for a blank value, so missing academic data still takes up a
            // row.
            ReadOnlyRow("Course", readOnly.course)
            HorizontalDivider(color = colors.divider)
            ReadOnlyRow("Semester", readOnly.semester)
            HorizontalDivider(color = colors.divider)
            ReadOnlyRow("School Year", readOnly.schoolYear)
        }
    }

    // Copied to a local so the null check smart-casts; the colour follows saveSucceeded, which is
    // set together with the message.
    val renderedStatus = saveMessage
    if (renderedStatus != null) {
        Text(
            renderedStatus,
            style = tokens.type.body,
            color = if (saveSucceeded) colors.success else colors.error
        )
    }

    // Validation runs synchronously before any network call, with Android's EMAIL_ADDRESS pattern
    // supplied as the email check; a non-null result is shown as an error and nothing is sent.
    Button(
        onClick = {
            val saveError = personalInfoSaveError(draft, currentUsername, usernameAvailable, readOnly) { email ->
                Patterns.EMAIL_ADDRESS.matcher(email).matches()
            }
            if (saveError != null) {
                // saveSucceeded is cleared first so the validation message renders in the error
                // colour, not in a leftover success colour.
                saveSucceeded = false
                saveMessage = saveError
                return@Button
            }
            isSaving = true
            saveMessage = null
            scope.launch {
                // readOnly comes from the profile, not the draft, so the academic fields are sent
                // as they are and cannot be edited.
                // savePersonalInfo reports the trimmed values to onProfileSaved on success and
                // clears isSaving on every path.
                savePersonalInfo(currentUsername, draft, readOnly, onProfileSaved, saveSucceededState, saveMessageState, isSavingState)
            }
        },
        enabled = dirty && !isSaving,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = tokens.spacing.minTouchTarget),
        shape = tokens.shapes.pill,
        colors = ButtonDefaults.buttonColors(
            containerColor = colors.primary,
            contentColor = colors.onPrimary
        )
    ) {
        // isSaving was set true before the coroutine launched, so the spinner and the disabled
        // state appear at once on the next frame.
        if (isSaving) {
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                strokeWidth = 2.dp,
                color = colors.onPrimary
            )
            Spacer(Modifier.width(tokens.spacing.sm))
            Text("Saving…")
        } else {
            Text("Save Changes", style = tokens.type.body.copy(fontWeight = FontWeight.SemiBold))
        }
    }
}

// Profile photo card: avatar preview, display name and the upload and remove buttons,
// followed by a hint card about adjusting the photo.
@Composable
internal fun ProfilePhotoPage(
    profile: StudentProfile,
    username: String,
    onAvatarChanged: (String, Float, Float, Float) -> Unit
) {
    val tokens = LocalStudentTokens.current
    val colors = tokens.colors
    // The editor state comes from rememberStudentAvatarEditor; this page only reads its flags and
    // status and wires its pickPhoto, requestRemove and onCropSizeChanged members to the UI.
    val avatar = rememberStudentAvatarEditor(
        profile = profile,
        username = username,
        onAvatarChanged = onAvatarChanged
    )
    // A blank or whitespace-only full name falls back to the username as the heading.
    val displayName = profile.fullName.trim().ifEmpty { username }
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = tokens.shapes.card,
        colors = CardDefaults.cardColors(containerColor = colors.surface),
        border = tokens.cardBorder
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(tokens.spacing.xl),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 152 dp ring with 6 dp padding leaves a 140 dp circle (152 - 2 × 6) for the photo
            // itself.
            Box(
                modifier = Modifier
                    .size(152.dp)
                    .background(colors.primarySoft, CircleShape)
                    .padding(6.dp),
                contentAlignment = Alignment.Center
            ) {
                // onSizeChanged sits on the inner box, so the editor receives the pixel size of
                // the visible circle, not of the outer ring.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .onSizeChanged(avatar::onCropSizeChanged)
                        .clip(CircleShape)
                        .background(colors.surfaceMuted),
                    contentAlignment = Alignment.Center
                ) {
                    StudentAvatarPreviewImage(avatar, Modifier.fillMaxSize())
                }
            }

            Spacer(modifier = Modifier.height(tokens.spacing.lg))
            Text(
                text = displayName,
                style = tokens.type.sectionTitle,
                color = colors.textPrimary
            )
            // The @handle line is dropped for a blank username rather than showing a lone "@".
            if (username.isNotBlank()) {
                Text(
                    text = "@$username",
                    style = tokens.type.body,
                    color = colors.textSecondary
                )
            }
            Spacer(modifier = Modifier.height(tokens.spacing.xs))
            // This label, like the remove button, depends on avatar.hasCustomPhoto.
            Text(
                text = if (avatar.hasCustomPhoto) "Custom photo" else "Default avatar",
                style = tokens.type.meta,
                color = colors.textMuted
            )

            // The status colour follows avatar.statusIsError, so the same line serves both success
            // and failure messages.
            avatar.status?.let { message ->
                Spacer(modifier = Modifier.height(tokens.spacing.md))
                Text(
                    text = message,
                    style = tokens.type.body,
                    color = if (avatar.statusIsError) colors.error else colors.success
                )
            }

            Spacer(modifier = Modifier.height(tokens.spacing.lg))
            // Picking is disabled while the editor is busy; the label, including any progress
            // state, is drawn by PickPhotoButtonLabel.
            Button(
                onClick = avatar.pickPhoto,
                enabled = !avatar.isBusy,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = tokens.spacing.minTouchTarget),
                shape = tokens.shapes.pill,
                colors = ButtonDefaults.buttonColors(
                    containerColor = colors.primary,
                    contentColor = colors.onPrimary
                )
            ) {
                PickPhotoButtonLabel(avatar, colors, tokens)
            }

            Spacer(modifier = Modifier.height(tokens.spacing.sm))
            // One flag drives both enablement and border colour, so the red outline shows only
            // when removal is possible: not busy and a custom photo present.
            val removeEnabled = !avatar.isBusy && avatar.hasCustomPhoto
            OutlinedButton(
                onClick = avatar.requestRemove,
                enabled = removeEnabled,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = tokens.spacing.minTouchTarget),
                shape = tokens.shapes.pill,
                colors = ButtonDefaults.outlinedButtonColors(contentColor = colors.error),
                border = BorderStroke(
                    1.dp,
                    if (removeEnabled) colors.error.copy(alpha = 0.5f) else colors.border
                )
            ) {
                // ProfilePhotoRemoveContent returns a function, which is invoked here with the
                // button's RowScope as its argument.
                ProfilePhotoRemoveContent(avatar, colors, tokens)(this)
            }
        }
    }

    // Crop hint card.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = tokens.shapes.card,
        colors = CardDefaults.cardColors(containerColor = colors.surface),
        border = tokens.cardBorder
    ) {
        // Static hint card; it reads no avatar state and looks the same whether or not a photo
        // exists.
        Row(
            modifier = Modifier.padding(tokens.spacing.lg),
            horizontalArrangement = Arrangement.spacedBy(tokens.spacing.md),
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .background(colors.violetSoft, tokens.shapes.medium),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Filled.Crop,
                    contentDescription = null,
                    tint = colors.violet,
                    modifier = Modifier.size(20.dp)
                )
            }
            // The weight lets the text take the width left after the 36 dp icon box and wrap
            // inside it.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "Adjust before uploading",
                    style = tokens.type.body.copy(fontWeight = FontWeight.SemiBold),
                    color = colors.textPrimary
                )
                Text(
                    text = "After choosing a photo you can rotate, position and zoom it before it is saved.",
                    style = tokens.type.meta,
                    color = colors.textSecondary
                )
            }
        }
    }
}

// Read-only label and value row; a blank value is shown as a dash.
@Composable
private fun ReadOnlyRow(label: String, value: String) {
    // Used for the academic rows above; the 44 dp minimum height keeps rows even when a value is
    // short or empty.
    val tokens = LocalStudentTokens.current
    // The label's weight(1f) pushes the value to the end of the row.
    Row(
        Modifier
            .fillMaxWidth()
            .heightIn(min = 44.dp)
            .padding(vertical = tokens.spacing.sm),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            label,
            Modifier.weight(1f),
            color = tokens.colors.textSecondary,
            style = tokens.type.body
        )
        // The value is trimmed before the emptiness test, so whitespace-only values also show the
        // dash.
        Text(
            value.trim().ifEmpty { "\u2014" },
            color = tokens.colors.textPrimary,
            style = tokens.type.body.copy(fontWeight = FontWeight.SemiBold)
        )
    }
}
