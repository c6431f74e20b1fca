/*
 * Builds the registration screens and their shared form parts in Jetpack Compose: the account-type
 * choice, the educator plan wrapper and the two-step student flow (Google identity first, then
 * details). The screens hold almost no state. Values arrive as parameters and every change goes
 * back through callbacks, so the caller decides what is shown next. The only local state is the
 * course dropdown's open flag and the role screen's message. Each screen takes its colors from
 * resolveTheme, which maps the theme in the composition to a palette. Several pieces are built by
 * calling a function that returns composable content and then invoking it, sometimes with the
 * current layout scope as receiver.
 */
package app.encoders

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dto.AdminProfileResponse
import app.dto.GoogleUser
import app.dto.StudentClassCodeInfo
import app.dto.StudentData
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import com.belsavia.smasapp.LocalQmsTheme
import com.belsavia.smasapp.QmsTheme
import com.belsavia.smasapp.ui.auth.ButtonLabelContent
import com.belsavia.smasapp.ui.auth.CourseDropdownContent
import com.belsavia.smasapp.ui.auth.CourseSelectorContent2
import com.belsavia.smasapp.ui.auth.GoogleAccountSectionContent
import com.belsavia.smasapp.ui.auth.PlaceholderText
import com.belsavia.smasapp.ui.auth.PlanFeatureRow
import com.belsavia.smasapp.ui.auth.RegistrationEntryContent
import com.belsavia.smasapp.ui.auth.RegistrationEntryPalette
import com.belsavia.smasapp.ui.auth.registrationHintContent
import com.belsavia.smasapp.ui.auth.EducatorRegistrationScreen
import com.belsavia.smasapp.ui.auth.ResponsiveAuthLayout
import com.belsavia.smasapp.ui.auth.SocialSignInButtonContent
import com.belsavia.smasapp.ui.auth.StudentRegistrationFormContent
import com.belsavia.smasapp.ui.auth.StudentAccountHeader
import com.belsavia.smasapp.ui.auth.ChooseAccountTypeButtonLabel
import com.belsavia.smasapp.ui.auth.BackToLoginButtonContent
import androidx.compose.material3.TextButton

/**
 * Shows the account-type choice inside authCard. Navigation to the student flow, the educator flow
 * or login is left to the three callbacks. It passes the MutableState itself down rather than its
 * value, so the entry content can both read the notice and replace it.
 */
@Composable
fun roleSelectionScreen(
    onStudentSelected: () -> Unit,
    onEducatorSelected: () -> Unit,
    onNavigateToLogin: () -> Unit
) {
    // The notice the entry content may show (null: none). The value survives recomposition but
    // resets whenever this screen leaves the composition.
    val message = remember { mutableStateOf<String?>(null) }
    // This palette and the one authCard resolves for itself both come from the same LocalQmsTheme
    // value, so the card background and the content colors always belong to the same theme.
    val palette = resolveTheme()
    authCard {
        RegistrationEntryContent(
            palette = palette,
            onStudentSelected = onStudentSelected,
            onEducatorSelected = onEducatorSelected,
            onNavigateToLogin = onNavigateToLogin,
            message = message
        )
    }
}

/**
 * Forwards Google-identity status, educator registration status and navigation callbacks to
 * EducatorRegistrationScreen with the resolved palette. It keeps no state of its own, so it
 * recomposes whenever the caller passes new values.
 */
