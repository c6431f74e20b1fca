/*
 * Renders the sign-in screen: a themed card with username and password fields, a Google sign-in
 * button, a forgot-password dialog, a forced password-change dialog and a busy overlay.
 * LoginScreen creates every piece of screen state as a MutableState object. The fields write into
 * those objects, and the Sign In button and the Google result callback pass the same objects to
 * suspend helpers launched on the composition's coroutine scope. Those helpers write results and
 * loading flags back, which recomposes the screen. The card's layout depends on the available
 * width and orientation, authPalette turns the current QmsTheme into every colour drawn, and
 * mapAuthErrorMessage and isAuthNetworkError turn raw error text into user-facing messages by
 * substring matching.
 */
package com.belsavia.smasapp.ui.auth

import android.content.Context
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belsavia.smasapp.R
import app.dto.AdminMobileSession
import app.dto.LoginRequest
import app.dto.StudentData
import androidx.compose.ui.window.Dialog
import com.belsavia.smasapp.LocalQmsTheme
import com.belsavia.smasapp.QmsTheme
import com.belsavia.smasapp.network.NetworkConfig
import com.belsavia.smasapp.ui.theme.DarkGoldBackground
import com.belsavia.smasapp.ui.theme.DarkGoldBorder
import com.belsavia.smasapp.ui.theme.DarkGoldGradientMiddle
import com.belsavia.smasapp.ui.theme.DarkGoldGradientStart
import com.belsavia.smasapp.ui.theme.DarkGoldMutedText
import com.belsavia.smasapp.ui.theme.DarkGoldPanel
import com.belsavia.smasapp.ui.theme.DarkGoldPrimary
import com.belsavia.smasapp.ui.theme.DarkGoldSecondary
import com.belsavia.smasapp.ui.theme.DarkGoldText
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.gson.JsonParser
import kotlinx.coroutines.launch

/**
 * Gathers the credentials, the app version and the device details into one LoginRequest. The
 * package lookup is wrapped in runCatching, so a failed lookup leaves packageInfo null instead of
 * throwing. In that case versionCode becomes null and versionName an empty string. On API 28 (P)
 * and above the long version code is read; older systems only have the int field, which is widened
 * with toLong.
 */
internal fun buildLoginRequest(context: Context, username: String, password: String): LoginRequest {
    val packageInfo = runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull()
    val versionCode = packageInfo?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) it.longVersionCode else @Suppress("DEPRECATION") it.versionCode.toLong()
    }
    val versionName = packageInfo?.versionName ?: ""
    // Manufacturer and model are joined with one space and then trimmed. An empty manufacturer
    // with a model of "M1" therefore gives "M1" rather than " M1"; spaces inside either value are
    // kept.
    val deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}".trim()
    // Falls back to an empty string so the request always carries a non-null Android version.
    val deviceOs = Build.VERSION.RELEASE ?: ""
    return LoginRequest(
        username = username,
        password = password,
        client_app_version = versionName,
        client_app_version_code = versionCode,
        client_device_model = deviceModel,
        client_android_version = deviceOs
    )
}

/**
 * Hosts the whole sign-in flow. LoginScreen never calls the student, educator or offline callbacks
 * itself: it only passes them to the launched helpers and to the password-change sheet.
 * onNavigateToRegister is the one callback wired straight to a control, the register button.
 */
