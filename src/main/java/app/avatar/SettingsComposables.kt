/*
 * Builds the student settings flow in Compose: a hub that lists sections, and detail pages for
 * personal information, profile photo, security, home banner and app updates. SettingsScreen owns
 * the open page, the editable profile drafts and the dialog state. It derives an unsaved flag by
 * comparing the trimmed drafts with the stored profile. Drafts go down to PersonalInfoPage with
 * setter callbacks, so every edit flows back up into SettingsScreen's saveable state. The hub and
 * each detail page share SettingsDetailHeader for the back row, and read-only values render
 * through SettingsValueRow.
 */
package app.avatar

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Badge
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Gavel
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.material.icons.filled.Wallpaper
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.StudentProfile
import com.belsavia.smasapp.ui.settings.DeleteAccountSupport
import com.belsavia.smasapp.ui.settings.SettingsNotice
import com.belsavia.smasapp.ui.student.home.BannerStore
import com.belsavia.smasapp.ui.student.home.HomeBannerMode
import com.belsavia.smasapp.ui.student.me.ButtonTone
import com.belsavia.smasapp.ui.student.me.StudentMeAction
import com.belsavia.smasapp.ui.student.me.StudentMeSection
import com.belsavia.smasapp.ui.student.settings.PersonalInfoDraft
import com.belsavia.smasapp.ui.student.settings.PersonalInfoReadOnly
import com.belsavia.smasapp.ui.student.settings.SettingsSection
import com.belsavia.smasapp.ui.student.theme.LocalStudentTokens
import kotlinx.coroutines.launch
import updates.AppUpdateInfo

/**
 * Renders the editable identity fields, the read-only academic details and the save button. It
 * keeps no draft of its own: each field reads from draft and reports edits through its callback.
 * Each edit first clears any save message, so a stale error disappears as soon as the user types.
 * The username check status and the save outcome live in plain remember state, so they are dropped
 * when the page leaves composition.
 */