@Composable
fun planRegistrationScreen(
    googleUser: GoogleUser?,
    isVerifyingGoogle: Boolean,
    googleError: String?,
    isRegisteringEducator: Boolean,
    selectedPlanCode: String,
    registrationError: String?,
    onboardingProfile: AdminProfileResponse?,
    onStartGoogleSignIn: () -> Unit,
    onClearGoogleIdentity: () -> Unit,
    onPlanSelected: (String) -> Unit,
    onSubmitRegistration: () -> Unit,
    onOpenDashboard: () -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToLogin: () -> Unit
) {
    val palette = resolveTheme()
    // Only the shown subset of inputs reaches the content (which lays itself out in authCard).
    // Selection state lives with the caller, which receives changes through callbacks.
    EducatorRegistrationScreen(
        palette = palette,
        googleUser = googleUser,
        onboardingProfile = onboardingProfile,
        isVerifyingGoogle = isVerifyingGoogle,
        googleError = googleError,
        isRegisteringEducator = isRegisteringEducator,
        registrationError = registrationError,
        onStartGoogleSignIn = onStartGoogleSignIn,
        onSubmitRegistration = onSubmitRegistration,
        onOpenDashboard = onOpenDashboard,
        onNavigateBack = onNavigateBack,
        onNavigateToLogin = onNavigateToLogin
    )
}


/**
 * A tap-to-open course picker. The field shows the current choice and a DropdownMenu lists the
 * options. The picked value goes out through onCourseChanged and appears in the field only once
 * the caller passes it back as selectedCourse.
 */
@Composable
fun courseSelector(
    selectedCourse: String,
    courses: List<String>,
    isLoading: Boolean,
    statusText: String?,
    isEnabled: Boolean,
    accentColor: Color,
    textColor: Color,
    mutedColor: Color,
    backgroundColor: Color,
    borderColor: Color,
    onCourseChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    errorText: String? = null
) {
    // The open flag is shared with CourseSelectorContent2 and CourseDropdownContent, which both
    // receive this same MutableState; it starts closed and resets to closed if the selector leaves
    // composition. Example for the label below: courses ["CS101 - Intro", "MA200 - Calculus"] and
    // selectedCourse " cs101" gives "CS101" from the first option, which matches "cs101" ignoring
    // case, so "CS101 - Intro" is shown. With no match, or an empty list, the raw selectedCourse
    // is shown. An option without " - " is compared whole.
    val expanded = remember { mutableStateOf(false) }
    // Options look like "CODE - Title"; match the selected value against the code part.
    val selectedDisplay = courses.firstOrNull { option ->
        option.split(" - ").first().trim().equals(selectedCourse.trim(), ignoreCase = true)
    } ?: selectedCourse
    // True only for a non-null, non-blank message: null or "  " gives false, so a blank error
    // draws neither the red border nor an error line.
    val hasError = errorText?.isNotBlank() == true
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(5.dp)) {
        Text(
            text = "Course",
            color = mutedColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
        // The Box gives the DropdownMenu the field as its anchor, so the menu opens against the
        // field rather than elsewhere on screen.
        Box(modifier = Modifier.fillMaxWidth()) {
            // Taps toggle the menu only when the selector is enabled, courses are not loading and
            // at least one course exists. The border color takes the first that applies: error
            // red, then the accent while the menu is open, then the plain border.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .clickable(enabled = isEnabled && !isLoading && courses.isNotEmpty()) {
                        expanded.value = !expanded.value
                    },
                shape = RoundedCornerShape(12.dp),
                color = backgroundColor,
                border = BorderStroke(
                    1.dp,
                    if (hasError) MaterialTheme.colorScheme.error else if (expanded.value) accentColor else borderColor
                )
            ) {
                // The inside of the field receives the resolved display label, not the raw course
                // code.
                CourseSelectorContent2(
                    isLoading = isLoading,
                    selectedLabel = selectedDisplay,
                    availableCourses = courses,
                    textColor = textColor,
                    mutedColor = mutedColor,
                    accentColor = accentColor,
                    expanded = expanded
                )
            }
            // onDismissRequest sets the shared flag to false, so a tap outside the menu or a back
            // press closes it.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                modifier = Modifier.fillMaxWidth().background(backgroundColor, RectangleShape)
            ) {
                // The returned content is invoked with this, the menu's ColumnScope. It gets the
                // raw selectedCourse to compare against, the same expanded state and
                // onCourseChanged to report a pick.
                CourseDropdownContent(
                    availableCourses = courses,
                    selectedCourse = selectedCourse,
                    onCourseSelected = onCourseChanged,
                    accentColor = accentColor,
                    textColor = textColor,
                    expanded = expanded
                )(this)
            }
        }
        // statusText (for example a course-loading error) and errorText are independent. Both can
        // show at once, with the status line first.
        if (!statusText.isNullOrBlank()) {
            Text(statusText, color = MaterialTheme.colorScheme.error, fontSize = 11.5.sp)
        }

        if (hasError) {
            // The elvis fallback only satisfies the nullable type; hasError already guarantees the
            // text is non-null.
            Text(errorText ?: "", color = MaterialTheme.colorScheme.error, fontSize = 11.5.sp)
        }
    }
}