@Composable
fun LoginScreen(
    onLoginSuccess: (StudentData) -> Unit,
    onAdminLoginSuccess: (AdminMobileSession, String?) -> Unit,
    onOfflineAdminLoginAttempt: suspend (String, String) -> AdminMobileSession?,
    onOfflineGoogleAdminLoginAttempt: suspend () -> AdminMobileSession?,
    onNavigateToRegister: () -> Unit
) {
    // Most screen state is kept twice, as a val holding the MutableState and as a delegated var.
    // Composables read and write the var, and the val is handed to suspend helpers so they can
    // write the same state from a coroutine. A helper's write therefore shows up on screen at the
    // next recomposition. remember keeps these values across recompositions only: leaving
    // composition starts them over from the initial values.
    val usernameState = remember { mutableStateOf("") }
    var username by usernameState
    val passwordState = remember { mutableStateOf("") }
    var password by passwordState
    // Only the SHOW/HIDE button toggles this, and no helper receives it, so it is kept as a
    // delegate alone.
    var passwordVisible by remember { mutableStateOf(false) }
    val isLoadingState = remember { mutableStateOf(false) }
    var isLoading by isLoadingState
    val isGoogleLoadingState = remember { mutableStateOf(false) }
    var isGoogleLoading by isGoogleLoadingState
    // Text shown in the busy overlay. The Sign In button resets it on every attempt because its
    // state object is handed to loginCoroutine.
    val loadingMessageState = remember { mutableStateOf("Signing in...") }
    var loadingMessage by loadingMessageState
    // Null hides the error line under the fields. Editing either login field sets it back to null,
    // so a stale error disappears as soon as the user types.
    val errorMessageState = remember { mutableStateOf<String?>(null) }
    var errorMessage by errorMessageState
    // Controls the forgot-password dialog. The dialog's own dismiss handler refuses to close it
    // while a request is being submitted.
    val showForgotPasswordDialogState = remember { mutableStateOf(false) }
    var showForgotPasswordDialog by showForgotPasswordDialogState
    val forgotUsernameState = remember { mutableStateOf("") }
    var forgotUsername by forgotUsernameState
    val forgotEmailState = remember { mutableStateOf("") }
    var forgotEmail by forgotEmailState
    val forgotOtpCodeState = remember { mutableStateOf("") }
    var forgotOtpCode by forgotOtpCodeState
    val forgotNewPasswordState = remember { mutableStateOf("") }
    var forgotNewPassword by forgotNewPasswordState
    val forgotConfirmPasswordState = remember { mutableStateOf("") }
    var forgotConfirmPassword by forgotConfirmPasswordState
    val forgotPasswordErrorState = remember { mutableStateOf<String?>(null) }
    var forgotPasswordError by forgotPasswordErrorState
    val forgotPasswordResultMessageState = remember { mutableStateOf<String?>(null) }
    var forgotPasswordResultMessage by forgotPasswordResultMessageState
    // Selects the dialog step. False shows only username and email with a Send OTP button. True
    // adds the OTP and both password fields and switches the button to Reset Password. Editing the
    // username or email returns it to false.
    val forgotOtpRequestedState = remember { mutableStateOf(false) }
    var forgotOtpRequested by forgotOtpRequestedState
    // Selects the title of the result dialog, "Update Failed" when true and "Password Updated"
    // when false.
    val forgotPasswordResultIsErrorState = remember { mutableStateOf(false) }
    var forgotPasswordResultIsError by forgotPasswordResultIsErrorState
    // While true, the dialog's confirm and cancel buttons are disabled and dismissal is ignored,
    // so one request at a time runs from this dialog.
    val isSubmittingForgotPasswordState = remember { mutableStateOf(false) }
    var isSubmittingForgotPassword by isSubmittingForgotPasswordState
    var forgotPasswordVisible by remember { mutableStateOf(false) }
    var forgotConfirmPasswordVisible by remember { mutableStateOf(false) }
    // Seeded once from NetworkConfig.BASE_URL. remember has no key, so later changes to that
    // constant do not reach this state while the screen stays composed.
    val serverBaseUrlState = remember { mutableStateOf(NetworkConfig.BASE_URL) }
    var serverBaseUrl by serverBaseUrlState
    // A student who must change the password is held here by loginCoroutine instead of being
    // signed in.
    val pendingPasswordChange = remember { mutableStateOf<StudentData?>(null) }

    // Coroutines launched on this scope are cancelled when LoginScreen leaves composition, which
    // ends any sign-in still running.
    val scope = rememberCoroutineScope()
    val qmsTheme = LocalQmsTheme.current
    val context = LocalContext.current

    // Receives the result of the Google account picker. isGoogleLoading disables both sign-in
    // buttons, so each early-return path below clears it first. Without that, a failure would
    // leave the buttons disabled.
    val googleLoginLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        // A missing result intent is treated as a cancellation; the result code itself is not
        // checked.
        if (data == null) {
            isGoogleLoading = false
            errorMessage = "Google Sign-In was cancelled."
            return@rememberLauncherForActivityResult
        }

        // getResult(ApiException::class.java) rethrows a failed task's ApiException as that type,
        // so the first catch sees Google's status code. Any other exception from the call falls
        // through to the generic catch.
        val account = try {
            GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
        } catch (e: ApiException) {
            isGoogleLoading = false
            // Known status codes get fixed wording. Any other code shows the exception's message,
            // or "Google Sign-In failed (N)." with the numeric code when the message is null or
            // blank.
            errorMessage = when (e.statusCode) {
                GoogleSignInStatusCodes.SIGN_IN_CANCELLED -> "Google Sign-In was cancelled."
                CommonStatusCodes.NETWORK_ERROR -> "No internet connection. Please connect to the internet and try again."
                CommonStatusCodes.DEVELOPER_ERROR -> "Google Sign-In is not configured for this app build."
                else -> e.message?.takeIf { it.isNotBlank() } ?: "Google Sign-In failed (${e.statusCode})."
            }
            return@rememberLauncherForActivityResult
        } catch (e: Exception) {
            isGoogleLoading = false
            // Non-API failures go through the same network matcher used for login errors. A
            // message such as "Unable to resolve host" becomes the no-internet text, and a null
            // message becomes "" and ends at the generic fallback.
            errorMessage = if (isAuthNetworkError(e.message.orEmpty())) {
                "No internet connection. Please connect to the internet and try again."
            } else {
                e.message?.takeIf { it.isNotBlank() } ?: "Google Sign-In failed."
            }
            return@rememberLauncherForActivityResult
        }

        // A blank token counts as missing. The token exists only because the options ask for one
        // with requestIdToken, and it is the only thing passed on to the login helper.
        val idToken = account.idToken?.takeIf { it.isNotBlank() }
        if (idToken == null) {
            isGoogleLoading = false
            errorMessage = "Google did not return an ID token."
            return@rememberLauncherForActivityResult
        }

        // The Google login runs on the screen scope, so leaving the screen cancels it. The flag is
        // set again here because the failure paths above may have cleared it.
        scope.launch {
            isGoogleLoading = true
            // Educator first, then student on 403/404; a lost connection tries the cached educator
            // session. runGoogleLogin clears isGoogleLoading when it ends.
            runGoogleLogin(idToken, onAdminLoginSuccess, onLoginSuccess, onOfflineGoogleAdminLoginAttempt, errorMessageState, isGoogleLoadingState)
        }
    }

    // Prepares and opens the Google picker. errorMessage is cleared and isGoogleLoading set first,
    // so the buttons disable and the old error vanishes before any setup can fail.
    val startGoogleStudentLogin: () -> Unit = {
        try {
            errorMessage = null
            isGoogleLoading = true

            // getIdentifier returns 0 when the app package has no string resource with that name.
            // Looking the ID up by name lets a build that lacks the resource still compile.
            val webClientIdResId = context.resources.getIdentifier(
                "smas_google_web_client_id",
                "string",
                context.packageName
            )
            // A 0 ID becomes null, then orEmpty gives "". Both a missing resource and a resource
            // with blank text therefore reach the "not configured" message below.
            val webClientId = webClientIdResId.takeIf { it != 0 }
                ?.let { context.getString(it) }
                .orEmpty()
            if (webClientId.isBlank()) {
                isGoogleLoading = false
                errorMessage = "Google Sign-In is not configured for this app build."
            } else {
                // Requests an ID token tied to the web client ID, plus email and profile, on top
                // of the default sign-in scopes.
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(webClientId)
                    .requestEmail()
                    .requestProfile()
                    .build()
                val client = GoogleSignIn.getClient(context, gso)
                // Signs the client out first so a previously chosen account is cleared before the
                // picker opens. The launch sits in the completion listener, which runs whether
                // signOut succeeded or failed, so the picker opens in both cases.
                client.signOut().addOnCompleteListener {
                    googleLoginLauncher.launch(client.signInIntent)
                }
            }
        } catch (e: Exception) {
            // Any setup failure clears the loading flag so the buttons come back, and shows the
            // exception's message or a fixed fallback.
            isGoogleLoading = false
            errorMessage = e.message?.takeIf { it.isNotBlank() } ?: "Could not open Google Sign-In."
        }
    }

    // Recomputed on every recomposition from the theme in composition, so a theme change recolours
    // the screen at once.
    val palette = authPalette(qmsTheme)

    val infiniteTransition = rememberInfiniteTransition()
    // Runs linearly from -1.3 to 2.0 over 3200 ms and restarts, which is infiniteRepeatable's
    // default. The value is a multiple of the card width, used as the shine band's horizontal
    // offset.
    val bgShine by infiniteTransition.animateFloat(
        initialValue = -1.3f,
        targetValue = 2.0f,
        animationSpec = infiniteRepeatable(
            animation = tween(3200, easing = LinearEasing)
        )
    )

    // The padding and insets are applied before the constraints are measured. maxWidth and
    // maxHeight are therefore the space left inside them: a 400dp-wide window gives maxWidth 360dp
    // after the 20dp side padding.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(palette.backgroundBrush)
            .imePadding()
            .navigationBarsPadding()
            .padding(horizontal = 20.dp, vertical = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        // Orientation is decided from the constraints rather than the system configuration: wider
        // than tall counts as landscape.
        val isLandscape = maxWidth > maxHeight
        // At 840dp and up the brand panel is shown beside the card. For example, 900dp of width is
        // a tablet, while a 700dp landscape phone is not.
        val isTablet = maxWidth >= 840.dp
        // Read here, where the constraints scope is the receiver; the card below is laid out
        // inside the Row's scope.
        val maxWidth = maxWidth

        // On tablets the brand panel and the card each take weight 1f, splitting the width evenly
        // with a 40dp gap. Otherwise the card is centered alone.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = if (isTablet) {
                Arrangement.spacedBy(40.dp)
            } else {
                Arrangement.Center
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Brand panel (wide layouts only)
            if (isTablet) {
                LoginBrandPanel(
                    palette = palette,
                    modifier = Modifier.weight(1f)
                )
            }

            // Login card
            Box(
                modifier = if (isTablet) Modifier.weight(1f) else Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                // Picks the card width. Tablets fill their half but stop at 440dp. A landscape
                // screen at least 700dp wide gets half the width, and anything else fills the
                // width. The card also scrolls vertically, so the form stays reachable when the
                // keyboard shrinks the space.
                Card(
                    modifier = Modifier
                        .then(
                            if (isTablet) {
                                Modifier
                                    .fillMaxWidth()
                                    .widthIn(max = 440.dp)
                            } else if (isLandscape && maxWidth >= 700.dp) {
                                // For example, a 760dp by 360dp landscape screen gives a 380dp
                                // card.
                                Modifier.width(maxWidth * 0.5f)
                            } else {
                                Modifier
                                    .fillMaxWidth()
                                    .widthIn(max = if (maxWidth >= 1280.dp) 640.dp else if (maxWidth >= 900.dp) 560.dp else Dp.Unspecified)
                            }
                        )
                        .verticalScroll(rememberScrollState()),
                    shape = RoundedCornerShape(24.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = palette.cardColor
                    ),
                    border = BorderStroke(1.dp, palette.borderColor)
                ) {
                    // All form rows share 16dp spacing inside 24dp padding.
                    Column(
                        modifier = Modifier.padding(24.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        AuthHeader(
                            title = "Welcome back",
                            subtitle = "Sign in to continue to your classes.",
                            palette = palette
                        )
                        // Each edit also clears errorMessage, so the error line disappears as soon
                        // as the user corrects the input.
                        AuthTextField(
                            label = "USERNAME",
                            value = username,
                            placeholder = "Enter your username",
                            accentColor = palette.accentColor,
                            borderColor = palette.borderColor,
                            textFieldBg = palette.textFieldBg,
                            labelColor = palette.labelColor,
                            placeholderColor = palette.footerColor
                        ) {
                            username = it
                            errorMessage = null
                        }
                        // Masked unless passwordVisible is set. The label row carries the
                        // forgot-password link, and the trailing SHOW/HIDE text toggles the mask.
                        AuthTextField(
                            label = "PASSWORD",
                            value = password,
                            placeholder = "Enter your password",
                            accentColor = palette.accentColor,
                            borderColor = palette.borderColor,
                            textFieldBg = palette.textFieldBg,
                            labelColor = palette.labelColor,
                            placeholderColor = palette.footerColor,
                            labelAction = {
                                Text(
                                    text = "Forgot password?",
                                    color = palette.accentColor,
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.Bold,
                                    modifier = Modifier.clickable {
                                        // Opening the dialog pre-fills the trimmed login username,
                                        // clears every other field and message, and resets to the
                                        // OTP request step. Each opening therefore starts at step
                                        // one, whatever was left from before.
                                        forgotUsername = username.trim()
                                        forgotEmail = ""
                                        forgotOtpCode = ""
                                        forgotNewPassword = ""
                                        forgotConfirmPassword = ""
                                        forgotPasswordError = null
                                        forgotPasswordResultMessage = null
                                        forgotOtpRequested = false
                                        showForgotPasswordDialog = true
                                    }
                                )
                            },
                            visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                            keyboardType = KeyboardType.Password,
                            trailingIcon = {
                                IconButton(onClick = { passwordVisible = !passwordVisible }) {
                                    // A text toggle rather than an icon; it reads HIDE while the
                                    // password is shown.
                                    Text(if (passwordVisible) "HIDE" else "SHOW", color = palette.accentColor, fontSize = 11.sp)
                                }
                            }
                        ) {
                            password = it
                            errorMessage = null
                        }
                        // Shown only while errorMessage is non-null, in the theme's error colour.
                        errorMessage?.let { message ->
                            Text(
                                text = message,
                                color = MaterialTheme.colorScheme.error,
                                fontSize = 12.sp
                            )
                        }
                        // The username is trimmed for the blank check. The password is sent exactly
                        // as typed, so its spaces still count.
                        Button(
                            onClick = {
                                val loginUsername = username.trim()
                                val loginPassword = password
                                if (loginUsername.isBlank() || loginPassword.isBlank()) {
                                    // The request is not sent; the message is shown locally and
                                    // isLoading stays false.
                                    errorMessage = "Please fill in all required fields."
                                } else {
                                    errorMessage = null
                                    // The flag is set before the coroutine starts, so the buttons
                                    // disable and the overlay appears on the next frame. A second
                                    // tap cannot start a parallel attempt.
                                    isLoading = true
                                    // Resets the overlay text, since loadingMessageState is passed
                                    // to loginCoroutine along with the other states.
                                    loadingMessage = "Signing in..."
                                    scope.launch {
                                        // Educator login first, then student login, with server rediscovery and the offline
                                        // educator check on failure; loginCoroutine clears isLoading when it ends.
                                        loginCoroutine(
                                            context, onAdminLoginSuccess, onLoginSuccess, onOfflineAdminLoginAttempt,
                                            usernameState, passwordState, loadingMessageState, serverBaseUrlState,
                                            pendingPasswordChange, errorMessageState, isLoadingState
                                        )
                                    }
                                }
                            },
                            enabled = !isLoading && !isGoogleLoading,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(48.dp),
                            shape = RoundedCornerShape(12.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = palette.accentColor)
                        ) {
                            // Both sign-in buttons share one rule: disabled while either a
                            // password or a Google sign-in is running.
                            Text("Sign In", fontWeight = FontWeight.Bold)
                        }
                        // Uses the same enabled rule as Sign In. Its click runs
                        // startGoogleStudentLogin, which sets isGoogleLoading itself.
                        OutlinedButton(
                            onClick = startGoogleStudentLogin,
                            enabled = !isLoading && !isGoogleLoading,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(48.dp),
                            shape = RoundedCornerShape(12.dp),
                            border = BorderStroke(1.dp, palette.borderColor)
                        ) {
                            // The label is the only Google-specific progress sign; the busy
                            // overlay below follows isLoading alone.
                            Text(
                                if (isGoogleLoading) "Connecting to Google..." else "Continue with Google",
                                color = palette.titleColor
                            )
                        }
                        // Navigates away at once and leaves the typed fields as they are.
                        TextButton(
                            onClick = onNavigateToRegister,
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            Text("Don't have an account? Register", color = palette.accentColor)
                        }
                    }
                }
                // The shine overlay. matchParentSize gives it the size of the enclosing Box, which
                // is the card's size because the card is the other child. Being declared after the
                // Card, it is drawn on top of it.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .graphicsLayer {
                            // translationX is the layer width times the animated value. For a
                            // 400px-wide card the band moves from -520px to 800px, crossing the
                            // card every 3.2 s. rotationZ tilts the band by 22 degrees.
                            translationX = size.width * bgShine
                            rotationZ = 22f
                        }
                        .background(
                            brush = Brush.linearGradient(
                                colors = palette.shineColors,
                                start = Offset(0f, 0f),
                                end = Offset(420f, 420f)
                            )
                        )
                )
            }
        }

        // Declared after the Row, so it draws above the card and dims the whole screen area while
        // a password sign-in runs.
        if (isLoading) {
            AuthBusyOverlay(
                title = "Signing In",
                message = loadingMessage
            )
        }

        // Shown whenever a forgot-password result message exists. Both dismiss paths clear the
        // message, and clearing it is what hides the dialog.
        forgotPasswordResultMessage?.let { resultMessage ->
            AlertDialog(
                onDismissRequest = {
                    forgotPasswordResultMessage = null
                },
                confirmButton = {
                    TextButton(
                        onClick = {
                            forgotPasswordResultMessage = null
                        }
                    ) {
                        // Acknowledging only clears the message; it does not change the
                        // forgot-password dialog or its step.
                        Text("OK")
                    }
                },
                title = {
                    Text(if (forgotPasswordResultIsError) "Update Failed" else "Password Updated")
                },
                text = {
                    Text(resultMessage)
                }
            )
        }

        // A student who signed in with a temporary password chooses a new one before going on:
        // saving finishes the sign-in, signing out drops it.
        val pendingStudent = pendingPasswordChange.value
        // Shown while a student is held pending a password change.
        if (pendingStudent != null) {
            // These remember calls sit inside the if. When pendingStudent returns to null they
            // leave composition, so the next pending student starts with empty fields and no
            // error.
            val newPasswordState = remember { mutableStateOf("") }
            val confirmNewPasswordState = remember { mutableStateOf("") }
            val passwordChangeError = remember { mutableStateOf<String?>(null) }
            val passwordChangeBusy = remember { mutableStateOf(false) }
            // The empty dismiss handler ignores back presses and outside taps. The dialog closes
            // only through the sheet's own actions, which change pendingPasswordChange.
            Dialog(onDismissRequest = {}) {
                Card(colors = CardDefaults.cardColors(containerColor = palette.cardColor)) {
                    Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        // PasswordChangeSheetContent returns a function with a ColumnScope
                        // receiver, and it is invoked at once with this Column as the receiver. It
                        // gets the current login password as a plain value, and the state objects
                        // it needs to write.
                        PasswordChangeSheetContent(
                            palette, PasswordChangeSubmitLambda(pendingStudent, scope, pendingPasswordChange, passwordState),
                            newPasswordState, confirmNewPasswordState, passwordChangeError, passwordChangeBusy, password, scope,
                            ClearPendingLoginLambda(onLoginSuccess, pendingStudent, pendingPasswordChange, passwordState),
                        )(this)
                    }
                }
            }
        }

        // The two-step reset dialog, shown while showForgotPasswordDialog is true.
        if (showForgotPasswordDialog) {
            AlertDialog(
                onDismissRequest = {
                    if (!isSubmittingForgotPassword) {
                        showForgotPasswordDialog = false
                    }
                },
                confirmButton = {
                    TextButton(
                        onClick = {
                            // Step one requests an OTP for the trimmed username and email; success moves to step
                            // two. Step two sends the OTP with the new password and its confirmation; success
                            // closes the dialog and clears the login password field.
                            if (!forgotOtpRequested) {
                                // Step one is built by SendForgotPasswordCode and called at once
                                // with the trailing parentheses.
                                SendForgotPasswordCode(
                                    scope, forgotUsernameState, forgotEmailState, forgotPasswordErrorState, isSubmittingForgotPasswordState,
                                    forgotPasswordResultMessageState, forgotOtpRequestedState, forgotPasswordResultIsErrorState
                                )()
                            } else {
                                // Step two sets the busy flag and clears the old error and result
                                // before launching, so both buttons disable immediately and no
                                // stale result dialog lingers.
                                isSubmittingForgotPassword = true
                                forgotPasswordError = null
                                forgotPasswordResultMessage = null
                                scope.launch {
                                    ConfirmForgotPasswordCode(
                                        forgotUsernameState, forgotEmailState, forgotOtpCodeState, forgotNewPasswordState, forgotConfirmPasswordState,
                                        forgotPasswordResultIsErrorState, forgotPasswordResultMessageState, showForgotPasswordDialogState,
                                        forgotOtpRequestedState, passwordState, isSubmittingForgotPasswordState
                                    )
                                }
                            }
                        },
                        enabled = !isSubmittingForgotPassword
                    ) {
                        // Three labels: "Working..." during a request, otherwise "Reset Password"
                        // on step two and "Send OTP" on step one.
                        Text(if (isSubmittingForgotPassword) "Working..." else if (forgotOtpRequested) "Reset Password" else "Send OTP")
                    }
                },
                dismissButton = {
                    TextButton(
                        onClick = { showForgotPasswordDialog = false },
                        enabled = !isSubmittingForgotPassword
                    ) {
                        // Disabled during a request, for the same reason dismissal is blocked.
                        Text("Cancel")
                    }
                },
                title = { Text("Forgot Password") },
                text = {
                    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        // Fixed instructions shown on both steps.
                        Text("Enter your registered username and email. After OTP is sent, use the latest code from your inbox to reset the password.")
                        // Changing the username drops back to step one and clears the OTP. A code
                        // is therefore only ever sent together with the username and email it was
                        // requested for.
                        OutlinedTextField(
                            value = forgotUsername,
                            onValueChange = {
                                forgotUsername = it
                                forgotPasswordError = null
                                forgotPasswordResultMessage = null
                                forgotOtpRequested = false
                                forgotOtpCode = ""
                            },
                            label = { Text("Username") },
                            singleLine = true,
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(12.dp),
                            colors = OutlinedTextFieldDefaults.colors(
                                focusedBorderColor = palette.accentColor,
                                unfocusedBorderColor = palette.borderColor,
                                focusedContainerColor = palette.textFieldBg,
                                unfocusedContainerColor = palette.textFieldBg,
                                focusedLabelColor = palette.labelColor,
                                unfocusedLabelColor = palette.labelColor,
                                cursorColor = palette.accentColor
                            )
                        )
                        // Email keyboard with no automatic capitalization and no autocorrect, so
                        // the address is entered as typed. Editing it resets the step like the
                        // username field does.
                        OutlinedTextField(
                            value = forgotEmail,
                            onValueChange = {
                                forgotEmail = it
                                forgotPasswordError = null
                                forgotPasswordResultMessage = null
                                forgotOtpRequested = false
                                forgotOtpCode = ""
                            },
                            label = { Text("Email") },
                            singleLine = true,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Email,
                                capitalization = KeyboardCapitalization.None,
                                autoCorrect = false
                            ),
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(12.dp),
                            colors = OutlinedTextFieldDefaults.colors(
                                focusedBorderColor = palette.accentColor,
                                unfocusedBorderColor = palette.borderColor,
                                focusedContainerColor = palette.textFieldBg,
                                unfocusedContainerColor = palette.textFieldBg,
                                focusedLabelColor = palette.labelColor,
                                unfocusedLabelColor = palette.labelColor,
                                cursorColor = palette.accentColor
                            )
                        )
                        // These fields exist only on step two. Leaving step two removes them from
                        // the screen but keeps their text, except the OTP, which the username and
                        // email handlers clear.
                        if (forgotOtpRequested) {
                            OutlinedTextField(
                                value = forgotOtpCode,
                                onValueChange = { forgotOtpCode = it },
                                label = { Text("OTP Code") },
                                singleLine = true,
                                modifier = Modifier.fillMaxWidth(),
                                shape = RoundedCornerShape(12.dp),
                                colors = OutlinedTextFieldDefaults.colors(
                                    focusedBorderColor = palette.accentColor,
                                    unfocusedBorderColor = palette.borderColor,
                                    focusedContainerColor = palette.textFieldBg,
                                    unfocusedContainerColor = palette.textFieldBg,
                                    focusedLabelColor = palette.labelColor,
                                    unfocusedLabelColor = palette.labelColor,
                                    cursorColor = palette.accentColor
                                )
                            )
                            // Has its own visibility flag, separate from the login field's, so
                            // showing one password does not reveal the other.
                            OutlinedTextField(
                                value = forgotNewPassword,
                                onValueChange = { forgotNewPassword = it },
                                label = { Text("New Password") },
                                singleLine = true,
                                visualTransformation = if (forgotPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                                trailingIcon = {
                                    IconButton(onClick = { forgotPasswordVisible = !forgotPasswordVisible }) {
                                        Text(if (forgotPasswordVisible) "HIDE" else "SHOW", color = palette.accentColor)
                                    }
                                },
                                modifier = Modifier.fillMaxWidth(),
                                shape = RoundedCornerShape(12.dp),
                                colors = OutlinedTextFieldDefaults.colors(
                                    focusedBorderColor = palette.accentColor,
                                    unfocusedBorderColor = palette.borderColor,
                                    focusedContainerColor = palette.textFieldBg,
                                    unfocusedContainerColor = palette.textFieldBg,
                                    focusedLabelColor = palette.labelColor,
                                    unfocusedLabelColor = palette.labelColor,
                                    cursorColor = palette.accentColor
                                )
                            )
                            // Its visibility is toggled independently of the new-password field.
                            OutlinedTextField(
                                value = forgotConfirmPassword,
                                onValueChange = { forgotConfirmPassword = it },
                                label = { Text("Confirm Password") },
                                singleLine = true,
                                visualTransformation = if (forgotConfirmPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                                trailingIcon = {
                                    IconButton(onClick = { forgotConfirmPasswordVisible = !forgotConfirmPasswordVisible }) {
                                        Text(if (forgotConfirmPasswordVisible) "HIDE" else "SHOW", color = palette.accentColor)
                                    }
                                },
                                modifier = Modifier.fillMaxWidth(),
                                shape = RoundedCornerShape(12.dp),
                                colors = OutlinedTextFieldDefaults.colors(
                                    focusedBorderColor = palette.accentColor,
                                    unfocusedBorderColor = palette.borderColor,
                                    focusedContainerColor = palette.textFieldBg,
                                    unfocusedContainerColor = palette.textFieldBg,
                                    focusedLabelColor = palette.labelColor,
                                    unfocusedLabelColor = palette.labelColor,
                                    cursorColor = palette.accentColor
                                )
                            )
                        }
                        // A blank error string is treated like null and hides the line.
                        if (!forgotPasswordError.isNullOrBlank()) {
                            Text(
                                forgotPasswordError.orEmpty(),
                                color = MaterialTheme.colorScheme.error
                            )
                        }
                    }
                }
            )
        }
    }
}

