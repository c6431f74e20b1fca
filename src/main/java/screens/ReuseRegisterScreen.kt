/*
 * Holds every field of the registration form as its own remembered state and passes the same state
 * objects down. The options loader, the username check and the card therefore all read and write
 * one shared set of values, with no separate holder object. Two effects run beside the UI: one
 * loads the selectable options on entry, and one reruns the username check whenever the typed name
 * changes. The dialog at the end depends only on popupState, which the submit path sets.
 */
package screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.RegistrationInstructorOption
import com.belsavia.smasapp.LocalQmsTheme
import com.belsavia.smasapp.ui.auth.RegisterCardContent
import com.belsavia.smasapp.ui.auth.RegistrationOptionsLoader
import com.belsavia.smasapp.ui.auth.RegistrationPopupState
import com.belsavia.smasapp.ui.auth.UsernameAvailabilityCheck
import com.belsavia.smasapp.ui.auth.authPalette
import java.time.LocalDate

/**
 * The student's registration with a password, written from its callers (RegisterScreenWrapper,
 * RegisterCardContent): it holds the form's state, loads the course mapping, semesters,
 * instructors and class schedules once (RegistrationOptionsLoader), checks the username with the
 * server as it is typed (UsernameAvailabilityCheck, restarted on each edit), and shows the card;
 * the card's submit (RegisterSubmitHandler, RegisterCoroutine) shows the outcome in a popup and
 * calls [onRegisterSuccess] once registered.
 */
@Composable
fun ReuseRegisterScreen(onRegisterSuccess: () -> Unit, onNavigateToLogin: () -> Unit) {
    // Lives as long as this screen. RegisterCardContent receives it for the submit, so leaving the
    // screen cancels any coroutine launched in it.
    val scope = rememberCoroutineScope()
    // The colours follow the theme currently provided through LocalQmsTheme.
    val palette = authPalette(LocalQmsTheme.current)
    val username = remember { mutableStateOf("") }
    // This state and the next two describe the username check. They are handed both to
    // UsernameAvailabilityCheck and to the card.
    val usernameStatus = remember { mutableStateOf<String?>(null) }
    val checkingUsername = remember { mutableStateOf(false) }
    val usernameAvailable = remember { mutableStateOf(false) }
    val studentId = remember { mutableStateOf("") }
    val fullName = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val selectedCourse = remember { mutableStateOf("") }
    // Starts empty, so no course can be picked until the loader fills it.
    val courseMapping = remember { mutableStateOf<Map<String, String>>(emptyMap()) }
    val selectedSemester = remember { mutableStateOf("") }
    val semesterOptions = remember { mutableStateOf<List<String>>(emptyList()) }
    val selectedSchoolYear = remember { mutableStateOf("") }
    val availableInstructors = remember { mutableStateOf<List<RegistrationInstructorOption>>(emptyList()) }
    // Passed to both the options loader and the card, unlike the other selections, which only the
    // card receives.
    val selectedInstructors = remember { mutableStateOf<List<String>>(emptyList()) }
    val isLoadingOptions = remember { mutableStateOf(false) }
    val availableSchedules = remember { mutableStateOf<List<String>>(emptyList()) }
    // A set, so picking the same schedule twice keeps a single entry.
    val selectedSchedules = remember { mutableStateOf<Set<String>>(emptySet()) }
    val password = remember { mutableStateOf("") }
    val passwordVisible = remember { mutableStateOf(false) }
    val confirmPassword = remember { mutableStateOf("") }
    val confirmPasswordVisible = remember { mutableStateOf(false) }
    val agreeTerms = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val successMessage = remember { mutableStateOf<String?>(null) }
    val isLoading = remember { mutableStateOf(false) }
    // Null means no dialog. Any non-null value shows the dialog with its message.
    val popupState = remember { mutableStateOf<RegistrationPopupState?>(null) }
    // The school years offered: the one in progress and the next.
    val schoolYearOptions = remember {
        // Taken from the device's current date once: remember keeps these options for the screen's
        // lifetime, even if the year turns while the screen is open. For a current year Y the
        // options are "(Y-1)-Y" and "Y-(Y+1)".
        val year = LocalDate.now().year
        listOf("${year - 1}-$year", "$year-${year + 1}")
    }

    // Keyed on Unit, so it runs once when the screen enters the composition and not on
    // recomposition.
    LaunchedEffect(Unit) {
        RegistrationOptionsLoader(
            isLoadingOptions, errorMessage, courseMapping, semesterOptions, availableInstructors, selectedInstructors,
            availableSchedules,
        )()
    }
    // Keyed on the name: each edit cancels the check still running and starts one with the latest
    // text, so only the last value's result can land.
    LaunchedEffect(username.value) {
        UsernameAvailabilityCheck(successMessage, errorMessage, username, usernameStatus, usernameAvailable, checkingUsername)()
    }

    // imePadding keeps the card above the on-screen keyboard, and the card's own vertical scroll
    // lets the long form fit.
    Box(
        modifier = Modifier.fillMaxSize().background(palette.backgroundBrush).imePadding().padding(horizontal = 20.dp, vertical = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Card(
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(containerColor = palette.cardColor),
            border = BorderStroke(1.dp, palette.borderColor),
        ) {
            // RegisterCardContent returns a content function, and it is invoked here with the
            // card's column scope.
            RegisterCardContent(
                palette, schoolYearOptions, onNavigateToLogin, username, usernameStatus, checkingUsername, usernameAvailable,
                studentId, fullName, email, selectedCourse, courseMapping, selectedSemester, semesterOptions, selectedSchoolYear,
                availableInstructors, selectedInstructors, isLoadingOptions, availableSchedules, selectedSchedules, password,
                passwordVisible, confirmPassword, confirmPasswordVisible, agreeTerms, errorMessage, successMessage, isLoading,
                scope, onRegisterSuccess, popupState,
            )(this)
        }
    }
    // The outcome of a registration attempt, shown while RegisterCoroutine holds it.
    popupState.value?.let { popup ->
        AlertDialog(
            onDismissRequest = { },
            confirmButton = { },
            title = { Text(if (popup.isSuccess) "Registered" else "Registration failed") },
            text = { Text(popup.message) },
        )
    }
}