/**
 * A captioned, single-line OutlinedTextField themed by the caller's colors. It shows an error line
 * and the error outline whenever errorText has visible content, and keyboard behavior comes from
 * the style parameter.
 */
@Composable
fun labeledTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    placeholder: String,
    isEnabled: Boolean,
    accentColor: Color,
    textColor: Color,
    mutedColor: Color,
    borderColor: Color,
    modifier: Modifier = Modifier,
    errorText: String? = null,
    style: KeyboardOptions = KeyboardOptions.Default
) {
    // Uses the same rule as courseSelector: a null or blank errorText counts as no error.
    val hasError = errorText?.isNotBlank() == true
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(label, color = mutedColor, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
        // singleLine keeps input on one line, so the keyboard shows the action from style (Next,
        // Done) instead of inserting a newline. Containers stay transparent in every state so the
        // parent background shows through. Disabled text keeps 70% alpha so display-only values
        // stay readable.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = isEnabled,
            readOnly = false,
            placeholder = { PlaceholderText(placeholder, mutedColor)() },
            isError = hasError,
            keyboardOptions = style,
            singleLine = true,
            shape = RoundedCornerShape(14.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = textColor,
                unfocusedTextColor = textColor,
                disabledTextColor = textColor.copy(alpha = 0.7f),
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                cursorColor = accentColor,
                focusedBorderColor = accentColor,
                unfocusedBorderColor = borderColor,
                disabledBorderColor = borderColor,
                focusedPlaceholderColor = mutedColor,
                unfocusedPlaceholderColor = mutedColor,
                disabledPlaceholderColor = mutedColor.copy(alpha = 0.65f)
            )
        )
        // The elvis fallback only satisfies the nullable type; hasError has already ruled out
        // null.
        if (hasError) {
            Text(errorText ?: "", color = MaterialTheme.colorScheme.error, fontSize = 11.5.sp)
        }
    }
}

/**
 * The full-screen frame shared by the registration screens. It paints the theme gradient edge to
 * edge, keeps content clear of the system bars and the on-screen keyboard, and centers the
 * ResponsiveAuthLayout that holds the caller's column content.
 */
@Composable
fun authCard(content: @Composable ColumnScope.() -> Unit) {
    val theme = resolveTheme()
    // Modifier order matters here. The background comes before the inset paddings, so the gradient
    // also fills behind the status bar, the navigation bar and the keyboard while the content is
    // pushed inside them. The 20/16 dp padding is then added inside those insets. imePadding
    // shrinks the content area while the keyboard is open.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(theme.background)
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding()
            .padding(horizontal = 20.dp, vertical = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        // The returned layout is invoked with this, the BoxWithConstraintsScope, so it can read
        // the available size when arranging the card. The caller's ColumnScope content is passed
        // through unchanged.
        ResponsiveAuthLayout(
            palette = theme,
            content = content
        )(this)
    }
}

/**
 * A full-width framed message box with all three colors supplied by the caller. The student form
 * uses it with the notice color for registration errors.
 */
@Composable
fun errorMessage(
    message: String,
    textColor: Color,
    backgroundColor: Color,
    borderColor: Color
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = backgroundColor,
        border = BorderStroke(1.dp, borderColor)
    ) {
        Text(
            message,
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
            color = textColor,
            fontSize = 13.sp
        )
    }
}



/**
 * The total is fixed at 2 whatever step is given, so step 1 gives "STEP 1 OF 2" and step 2 gives
 * "STEP 2 OF 2".
 */