/**
 * A full-size scrim, 28% black, with a centred card holding a spinner, a bold title and a centred
 * message. fillMaxSize takes the parent's constraints, so the caller must place it where it can
 * cover the area to be dimmed.
 */
@Composable
fun AuthBusyOverlay(
    title: String,
    message: String
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.28f)),
        contentAlignment = Alignment.Center
    ) {
        Surface(
            shape = RoundedCornerShape(20.dp),
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = 8.dp,
            shadowElevation = 12.dp
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 22.dp, vertical = 18.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(28.dp),
                    strokeWidth = 3.dp
                )
                Text(
                    text = title,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    text = message,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

/**
 * Works in two stages. First, if the trimmed text starts with "{" and mentions "message", that
 * JSON field is extracted. Second, the result is matched against keyword groups to produce a fixed
 * user-facing message, or it is returned unchanged when nothing matches.
 */
internal fun mapAuthErrorMessage(rawMessage: String): String {
    // Server errors may arrive as a JSON body; prefer its "message" field when present
    val cleanMessage = if (rawMessage.trim().startsWith("{") && rawMessage.contains("\"message\"")) {
        // A body that fails to parse, is not an object, or holds a non-string message makes
        // runCatching return the raw text. A missing key is caught by the elvis instead.
        runCatching {
            JsonParser.parseString(rawMessage)
                .asJsonObject
                .get("message")
                ?.asString ?: rawMessage
        }.getOrDefault(rawMessage)
    } else {
        rawMessage
    }

    // Matching uses the trimmed, uppercased text, so case does not matter. The unmatched fallback
    // still returns cleanMessage as it was.
    val upperMessage = cleanMessage.trim().uppercase()
    // The first matching branch wins. For example, {"message":"Invalid credentials"} becomes
    // "INVALID CREDENTIALS", which matches "INVALID" and yields the invalid-login text. "Account
    // LOCKED" reaches the not-active text, and a message containing both INVALID and DISABLED
    // counts as invalid credentials.
    return when {
        isAuthNetworkError(cleanMessage) ->
            "No internet connection. Please connect to the internet and try again."
        listOf("INVALID", "401", "CREDENTIALS").any(upperMessage::contains) ->
            "Invalid username or password. Please try again."
        listOf("ACCOUNT_DISABLED", "LOCKED", "NOT_ACTIVE", "DISABLED").any(upperMessage::contains) ->
            "This account is not active. Please contact support."
        listOf("MISSING_FIELDS", "REQUIRED").any(upperMessage::contains) ->
            "Please fill in all required fields."
        listOf("SERVER_ERROR", "500", "DATABASE_ERR").any(upperMessage::contains) ->
            "A server error occurred. Please try again later."
        upperMessage.contains("TIMEOUT") ->
            "Connection timed out. Please check your internet."
        else -> cleanMessage
    }
}

/**
 * Decides whether an error message describes a connectivity problem, by exact or prefix match on
 * "7:" or by substring match on the keyword list. The text is trimmed and uppercased first, so
 * "java.net.SocketException" matches "SOCKET" and "read timeout" matches "TIMEOUT". An empty
 * string matches nothing and returns false.
 */
fun isAuthNetworkError(rawMessage: String): Boolean {
    val normalized = rawMessage.trim().uppercase()
    return normalized == "7:" ||
        normalized.startsWith("7:") ||
        listOf(
            "NETWORK_ERROR",
            "NETWORK ERROR",
            "NO INTERNET",
            "UNABLE TO RESOLVE HOST",
            "FAILED TO CONNECT",
            "TIMEOUT",
            "CONNECTION TIMED OUT",
            "CLEARTEXT COMMUNICATION",
            "SOCKET"
        ).any(normalized::contains)
}

/**
 * A single-line field with its label drawn above it rather than inside. The caller supplies the
 * value and handles changes; the function holds no state of its own.
 */
@Composable
fun AuthTextField(
    label: String,
    value: String,
    placeholder: String,
    accentColor: Color,
    borderColor: Color,
    textFieldBg: Color,
    labelColor: Color,
    placeholderColor: Color,
    labelAction: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardType: KeyboardType = KeyboardType.Text,
    trailingIcon: (@Composable () -> Unit)? = null,
    onValueChange: (String) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // SpaceBetween pushes the optional labelAction to the far end of the label row, as with
        // the forgot-password link.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = label,
                color = labelColor,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold
            )
            // Skipped when no action is given, leaving the label alone at the start.
            labelAction?.invoke()
        }
        // The field uses the 14sp variant of the ambient text style. The placeholder takes its
        // colour from the caller, and the keyboard type defaults to plain text.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            textStyle = LocalTextStyle.current.copy(fontSize = 14.sp),
            placeholder = { Text(placeholder, color = placeholderColor) },
            trailingIcon = trailingIcon,
            visualTransformation = visualTransformation,
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType
            ),
            singleLine = true,
            shape = RoundedCornerShape(12.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = accentColor,
                unfocusedBorderColor = borderColor,
                focusedContainerColor = textFieldBg,
                unfocusedContainerColor = textFieldBg,
                cursorColor = accentColor
            )
        )
    }
}