@Composable
fun PersonalInfoPage(
    profile: StudentProfile,
    username: String,
    draft: PersonalInfoDraft,
    unsaved: Boolean,
    onUsernameChanged: (String) -> Unit,
    onFullNameChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    onStudentIdChanged: (String) -> Unit,
    onProfileSaved: (StudentProfile) -> Unit
) {
    val tokens = LocalStudentTokens.current
    val c = tokens.colors
    val scope = rememberCoroutineScope()

    // Academic details come from the profile and are shown read-only.
    val personalInfo =
        PersonalInfoReadOnly(
            schedules = profile.schedules,
            course = profile.course,
            schoolYear = profile.schoolYear,
            semester = profile.semester
        )

    // The MutableState holders themselves, not their values, are handed to
    // checkUsernameAvailability and saveProfile. Those helpers can then write the hint,
    // availability, progress and outcome that this composable reads back on the next
    // recomposition.
    val usernameHint = remember { mutableStateOf<String?>(null) }
    val usernameAvailable = remember { mutableStateOf(true) }
    val checkingUsername = remember { mutableStateOf(false) }
    val saveError = remember { mutableStateOf<String?>(null) }
    val justSaved = remember { mutableStateOf(false) }
    var saving = remember { mutableStateOf(false) }

    // Keyed on draft.username, so each keystroke in the username field restarts the effect.
    // Compose cancels the previous coroutine before launching the new one, so only the check for
    // the latest text can finish. The effect also runs once on first composition with the initial
    // draft.
    LaunchedEffect(draft.username) {
        checkUsernameAvailability(draft, username, usernameHint, usernameAvailable, checkingUsername)
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = tokens.shapes.card,
        colors = CardDefaults.cardColors(containerColor = c.surface),
        border = tokens.cardBorder
    ) {
        Column(
            modifier = Modifier.padding(tokens.spacing.screenHorizontal),
            verticalArrangement = Arrangement.spacedBy(tokens.spacing.rowPadding)
        ) {
            OutlinedTextField(
                value = draft.fullName,
                onValueChange = {
                    saveError.value = null
                    onFullNameChanged(it)
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Full name") },
                singleLine = true
            )
            OutlinedTextField(
                value = draft.username,
                onValueChange = {
                    saveError.value = null
                    onUsernameChanged(it)
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Username") },
                placeholder = { Text(username) },
                supportingText = {
                    val hint = if (checkingUsername.value) "Checking…" else usernameHint.value
                    if (hint != null) {
                        // The hint is drawn in the muted colour while usernameAvailable is true,
                        // and in the body colour otherwise.
                        Text(text = hint, color = if (usernameAvailable.value) c.textMuted else c.body)
                    }
                },
                singleLine = true
            )
            OutlinedTextField(
                value = draft.email,
                onValueChange = {
                    saveError.value = null
                    onEmailChanged(it)
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Email") },
                singleLine = true
            )
            OutlinedTextField(
                value = draft.studentId,
                onValueChange = {
                    saveError.value = null
                    onStudentIdChanged(it)
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Student ID") },
                singleLine = true
            )
        }
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = tokens.shapes.card,
        colors = CardDefaults.cardColors(containerColor = c.surface),
        border = tokens.cardBorder
    ) {
        Column(modifier = Modifier.padding(tokens.spacing.screenHorizontal)) {
            Text(text = "Academic details", color = c.textPrimary, style = tokens.type.sectionTitle)
            // Blank academic values are not hidden: SettingsValueRow shows them as a dash, so all
            // four rows always appear.
            SettingsValueRow(label = "Schedule", value = personalInfo.schedules)
            SettingsValueRow(label = "Course", value = personalInfo.course)
            SettingsValueRow(label = "School year", value = personalInfo.schoolYear)
            SettingsValueRow(label = "Semester", value = personalInfo.semester)
        }
    }

    // 改動待儲存判斷用於 Save Profile 的 enabled。
    val hasChanges = unsaved

    // The single message slot serves both outcomes. When justSaved is true the text uses the
    // success colour; otherwise it is drawn as an error in the body colour.
    saveError.value?.let { message ->
        Text(text = message, color = if (justSaved.value) c.success else c.body, style = tokens.type.body)
    }

    // Enabled only when the drafts differ from the stored profile and saving reads false. The save
    // runs in this composable's coroutine scope, so leaving the page cancels a save that is still
    // in flight.
    Button(
        onClick = {
            scope.launch {
                saveProfile(draft, username, personalInfo, usernameAvailable, justSaved, saveError, saving, onProfileSaved)
            }
        },
        modifier = Modifier.fillMaxWidth().heightIn(min = tokens.spacing.controlSize),
        enabled = hasChanges && !saving.value,
        shape = tokens.shapes.button,
        colors = ButtonDefaults.buttonColors(containerColor = c.primary, contentColor = c.onPrimary)
    ) {
        // The label follows the same saving flag that disables the button, so the button reads
        // "Saving…" for as long as it is disabled for that reason.
        Text(text = if (saving.value) "Saving…" else "Save Profile", style = tokens.type.body)
    }
}

/**
 * Shows the avatar editor and the photo guidelines in two separate cards. The editor state comes
 * from rememberAvatarEditorState, which is given the profile, the username and the change
 * callback. The page passes the display name and the username to ProfileAvatarSection.
 */
@Composable
fun ProfilePhotoPage(
    profile: StudentProfile,
    username: String,
    onAvatarChanged: (String?, String?, String?) -> Unit
) {
    val tokens = LocalStudentTokens.current
    val c = tokens.colors
    val avatarState = rememberAvatarEditorState(profile, username, onAvatarChanged)

    // The full name is trimmed before the check, so a name of only spaces counts as empty and the
    // username is shown instead.
    val trimmedName = profile.fullName.trim()
    val displayName =
        if (trimmedName.isEmpty()) username
        else trimmedName

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = tokens.shapes.card,
        colors = CardDefaults.cardColors(containerColor = c.surface),
        border = tokens.cardBorder
    ) {
        ProfileAvatarSection(avatarState, displayName, username)
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = tokens.shapes.card,
        colors = CardDefaults.cardColors(containerColor = c.surface),
        border = tokens.cardBorder
    ) {
        ProfilePhotoGuidelines()
    }
}

/**
 * Builds the hub as two StudentMeSection values that StudentMeSectionCard renders, followed by a
 * small footer. Most actions only report a section through onNavigate and leave the page switch to
 * the caller. Delete, Terms and Privacy act directly: delete calls onDeleteAccount, and the other
 * two open documents through the URI handler. The hub's own back arrow calls onBack.
 */
@Composable
fun SettingsHub(
    versionName: String?,
    unsaved: Boolean,
    statusLine: String,
    onBack: () -> Unit,
    onNavigate: (SettingsSection) -> Unit,
    onDeleteAccount: () -> Unit
) {
    val tokens = LocalStudentTokens.current
    val c = tokens.colors
    val uriHandler = LocalUriHandler.current

    SettingsDetailHeader(
        title = "Settings",
        onBack = onBack,
        subtitle = "Manage your profile, security and app preferences.",
        useDisplayFont = true
    )

    // The unsaved flag comes from SettingsScreen. Drafts left pending after visiting the personal
    // page are therefore still flagged here on the hub.
    val personalSubtitle =
        if (unsaved) {
            "Unsaved changes"
        } else {
            "Your account and student details"
        }
    // Each action carries a fixed string id alongside its title. The delete action does not
    // navigate; it passes onDeleteAccount through unchanged, which SettingsScreen uses to open the
    // deletion dialog.
    val accountSection =
        StudentMeSection(
            sectionId = "account",
            title = "Account",
            actions = listOf(
                StudentMeAction(
                    id = "personal",
                    title = "Personal Information",
                    icon = Icons.Filled.Badge,
                    onTap = { onNavigate(SettingsSection.PERSONAL_INFO) },
                    subtitle =
                        personalSubtitle
                ),
                StudentMeAction(
                    id = "photo",
                    title = "Profile Photo",
                    icon = Icons.Filled.AccountCircle,
                    onTap = { onNavigate(SettingsSection.PROFILE_PHOTO) },
                    subtitle =
                        "Update your student profile photo",
                    tone =
                        ButtonTone.TEAL
                ),
                StudentMeAction(
                    id = "security",
                    title = "Account Security",
                    icon = Icons.Filled.Lock,
                    onTap = { onNavigate(SettingsSection.SECURITY) },
                    subtitle =
                        "Change your password",
                    tone =
                        ButtonTone.VIOLET
                ),
                StudentMeAction(
                    id = "delete-account",
                    title =
                        "Delete account",
                    icon = Icons.Filled.Delete,
                    onTap = onDeleteAccount,
                    subtitle =
                        "Permanently delete your SMAS account",
                    tone =
                        ButtonTone.DESTRUCTIVE
                )
            )
        )
    StudentMeSectionCard(accountSection)

    // The version name is trimmed before "Version" is prefixed. A null or blank name falls back to
    // the generic subtitle, so the row never shows a bare "Version ".
    val updatesSubtitle =
        versionName?.trim()?.takeIf { it.isNotEmpty() }?.let { "Version $it" } ?: "App version and updates"
    // Terms of Use and Privacy Policy open through uriHandler, outside this screen, and do not
    // change the settings page state.
    val appSection =
        StudentMeSection(
            sectionId = "app",
            title = "App",
            actions = listOf(
                StudentMeAction(
                    id = "banner",
                    title = "Home Banner",
                    icon = Icons.Filled.Wallpaper,
                    onTap = { onNavigate(SettingsSection.HOME_BANNER) },
                    subtitle = statusLine,
                    tone = ButtonTone.BLUE
                ),
                StudentMeAction(
                    id = "updates",
                    title = "App & Updates",
                    icon = Icons.Filled.SystemUpdate,
                    onTap = { onNavigate(SettingsSection.APP_UPDATES) },
                    subtitle = updatesSubtitle,
                    tone = ButtonTone.NEUTRAL
                ),
                StudentMeAction(
                    id = "terms",
                    title = "Terms of Use",
                    icon = Icons.Filled.Gavel,
                    onTap = { openTermsOfUse(uriHandler) },
                    subtitle = "Community rules, reporting and blocking",
                    tone = ButtonTone.NEUTRAL
                ),
                StudentMeAction(
                    id = "privacy",
                    title = "Privacy Policy",
                    icon = Icons.Filled.PrivacyTip,
                    onTap = { openPrivacyPolicy(uriHandler) },
                    subtitle = "How SMAS handles your information",
                    tone = ButtonTone.NEUTRAL
                )
            )
        )
    StudentMeSectionCard(appSection)

    Column(modifier = Modifier.padding(start = tokens.spacing.inlineGap)) {
        Text(
            text = "SMAS Student",
            color = c.textFaint,
            style = tokens.type.caption.copy(fontWeight = FontWeight.SemiBold)
        )

        // This uses the same derivation as the updates subtitle but has no fallback. When the name
        // is null or blank, the footer shows only the app name line.
        val versionLabel = versionName?.trim()?.takeIf { it.isNotEmpty() }?.let { "Version $it" }
        if (versionLabel != null) {
            Text(text = versionLabel, color = c.textFaint, style = tokens.type.caption)
        }
    }
}

/**
 * Draws a back button, a title and an optional subtitle. useDisplayFont switches the title from
 * the section style to the page-title style, which only the hub requests. The subtitle is indented
 * by controlSize plus inlineGap, the back button's width plus the spacer. That lines it up under
 * the title text rather than under the arrow.
 */
@Composable
fun SettingsDetailHeader(
    title: String,
    onBack: () -> Unit,
    subtitle: String? = null,
    useDisplayFont: Boolean = false
) {
    val tokens = LocalStudentTokens.current
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(
                onClick = onBack,
                modifier = Modifier.size(tokens.spacing.controlSize)
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back",
                    tint = tokens.colors.textPrimary
                )
            }
            Spacer(modifier = Modifier.width(tokens.spacing.inlineGap))
            Text(
                text = title,
                color = tokens.colors.textPrimary,
                style = if (useDisplayFont) tokens.type.pageTitle else tokens.type.sectionTitle
            )
        }
        if (subtitle != null) {
            Text(
                text = subtitle,
                modifier = Modifier.padding(start = tokens.spacing.inlineGap + tokens.spacing.controlSize),
                color = tokens.colors.textMuted,
                style = tokens.type.body
            )
        }
    }
}