@Composable
fun stepIndicator(step: Int, textColor: Color) {
    val titleCert = "STEP " + step + " OF 2"
    Text(
        titleCert,
        color = textColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 0.6.sp
    )
}


/**
 * The student registration screen. Every value and error is hoisted to the caller, which also owns
 * the four BringIntoViewRequesters and can use them to scroll the Google card or a failing field
 * into view. Taking classCode values only passes them through to nothing shown.
 */
@Composable
fun studentRegistrationScreen(
    googleUser: GoogleUser?,
    isVerifyingGoogle: Boolean,
    googleError: String?,
    isCreatingStudent: Boolean,
    createdStudent: StudentData?,
    fullName: String,
    email: String,
    course: String,
    availableCourses: List<String>,
    isLoadingCourses: Boolean,
    coursesError: String?,
    studentId: String,
    agreeTerms: Boolean,
    fullNameError: String?,
    courseError: String?,
    agreeTermsError: String?,
    googleIdentityBringIntoView: BringIntoViewRequester,
    fullNameBringIntoView: BringIntoViewRequester,
    courseBringIntoView: BringIntoViewRequester,
    agreeTermsBringIntoView: BringIntoViewRequester,
    classCode: String,
    classCodeInfo: StudentClassCodeInfo?,
    isValidatingClassCode: Boolean,
    isJoiningClass: Boolean,
    classCodeError: String?,
    onStartGoogleSignIn: () -> Unit,
    onClearGoogleIdentity: () -> Unit,
    onFullNameChanged: (String) -> Unit,
    onCourseChanged: (String) -> Unit,
    onStudentIdChanged: (String) -> Unit,
    onAgreeTermsChanged: (Boolean) -> Unit,
    onSubmitStudentRegistration: () -> Unit,
    onClassCodeChanged: (String) -> Unit,
    onValidateClassCode: () -> Unit,
    onJoinClass: () -> Unit,
    onSkipClassCode: () -> Unit,
    onBackFromClassConfirmation: () -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToLogin: () -> Unit
) {
    val palette = resolveTheme()
    // Inside authCard's column the children stack in the order written. The identity card uses
    // onClearGoogleIdentity as its change-account action, and that action is disabled while
    // isCreatingStudent is true, so the Google account cannot be switched during account creation.
    authCard {
        // The Google identity first (step 1), then the student's details (step 2); once the
        // account exists, the account it made. The class-code step's own content is not in
        // this tree, so its values are taken but not shown.
        registrationCard(
            googleUser, isVerifyingGoogle, googleError,
            palette.accent, palette.text, palette.muted, palette.card, palette.notice, palette.border,
            onStartGoogleSignIn,
            Modifier.bringIntoViewRequester(googleIdentityBringIntoView),
            onClearGoogleIdentity,
            !isCreatingStudent
        )
        // createdStudent picks what follows the identity card: null shows the form, and any
        // non-null StudentData replaces the form with a framed summary of that student.
        if (createdStudent == null) {
            // The form's enabled flag is googleUser != null, so every input and the submit button
            // stay disabled until a Google account is verified. formValidationMessage is always
            // null from this screen, so that slot of the form never shows here.
            StudentRegistrationFormContent(
                fullName, email, course, availableCourses, isLoadingCourses, coursesError, studentId, agreeTerms,
                googleUser != null, isCreatingStudent,
                palette.accent, palette.text, palette.muted, palette.card, palette.notice, palette.border,
                onFullNameChanged, onCourseChanged, onStudentIdChanged, onAgreeTermsChanged, onSubmitStudentRegistration,
                // A failed account creation is reported in googleError; once an account is verified
                // the card no longer shows it, so the form does.
                fullNameError, courseError, agreeTermsError, null, googleError.takeIf { googleUser != null },
                fullNameBringIntoView, courseBringIntoView, agreeTermsBringIntoView
            )()
        } else {
            // The summary card uses the palette's card color and border so it matches the other
            // framed cards.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                color = palette.card,
                border = BorderStroke(1.dp, palette.border)
            ) {
                // StudentAccountHeader returns content that is invoked immediately inside the
                // Surface.
                StudentAccountHeader(palette, createdStudent)()
            }
        }
        // Both links show in every state, also after the account is created. align is available
        // because authCard gives this content a ColumnScope.
        TextButton(onClick = onNavigateBack, modifier = Modifier.align(Alignment.CenterHorizontally)) {
            // Using with(...) { invoke() } has the same effect as calling the returned content
            // directly, as the login link below does.
            with(ChooseAccountTypeButtonLabel(palette)) { invoke() }
        }
        TextButton(onClick = onNavigateToLogin, modifier = Modifier.align(Alignment.CenterHorizontally)) {
            BackToLoginButtonContent(palette)()
        }
    }
}