/**
 * Logo tile and title block in one row. The text column takes weight 1f, so long subtitles wrap
 * instead of pushing the logo away.
 */
@Composable
fun AuthHeader(
    title: String,
    subtitle: String,
    palette: AuthPalette
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The 62dp tile with its 18dp rounded background and border frames the 42dp brand mark.
        Box(
            modifier = Modifier
                .size(62.dp)
                .background(palette.logoBg, RoundedCornerShape(18.dp))
                .border(1.dp, palette.borderColor, RoundedCornerShape(18.dp)),
            contentAlignment = Alignment.Center
        ) {
            SmasBrandMark(modifier = Modifier.size(42.dp))
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = palette.titleColor,
                fontSize = 19.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = subtitle,
                color = palette.bodyColor,
                fontSize = 11.5.sp,
                lineHeight = 16.sp
            )
        }
    }
}

/**
 * Marketing column shown beside the card only on wide layouts. It fills the height it is given and
 * centres its content vertically, so it lines up with the centred card.
 */
@Composable
private fun LoginBrandPanel(
    palette: AuthPalette,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxHeight()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The background is clipped to a 20dp rounded shape; unlike the header tile, it has no
        // border.
        Box(
            modifier = Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(palette.logoBg),
            contentAlignment = Alignment.Center
        ) {
            SmasBrandMark(modifier = Modifier.size(40.dp))
        }
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = "Your classes, quizzes and grades in one place.",
            color = palette.titleColor,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 34.sp
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = "Log in with the account your teacher set up for you.",
            color = palette.bodyColor,
            fontSize = 14.sp,
            lineHeight = 20.sp
        )
    }
}