/**
 * Hosts the whole settings flow and shows one section at a time through a when over the saved page
 * value. Detail pages return to the hub either through their header's back arrow or through the
 * system back handler. Profile saves, avatar changes, update actions and account deletion are
 * handed back to the caller through the callback parameters. The deletion and notice dialogs are
 * composed after the page Box, so they are independent of which page is open.
 */
@Composable
fun SettingsScreen(
    profile: StudentProfile,
    username: String,
    onBack: () -> Unit,
    onProfileSaved: (StudentProfile) -> Unit,
    onAvatarChanged: (String?, String?, String?) -> Unit,
    availableUpdate: AppUpdateInfo?,
    statusLine: String?,
    downloadProgress: Float?,
    busy: Boolean,
    downloading: Boolean,
    onInstallReadyUpdate: () -> Unit,
    onDownloadUpdate: () -> Unit,
    onCheckForUpdates: () -> Unit,
    readyToInstall: Boolean,
    onAccountDeleted: () -> Unit
) {
    val tokens = LocalStudentTokens.current
    val context = LocalContext.current

    // rememberSaveable restores the open page after the activity is recreated. The notice and the
    // delete-dialog flag use plain remember and reset instead.
    val settingsPage = rememberSaveable { mutableStateOf(SettingsSection.HUB) }
    val settingsNotice = remember { mutableStateOf<SettingsNotice?>(null) }
    var deleteAccountVisible by remember { mutableStateOf(false) }

    // Read once per context. runCatching turns a failed package lookup into null, and versionName
    // itself may be null. In either case the hub shows its generic updates subtitle and the footer
    // omits the version line.
    val appVersionName = remember(context) {
        runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull()
    }

    // Drafts are reset whenever the signed-in account changes.
    val draftKey = profile.username.ifBlank { username }
    // When the profile's own username is blank, the draftKey just above falls back to the passed
    // username. The username draft is always seeded from that parameter, never from
    // profile.username.
    val usernameDraft = rememberSaveable(draftKey) { mutableStateOf(username) }
    val fullNameDraft = rememberSaveable(draftKey) { mutableStateOf(profile.fullName) }
    val emailDraft = rememberSaveable(draftKey) { mutableStateOf(profile.email) }
    val studentIdDraft = rememberSaveable(draftKey) { mutableStateOf(profile.studentId) }

    val personal = PersonalInfoDraft(usernameDraft.value, fullNameDraft.value, emailDraft.value, studentIdDraft.value)
    val saved = PersonalInfoDraft(username, profile.fullName, profile.email, profile.studentId)
    // The comparison trims both sides of each field. For example, a full name draft of "x "
    // against a stored "x" counts as unchanged, so trailing spaces alone neither enable Save nor
    // flag the hub.
    val unsaved =
        !(personal.username.trim() == saved.username.trim() &&
            personal.fullName.trim() == saved.fullName.trim() &&
            personal.email.trim() == saved.email.trim() &&
            personal.studentId.trim() == saved.studentId.trim())

    // Bumped by the banner picker so the hub re-reads the stored banner mode.
    val bannerRefresh = remember { mutableIntStateOf(0) }
    val bannerVersion = bannerRefresh.intValue
    // BannerStore.load runs only when bannerVersion or username changes, not on every
    // recomposition. A CUSTOM_PHOTO preference with no stored photo is labelled "Automatic". The
    // when has no else branch, so any new HomeBannerMode needs a label added here.
    val bannerLabel = remember(bannerVersion, username) {
        val preference = BannerStore.load(context, username)
        val mode = preference.mode
        val hasCustomPhoto = BannerStore.hasCustomPhoto(preference)
        when (mode) {
            HomeBannerMode.CUSTOM_PHOTO -> if (hasCustomPhoto) "My photo" else "Automatic"
            HomeBannerMode.AUTO -> "Automatic"
            HomeBannerMode.SMAS_THEME -> "SMAS theme"
            HomeBannerMode.COLOR -> "Colour"
            HomeBannerMode.RANDOM_PHOTO -> "Random photo"
        }
    }

    // The handler is active only on detail pages, where system back returns to the hub. On the hub
    // it is disabled, so system back falls through to outer handlers.
    BackHandler(enabled = settingsPage.value != SettingsSection.HUB) {
        settingsPage.value = SettingsSection.HUB
    }

    Box(
        modifier = Modifier.fillMaxSize().background(tokens.colors.background),
        contentAlignment = Alignment.TopCenter
    ) {
        // The Box centres the content, and widthIn caps it at 720dp on wide screens. Status bar,
        // navigation bar and keyboard insets are applied before verticalScroll, so they stay
        // outside the scrolling area. The later padding applies inside the scrolled content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .widthIn(max = 720.dp)
                .statusBarsPadding()
                .navigationBarsPadding()
                .imePadding()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = tokens.spacing.screenHorizontal, vertical = tokens.spacing.sectionGap),
            verticalArrangement = Arrangement.spacedBy(tokens.spacing.sectionGap)
        ) {
            // The hub's onNavigate writes the chosen section straight into settingsPage. Every
            // detail branch sets it back to HUB from its header's back arrow.
            when (settingsPage.value) {
                SettingsSection.HUB -> SettingsHub(
                    versionName = appVersionName,
                    unsaved = unsaved,
                    statusLine = bannerLabel,
                    onBack = onBack,
                    onNavigate = { settingsPage.value = it },
                    onDeleteAccount = { deleteAccountVisible = true }
                )
                SettingsSection.PERSONAL_INFO -> {
                    SettingsDetailHeader(
                        title = "Personal Information",
                        onBack = { settingsPage.value = SettingsSection.HUB }
                    )
                    PersonalInfoPage(
                        profile = profile,
                        username = username,
                        draft = personal,
                        unsaved = unsaved,
                        onUsernameChanged = { usernameDraft.value = it },
                        onFullNameChanged = { fullNameDraft.value = it },
                        onEmailChanged = { emailDraft.value = it },
                        onStudentIdChanged = { studentIdDraft.value = it },
                        onProfileSaved = onProfileSaved
                    )
                }
                SettingsSection.PROFILE_PHOTO -> {
                    SettingsDetailHeader(
                        title = "Profile Photo",
                        onBack = { settingsPage.value = SettingsSection.HUB },
                        subtitle = "Choose how you appear in SMAS."
                    )
                    ProfilePhotoPage(
                        profile = profile,
                        username = username,
                        onAvatarChanged = onAvatarChanged
                    )
                }
                SettingsSection.SECURITY -> {
                    SettingsDetailHeader(
                        title = "Account Security",
                        onBack = { settingsPage.value = SettingsSection.HUB }
                    )
                    // The security section reports its results as a SettingsNotice, which the
                    // AlertDialog at the bottom of this screen displays.
                    AccountSecuritySection(username) { settingsNotice.value = it }
                }
                SettingsSection.HOME_BANNER -> {
                    SettingsDetailHeader(
                        title = "Home Banner",
                        onBack = { settingsPage.value = SettingsSection.HUB },
                        subtitle = "Choose the banner at the top of your Home screen."
                    )
                    // The callback bumps bannerRefresh, which changes bannerVersion. That forces
                    // bannerLabel to reload from BannerStore, so the hub subtitle matches the new
                    // choice after returning.
                    HomeBannerSettings(username) { bannerRefresh.intValue++ }
                }
                SettingsSection.APP_UPDATES -> {
                    SettingsDetailHeader(
                        title = "App & Updates",
                        onBack = { settingsPage.value = SettingsSection.HUB }
                    )
                    // The arguments are positional, so their order must match AppUpdatesSection's
                    // parameter list. Swapping two Booleans or two lambdas here would still
                    // compile.
                    AppUpdatesSection(
                        availableUpdate,
                        statusLine,
                        downloadProgress,
                        busy,
                        downloading,
                        onInstallReadyUpdate,
                        onDownloadUpdate,
                        onCheckForUpdates,
                        readyToInstall
                    )
                }
            }
        }
    }

    // DeleteAccountSupport gets three positional lambdas: one that calls requestAccountDeletion,
    // one that only hides the dialog, and one that hides the dialog before handing off to
    // onAccountDeleted.
    if (deleteAccountVisible) {
        DeleteAccountSupport(
            { requestAccountDeletion() },
            { deleteAccountVisible = false },
            {
                deleteAccountVisible = false
                onAccountDeleted()
            }
        )
    }

    // Both dismissing the dialog and tapping OK clear the notice. A notice set while one is
    // already showing replaces it in the same dialog.
    settingsNotice.value?.let { n ->
        AlertDialog(
            onDismissRequest = { settingsNotice.value = null },
            confirmButton = {
                TextButton(onClick = { settingsNotice.value = null }) {
                    Text("OK")
                }
            },
            title = { Text(n.title) },
            text = { Text(n.message) }
        )
    }
}

/**
 * Lays out one read-only label/value line with a minimum height of 44dp. The label takes the
 * remaining width through weight, which pushes the value to the end of the row. A value that trims
 * to empty is shown as "—", and any other value is shown trimmed.
 */
@Composable
fun SettingsValueRow(
    label: String,
    value: String
) {
    val tokens = LocalStudentTokens.current
    val c = tokens.colors
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 44.dp)
            .padding(vertical = tokens.spacing.rowPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = label, modifier = Modifier.weight(1f), color = c.textMuted, style = tokens.type.body)
        val shown = value.trim().ifEmpty { "—" }
        Text(
            text = shown,
            color = c.textPrimary,
            style = tokens.type.body.copy(fontWeight = FontWeight.SemiBold)
        )
    }
}