/**
 * A full-width tappable card for a sign-in provider. The label, the icon and the icon text are
 * drawn by SocialSignInButtonContent.
 */
@Composable
fun socialSignInButton(
    label: String,
    iconText: String,
    icon: ImageVector,
    backgroundColor: Color,
    onClick: () -> Unit,
    ) {
    val palette = resolveTheme()
    // The whole card is the click target. The card itself always uses palette.card; the
    // backgroundColor argument goes only to the inner content.
    Surface(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(18.dp),
        color = palette.card,
        border = BorderStroke(1.dp, palette.border)
    ) {
        SocialSignInButtonContent(
            backgroundColor = backgroundColor,
            icon = icon,
            palette = palette,
            text = label,
            iconText = iconText
        )
    }

}

/**
 * A centered title and subtitle stacked above a short accent bar, all with caller-supplied colors.
 */
@Composable
fun titleBadgeHeader(
    title: String,
    subtitle: String,
    accentColor: Color,
    textColor: Color,
    mutedColor: Color
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(title, color = textColor, fontSize = 24.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        Text(subtitle, color = mutedColor, fontSize = 13.sp, textAlign = TextAlign.Center, lineHeight = 18.sp)
        // The bar is 3 dp tall and 32% of the width. A 999 dp corner radius is far more than half
        // the height, so both ends come out fully rounded.
        Spacer(
            modifier = Modifier
                .padding(top = 4.dp)
                .height(3.dp)
                .fillMaxWidth(0.32f)
                .background(accentColor, RoundedCornerShape(999.dp))
        )
    }
}



/**
 * Turns an admin profile into the input of PlanFeatureRow: the subscription object, a device-limit
 * label and five named feature flags, all drawn inside one framed card.
 */
@Composable
fun planFeatureList(
    adminProfile: AdminProfileResponse,
    textColor: Color,
    accentColor: Color,
    mutedColor: Color,
    backgroundColor: Color,
    borderColor: Color
) {
    val subscription = adminProfile.subscription
    // The five pairs are built in a fixed order, each mapping a display label to the profile's
    // flag. How an on or off flag looks is left to PlanFeatureRow.
    val features = listOf(
        "Gradebook" to adminProfile.features.gradebook,
        "Quiz System" to adminProfile.features.quiz_system,
        "Analytics" to adminProfile.features.analytics,
        "Cloud Backup" to adminProfile.features.cloud_backup,
        "Institution Management" to adminProfile.features.institution_management
    )
    // The unlimited flag wins regardless of limit. For example, unlimited=false with limit=3 gives
    // "3", and unlimited=true gives "Unlimited" whatever limit holds.
    val limit = if (adminProfile.device_usage.unlimited) "Unlimited" else adminProfile.device_usage.limit.toString()

    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        color = backgroundColor,
        border = BorderStroke(1.dp, borderColor)
    ) {
        PlanFeatureRow(
            accentColor = accentColor,
            subscription = subscription,
            limit = limit,
            features = features,
            textColor = textColor,
            mutedColor = mutedColor
        )
    }
}


/**
 * The Google identity card of the registration screens: a framed sign-in prompt until a Google
 * account is verified, then the verified account drawn flat.
 */