@Composable
private fun SmasBrandMark(modifier: Modifier = Modifier) {
    // Draws the app logo drawable with a fixed content description for accessibility services.
    Image(
        painter = painterResource(id = R.drawable.smas_logo),
        contentDescription = "SMAS logo",
        modifier = modifier
    )
}

/**
 * The when is used as an expression with no else, so every QmsTheme value needs a branch here for
 * the code to compile. Each branch passes twelve positional arguments to AuthPalette, so their
 * order must match its constructor and stay the same across all four branches.
 */
fun authPalette(theme: QmsTheme): AuthPalette = when (theme) {
    // The last argument is the shine band's five gradient stops. They are transparent at both
    // ends, so the sweeping band fades out at its edges.
    QmsTheme.Sunrise -> AuthPalette(
        Brush.verticalGradient(
            listOf(
                Color(0xFFF9F2E6),
                Color(0xFFF3E4CF),
                Color(0xFFE8D0AF)
            )
        ),
        Color(0xFFFFFBF5).copy(alpha = 0.97f),
        Color(0xFFD6AE83).copy(alpha = 0.42f),
        Color(0xFF2F2A24),
        Color(0xFF625649),
        Color(0xFFC15D1C),
        Color(0xFFFFD700),
        Color(0xFFF5EBDD),
        Color(0xFF7D5E42),
        Color(0xFF8A6A4B),
        Color.White.copy(alpha = 0.72f),
        listOf(
            Color.Transparent,
            Color.White.copy(alpha = 0.0f),
            Color.White.copy(alpha = 0.34f),
            Color(0xFFFFE1B8).copy(alpha = 0.24f),
            Color.Transparent
        )
    )

    // Same argument order as Sunrise, with its own colours and shine stops.
    QmsTheme.FocusBlue -> AuthPalette(
        Brush.verticalGradient(
            listOf(
                Color(0xFF07111F),
                Color(0xFF0C1830),
                Color(0xFF112448)
            )
        ),
        Color(0xFF0E1B2E).copy(alpha = 0.97f),
        Color(0xFF4D8DFF).copy(alpha = 0.30f),
        Color.White,
        Color(0xFFA7BBD9),
        Color(0xFF2A85FF),
        Color(0xFF00FFFF),
        Color(0xFF08101C),
        Color(0xFFCFE0FB),
        Color(0xFF7F95B3),
        Color(0xFF122742),
        listOf(
            Color.Transparent,
            Color(0xFF9FD0FF).copy(alpha = 0.0f),
            Color(0xFFB9DDFF).copy(alpha = 0.24f),
            Color(0xFF5AA9FF).copy(alpha = 0.18f),
            Color.Transparent
        )
    )

    // Same argument order, with an alpha of 0.96 on the card colour where the other branches use
    // 0.97.
    QmsTheme.Neo -> AuthPalette(
        Brush.verticalGradient(
            listOf(
                Color(0xFF040A12),
                Color(0xFF091320),
                Color(0xFF050B15)
            )
        ),
        Color(0xFF0E1827).copy(alpha = 0.96f),
        Color(0xFF607DA8).copy(alpha = 0.24f),
        Color.White,
        Color(0xFFA7BBD9),
        Color(0xFF47C9FF),
        Color(0xFFA6FF2F),
        Color(0xFF08101C),
        Color(0xFFCFE0FB),
        Color(0xFF7F95B3),
        Color(0xFF101E32),
        listOf(
            Color.Transparent,
            Color(0xFF8DEAFF).copy(alpha = 0.0f),
            Color(0xFFD8F8FF).copy(alpha = 0.20f),
            Color(0xFF47C9FF).copy(alpha = 0.14f),
            Color.Transparent
        )
    )

    // Builds from the shared DarkGold constants. DarkGoldMutedText fills three slots, one of them
    // at 0.82 alpha, and two slots use literal colours.
    QmsTheme.DarkGold -> AuthPalette(
        Brush.verticalGradient(
            listOf(
                DarkGoldBackground,
                DarkGoldGradientMiddle,
                DarkGoldGradientStart
            )
        ),
        DarkGoldPanel.copy(alpha = 0.97f),
        DarkGoldBorder.copy(alpha = 0.36f),
        DarkGoldText,
        DarkGoldMutedText,
        DarkGoldPrimary,
        DarkGoldSecondary,
        Color(0xFF0C0906),
        DarkGoldMutedText,
        DarkGoldMutedText.copy(alpha = 0.82f),
        Color(0xFF161008),
        listOf(
            Color.Transparent,
            DarkGoldSecondary.copy(alpha = 0.0f),
            Color(0xFFFFF4C9).copy(alpha = 0.24f),
            DarkGoldPrimary.copy(alpha = 0.18f),
            Color.Transparent
        )
    )
}
