/*
 * Drives the sign-in screen: showLoginScreen keeps every form value, loading flag and error as
 * remembered MutableState objects and passes those same objects to the layout, form, Google
 * sign-in and dialog composables, so any of them can change what the screen shows. Each new error
 * raises a counter that the layout receives. A loading flag adds a dimmed overlay card, and a
 * pending student opens a password-change dialog before login completes. Helper functions build
 * app and device details for a login request and map raw server or network error text to messages
 * for the user. Small composables supply that overlay, the header and the labeled text field.
 */
package app.encoders

import android.content.Context
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belsavia.smasapp.LocalQmsTheme
import com.belsavia.smasapp.network.BaseUrlConfig
import com.belsavia.smasapp.ui.auth.AuthHeader
import com.belsavia.smasapp.ui.auth.AuthLayoutContent
import com.belsavia.smasapp.ui.auth.AuthPalette
import com.belsavia.smasapp.ui.auth.AuthScreenLayout
import com.belsavia.smasapp.ui.auth.ChangePasswordDialog
import com.belsavia.smasapp.ui.auth.ForgotPasswordDialog
import com.belsavia.smasapp.ui.auth.LoginFormContent
import com.belsavia.smasapp.ui.auth.TitleMessageContent
import com.belsavia.smasapp.ui.auth.authPaletteFor
import com.belsavia.smasapp.ui.auth.clearPendingLogin
import com.belsavia.smasapp.ui.auth.handleGoogleSignInResult
import com.belsavia.smasapp.ui.auth.startGoogleSignIn
import app.dto.LoginAppInfo
import app.dto.StudentData
import java.util.Locale

/**
 * onLoginSuccess is reached either through the form and Google sign-in helpers, which receive it,
 * or from the password-change dialog below once a pending student confirms.
 */
@Composable
internal fun showLoginScreen(onLoginSuccess: (StudentData) -> Unit, onAdminLoginSuccess: (String, String) -> Unit, onOfflineAdminLoginAttempt: (String, String, String) -> AdminOfflineAuthResult, onOfflineGoogleAdminLoginAttempt: (String) -> AdminOfflineAuthResult, onNavigateToRegister: () -> Unit) {
    val username = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val passwordVisible = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(false) }
    val isGoogleLoading = remember { mutableStateOf(false) }
    // The default text shown in the loading overlay; the form receives this state and can replace
    // the text while a request runs.
    val loadingMessage = remember { mutableStateOf("Signing in...") }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val showForgotPassword = remember { mutableStateOf(false) }
    // Non-null while a signed-in student must still change their password; the student is held
    // here so that onLoginSuccess runs only after the dialog confirms.
    val pendingPasswordChange = remember { mutableStateOf<StudentData?>(null) }
    // Read from BaseUrlConfig once, on first composition; later changes reach the screen only
    // through this state, which both the layout content and the form receive.
    val baseUrl = remember { mutableStateOf(BaseUrlConfig.getConfiguredBaseUrl()) }
    val scope = rememberCoroutineScope()
    val qmsTheme = LocalQmsTheme.current
    val context = LocalContext.current
    // The Google result is handed on with the same loading, error and callback objects the form
    // uses, so a Google sign-in updates the same on-screen state.
    val googleSignInLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleGoogleSignInResult(result, scope, isGoogleLoading, errorMessage, onAdminLoginSuccess, onLoginSuccess, onOfflineGoogleAdminLoginAttempt)
    }
    val onGoogleSignIn = { startGoogleSignIn(context, errorMessage, isGoogleLoading, googleSignInLauncher) }
    val palette = authPaletteFor(qmsTheme)
    // Starts at 0 and is never reset here, so it counts errors for as long as the screen stays
    // composed.
    val failedAttempts = remember { mutableStateOf(0) }
    // Each new error bumps the counter handed to the layout.
    LaunchedEffect(errorMessage.value) {
        // The effect is keyed on the message text, so the same text set twice in a row counts once
        // unless it is cleared to null in between; clearing to null restarts the effect but adds
        // nothing.
        if (errorMessage.value != null) {
            failedAttempts.value += 1
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        AuthScreenLayout(
            "Welcome back",
            "Sign in to continue to your classes.",
            failedAttempts.value,
            { AuthLayoutContent(palette, baseUrl, context, errorMessage) },
            { LoginFormContent(palette, onGoogleSignIn, onNavigateToRegister, username, password, errorMessage, showForgotPassword, passwordVisible, isLoading, scope, loadingMessage, context, onAdminLoginSuccess, onLoginSuccess, onOfflineAdminLoginAttempt, baseUrl, pendingPasswordChange, isGoogleLoading) },
        )
        // Drawn after the layout inside the Box, so the overlay stacks on top of the form.
        if (isLoading.value) {
            showTitledMessage(title = "Signing In", message = loadingMessage.value)
        }
        if (showForgotPassword.value) {
            // On submit the dialog closes, the entered identifier is copied into the username
            // field and any typed password is cleared.
            ForgotPasswordDialog(palette, username.value, { identifier: String ->
                showForgotPassword.value = false
                username.value = identifier
                password.value = ""
            })
        }
        // The local copy allows the smart cast and fixes which student the lambdas below act on,
        // even if the state changes later.
        val pendingStudent = pendingPasswordChange.value
        if (pendingStudent != null) {
            ChangePasswordDialog(
                palette,
                password.value,
                {
                    // State is cleared before the callback so that the dialog leaves the
                    // composition and no stale password stays in the field.
                    pendingPasswordChange.value = null
                    password.value = ""
                    onLoginSuccess(pendingStudent)
                },
                { clearPendingLogin(pendingStudent, scope, pendingPasswordChange, password) },
            )
        }
    }
}
/**
 * Assigns the value to the state; setFlagState has the same body, as do the two string setters
 * below.
 */