@Composable
fun registrationCard(
    googleUser: GoogleUser?,
    isVerifyingGoogle: Boolean,
    googleError: String?,
    accentColor: Color,
    textColor: Color,
    mutedColor: Color,
    cardColor: Color,
    noticeColor: Color,
    borderColor: Color,
    onStartGoogleSignIn: () -> Unit,
    modifier: Modifier = Modifier,
    onChangeGoogleAccount: () -> Unit = onStartGoogleSignIn,
    changeAccountEnabled: Boolean = true
) {
    // With a Google account attached the card is drawn flat, without its own frame.
    val hasGoogleUser = googleUser != null
    // The caller's modifier comes first, so a bringIntoViewRequester attached by
    // studentRegistrationScreen applies to the whole card. Shape, fill and border all switch on
    // the same flag: rounded, filled and bordered before verification, then rectangular,
    // transparent and without border.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = if (hasGoogleUser) RectangleShape else RoundedCornerShape(20.dp),
        color = if (hasGoogleUser) Color.Transparent else cardColor,
        border = if (hasGoogleUser) null else BorderStroke(1.dp, borderColor)
    ) {
        // Both callbacks reach the content. onChangeGoogleAccount falls back to
        // onStartGoogleSignIn when the caller gives none, and changeAccountEnabled lets the caller
        // lock that action.
        GoogleAccountSectionContent(
            isVerified = hasGoogleUser,
            googleUser = googleUser,
            accentColor = accentColor,
            textColor = textColor,
            mutedColor = mutedColor,
            googleError = googleError,
            isVerifyingGoogle = isVerifyingGoogle,
            onStartGoogleSignIn = onStartGoogleSignIn,
            onChangeGoogleAccount = onChangeGoogleAccount,
            changeAccountEnabled = changeAccountEnabled,
            borderColor = borderColor,
            noticeColor = noticeColor
        )
    }
}

/**
 * Shows a muted label at the left and a bold value at the right, both in the current theme's
 * colors.
 */
@Composable
fun labelValueRow(
    label: String,
    value: String
) {
    val palette = resolveTheme()
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label, color = palette.muted, fontSize = 13.sp)
        Text(value, color = palette.text, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.End)
    }
}

/**
 * A section heading with an info icon beside the title and a muted subtitle under it.
 */
@Composable
fun stepHeader(
    title: String,
    subtitle: String,
    accentColor: Color,
    textColor: Color,
    mutedColor: Color,
    backgroundColor: Color
) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it and read only the title.
            Icon(Icons.Filled.Info, contentDescription = null, modifier = Modifier.size(22.dp), tint = accentColor)
            Text(title, color = textColor, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        }
        Text(subtitle, color = mutedColor, fontSize = 13.sp, lineHeight = 18.sp)
    }
}

@Composable
fun verticalSpacer(height: Float) {
    Spacer(modifier = Modifier.width(height.dp))
}

/**
 * Step two of student registration, drawn as a column: heading, full name, read-only Google email,
 * course picker, optional student ID, agreement checkbox, a hint, then error messages and the
 * submit button. enabled gates every editable input and the button. The optional requesters let a
 * caller scroll a failing field into view.
 */