internal fun setBooleanState(value: Boolean, state: MutableState<Boolean>) {
    state.value = value
}
internal fun setFlagState(value: Boolean, state: MutableState<Boolean>) {
    state.value = value
}
internal fun setStringState(value: String, state: MutableState<String>) {
    state.value = value
}
internal fun setTextState(value: String, state: MutableState<String>) {
    state.value = value
}
internal fun getStringState(state: MutableState<String>): String {
    return state.value
}
/**
 * Packs the credentials with the app version and device details; if package info cannot be read,
 * versionCode is null and versionName is empty rather than failing the login.
 */
internal fun buildAppInfo(context: Context, username: String, password: String): LoginAppInfo {
    val packageInfo = try { context.packageManager.getPackageInfo(context.packageName, 0) } catch (e: Throwable) { null }
    // API 28 and later expose the long version code; older releases only have the int field, which
    // is widened to Long.
    val versionCode = packageInfo?.let { if (android.os.Build.VERSION.SDK_INT >= 28) it.longVersionCode else @Suppress("DEPRECATION") it.versionCode.toLong() }
    val versionName = packageInfo?.versionName ?: ""
    // trim drops the stray space when the manufacturer or model string is empty.
    val deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}".trim()
    val osVersion = Build.VERSION.RELEASE ?: ""
    return LoginAppInfo(username, password, versionName, versionCode, deviceModel, osVersion)
}
/**
 * For example, the body {"message":"INVALID_CREDENTIALS"} yields INVALID_CREDENTIALS, which
 * contains INVALID and becomes the invalid username or password text.
 */
internal fun toUserErrorMessage(rawMessage: String): String {
    var message = rawMessage
    // Server errors may arrive as a JSON body carrying a "message" field.
    if (message.trim().startsWith("{") && message.contains("\"message\"")) {
        // A missing "message" key keeps the raw text; a parse failure or a non-string value
        // throws, is caught, and gives null.
        val extracted = try {
            val json = com.google.gson.JsonParser.parseString(message).asJsonObject
            val messageElement = json.get("message")
            messageElement?.asString ?: message
        } catch (e: Throwable) { null }
        // A null result leaves the raw text in place for the checks below.
        if (extracted is String) {
            message = extracted
        }
    }
    val normalized = message.trim().uppercase(Locale.ROOT)
    // Branches match plain substrings of the uppercased text and the first match wins; for
    // example, "Error 500: DATABASE_ERROR" is not a network error and has no INVALID, 401,
    // CREDENTIALS or disabled marker, so its 500 maps it to the server error text.
    return when {
        isNetworkError(message) -> "No internet connection. Please connect to the internet and try again."
        normalized.contains("INVALID") || normalized.contains("401") || normalized.contains("CREDENTIALS") -> "Invalid username or password. Please try again."
        normalized.contains("ACCOUNT_DISABLED") || normalized.contains("LOCKED") || normalized.contains("NOT_ACTIVE") || normalized.contains("DISABLED") -> "This account is not active. Please contact support."
        normalized.contains("MISSING_FIELDS") || normalized.contains("REQUIRED") -> "Please fill in all required fields."
        normalized.contains("SERVER_ERROR") || normalized.contains("500") || normalized.contains("DATABASE_ERR") -> "A server error occurred. Please try again later."
        normalized.contains("TIMEOUT") -> "Connection timed out. Please check your internet."
        else -> message
    }
}
internal fun isNetworkError(rawMessage: String): Boolean {
    // Trimming and uppercasing with Locale.ROOT make the checks case-insensitive and independent
    // of the device locale.
    val normalized = rawMessage.trim().uppercase(Locale.ROOT)
    // Any single marker is enough, including a leading "7:" or the words TIMEOUT or SOCKET
    // anywhere in the text.
    return normalized == "7:" || normalized.startsWith("7:") || normalized.contains("NETWORK_ERROR") || normalized.contains("NETWORK ERROR") || normalized.contains("NO INTERNET") || normalized.contains("UNABLE TO RESOLVE HOST") || normalized.contains("FAILED TO CONNECT") || normalized.contains("TIMEOUT") || normalized.contains("CONNECTION TIMED OUT") || normalized.contains("CLEARTEXT COMMUNICATION") || normalized.contains("SOCKET")
}
/**
 * Dims the whole screen and shows a centered card with a title and a message.
 */
@Composable
internal fun showTitledMessage(title: String, message: String) {
    Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.28f)), contentAlignment = Alignment.Center) {
        // The card takes its color from the Material theme surface, not from the auth palette.
        Surface(shape = RoundedCornerShape(20.dp), color = MaterialTheme.colorScheme.surface, tonalElevation = 8.dp, shadowElevation = 12.dp) {
            TitleMessageContent(title = title, message = message)
        }
    }
}
/**
 * Shows the auth header with a title and a subtitle.
 */
@Composable
internal fun showAuthHeader(title: String, subtitle: String, palette: AuthPalette) {
    AuthHeader(title = title, subtitle = subtitle)
}
/**
 * Labeled single-line text field used on the auth screens.
 */
@Composable
internal fun showAuthTextField(label: String, value: String, placeholder: String, focusedBorderColor: Color, unfocusedBorderColor: Color, containerColor: Color, labelColor: Color, placeholderColor: Color, labelAction: @Composable (() -> Unit)? = null, visualTransformation: androidx.compose.ui.text.input.VisualTransformation = androidx.compose.ui.text.input.VisualTransformation.None, keyboardType: KeyboardType = KeyboardType.Text, trailingIcon: @Composable (() -> Unit)? = null, onValueChange: (String) -> Unit) {
    // The label row sits 4 dp above the field.
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(text = label, color = labelColor, fontSize = 12.5.sp, fontWeight = FontWeight.SemiBold)
            // SpaceBetween pushes the optional label action to the far end of the row, across from
            // the label.
            if (labelAction != null) {
                labelAction()
            }
        }
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            // Light text on dark containers.
            textStyle = LocalTextStyle.current.copy(
                color = if (containerColor.luminance() < 0.4f) Color(0xFFF3EAD6) else LocalTextStyle.current.color,
                fontSize = 15.sp,
            ),
            placeholder = { Text(text = placeholder, color = placeholderColor) },
            trailingIcon = trailingIcon,
            visualTransformation = visualTransformation,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            singleLine = true,
            shape = RoundedCornerShape(12.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = containerColor,
                cursorColor = focusedBorderColor,
                focusedBorderColor = focusedBorderColor,
                unfocusedBorderColor = unfocusedBorderColor,
            ),
        )
    }
}