@Composable
fun studentRegistrationForm(
    fullName: String,
    email: String,
    course: String,
    availableCourses: List<String>,
    isLoadingCourses: Boolean,
    coursesError: String?,
    studentId: String,
    agreeTerms: Boolean,
    enabled: Boolean,
    isCreatingStudent: Boolean,
    accentColor: Color,
    textColor: Color,
    mutedColor: Color,
    cardColor: Color,
    noticeColor: Color,
    borderColor: Color,
    onFullNameChanged: (String) -> Unit,
    onCourseChanged: (String) -> Unit,
    onStudentIdChanged: (String) -> Unit,
    onAgreeTermsChanged: (Boolean) -> Unit,
    onSubmitStudentRegistration: () -> Unit,
    fullNameError: String? = null,
    courseError: String? = null,
    agreeTermsError: String? = null,
    formValidationMessage: String? = null,
    registrationError: String? = null,
    fullNameBringIntoView: BringIntoViewRequester? = null,
    courseBringIntoView: BringIntoViewRequester? = null,
    agreeTermsBringIntoView: BringIntoViewRequester? = null
) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // The step label takes accentColor as its text color.
            stepIndicator(2, accentColor)
            Text(
                "Complete your information",
                color = textColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
            Text(
                "Complete your student information before creating your account.",
                color = mutedColor,
                fontSize = 13.sp,
                lineHeight = 18.sp
            )

            // A missing requester falls back to a plain Modifier, so the form also works without
            // scroll-to-field support. Words capitalization and the Next action suit a name
            // followed by more fields.
            labeledTextField(
                value = fullName,
                onValueChange = onFullNameChanged,
                label = "Full Name",
                placeholder = "Enter your full name",
                isEnabled = enabled,
                accentColor = accentColor,
                textColor = textColor,
                mutedColor = mutedColor,
                borderColor = borderColor,
                modifier = fullNameBringIntoView?.let { Modifier.bringIntoViewRequester(it) } ?: Modifier,
                errorText = fullNameError,
                style = KeyboardOptions(capitalization = KeyboardCapitalization.Words, imeAction = ImeAction.Next)
            )
            // Display-only: disabled and given a no-op onValueChange, so edits never reach any
            // state. labeledTextField shows disabled text at 70% alpha.
            labeledTextField(
                value = email,
                onValueChange = {},
                label = "Google Verified Email",
                placeholder = "email@example.com",
                isEnabled = false,
                accentColor = accentColor,
                textColor = textColor,
                mutedColor = mutedColor,
                borderColor = borderColor
            )
            // The course picker uses the card color as its fill. coursesError goes in as the
            // status line and courseError as the validation error, so both can show.
            courseSelector(
                selectedCourse = course,
                courses = availableCourses,
                isLoading = isLoadingCourses,
                statusText = coursesError,
                isEnabled = enabled,
                accentColor = accentColor,
                textColor = textColor,
                mutedColor = mutedColor,
                backgroundColor = cardColor,
                borderColor = borderColor,
                onCourseChanged = onCourseChanged,
                modifier = courseBringIntoView?.let { Modifier.bringIntoViewRequester(it) } ?: Modifier,
                errorText = courseError
            )
            // Optional, so it has no error text or requester. Characters capitalization and the
            // Done action close the form's keyboard sequence.
            labeledTextField(
                value = studentId,
                onValueChange = onStudentIdChanged,
                label = "Student ID (optional)",
                placeholder = "Enter your student ID",
                isEnabled = enabled,
                accentColor = accentColor,
                textColor = textColor,
                mutedColor = mutedColor,
                borderColor = borderColor,
                style = KeyboardOptions(capitalization = KeyboardCapitalization.Characters, imeAction = ImeAction.Done)
            )
            // The requester sits on the whole column, so bringing it into view shows the checkbox
            // and its error line together.
            Column(
                modifier = (agreeTermsBringIntoView?.let { Modifier.bringIntoViewRequester(it) } ?: Modifier).fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Checkbox(
                        checked = agreeTerms,
                        onCheckedChange = onAgreeTermsChanged,
                        enabled = enabled,
                        colors = CheckboxDefaults.colors(checkedColor = accentColor)
                    )
                    // The 12 dp top padding lines the first line of text up with the checkbox.
                    // weight(1f) gives the text the remaining width so it wraps instead of pushing
                    // the checkbox aside.
                    Text(
                        "I agree that my registration details and class records may be used for school administration.",
                        modifier = Modifier.padding(top = 12.dp).weight(1f),
                        color = mutedColor,
                        fontSize = 12.5.sp,
                        lineHeight = 17.sp
                    )
                }
                // The agreement error appears directly under the checkbox, separate from
                // formValidationMessage, which shows lower in the form.
                if (!agreeTermsError.isNullOrBlank()) {
                    Text(agreeTermsError, color = MaterialTheme.colorScheme.error, fontSize = 11.5.sp)
                }
            }
            // The hint sits on the notice color at 60% alpha, lighter than the full notice color
            // of the error box below.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(10.dp),
                color = noticeColor.copy(alpha = 0.6f)
            ) {
                registrationHintContent(mutedColor)()
            }
            // Blank or null messages are skipped; a real one shows as medium-weight error text.
            if (!formValidationMessage.isNullOrBlank()) {
                Text(
                    formValidationMessage,
                    color = MaterialTheme.colorScheme.error,
                    fontSize = 12.5.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            // A blank registrationError is treated like null, so only a message with visible text
            // produces the framed error box.
            registrationError?.takeIf(String::isNotBlank)?.let {
                errorMessage(
                    message = it,
                    textColor = textColor,
                    backgroundColor = noticeColor,
                    borderColor = borderColor
                )
            }

            // The button depends only on enabled. isCreatingStudent changes the label but does not
            // disable the button, so repeated taps still reach onSubmitStudentRegistration.
            Button(
                onClick = onSubmitStudentRegistration,
                modifier = Modifier.fillMaxWidth().height(48.dp),
                enabled = enabled,
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(containerColor = accentColor)
            ) {
                // The label content is invoked with the button's RowScope; isCreatingStudent picks
                // what it shows.
                ButtonLabelContent(isCreatingStudent)(this)
            }
        }
    }
}



/**
 * Maps the theme in the composition to a full registration palette. Every screen here calls it
 * itself instead of taking colors as parameters. Because it reads a CompositionLocal, a composable
 * that calls it recomposes when a different theme is provided.
 */
@Composable
fun resolveTheme(): RegistrationEntryPalette {
    // The current theme is read from the composition.
    val theme = LocalQmsTheme.current
    // A when used as a return value without else must be exhaustive, so these four branches cover
    // every QmsTheme value. A new theme value will not compile until a branch is added here.
    return when (theme) {
        // Each branch fills all eight palette fields. The background is a two-stop vertical
        // gradient drawn from the first color at the top to the second at the bottom.
        QmsTheme.DarkGold -> RegistrationEntryPalette(
            background = Brush.verticalGradient(
                listOf(
                    Color(0xFF090805),
                    Color(0xFF17130A)
                )
            ),
            card = Color(0xFF1B160D),
            option = Color(0xFF211A0F),
            notice = Color(0xFF2B2110),
            border = Color(0xFF5D4A21),
            accent = Color(0xFFE0B84B),
            text = Color(0xFFF8E8BD),
            muted = Color(0xFFC4B17A)
        )
        QmsTheme.FocusBlue -> RegistrationEntryPalette(
            background = Brush.verticalGradient(
                listOf(
                    Color(0xFFF4F8FF),
                    Color(0xFFEAF1FF)
                )
            ),
            card = Color.White,
            option = Color(0xFFF7FAFF),
            notice = Color(0xFFEAF2FF),
            border = Color(0xFFD3DFF4),
            accent = Color(0xFF2563EB),
            text = Color(0xFF111827),
            muted = Color(0xFF5B6472)
        )
        QmsTheme.Sunrise -> RegistrationEntryPalette(
            background = Brush.verticalGradient(
                listOf(
                    Color(0xFFFFF8ED),
                    Color(0xFFFFEEE0)
                )
            ),
            card = Color.White,
            option = Color(0xFFFFFAF4),
            notice = Color(0xFFFFF0DA),
            border = Color(0xFFE9D3B2),
            accent = Color(0xFFD97706),
            text = Color(0xFF1F1A14),
            muted = Color(0xFF76624B)
        )
        QmsTheme.Neo -> RegistrationEntryPalette(
            background = Brush.verticalGradient(
                listOf(
                    Color(0xFFF6F7FB),
                    Color(0xFFEDEFF7)
                )
            ),
            card = Color.White,
            option = Color(0xFFF8FAFC),
            notice = Color(0xFFEFF6FF),
            border = Color(0xFFD9E0EA),
            accent = Color(0xFF0F766E),
            text = Color(0xFF111827),
            muted = Color(0xFF667085)
        )
    }
}
