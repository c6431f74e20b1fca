/*
 * Picks the composable for the current Screen and can rebuild it from scratch when the profile or
 * messages screen reports a change. A counter remembered per screen acts as a key, so bumping it
 * discards that subtree's remembered state.
 */
package com.belsavia.smasapp


import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Composable
fun screenRecompose(screen: Screen) {
    // Keyed on screen, so switching screens starts the counter at zero again.
    var refreshToken by remember(screen) { mutableIntStateOf(0) }
    // key() treats each new counter value as a new identity, disposing and recreating the child
    // rather than just recomposing it.
    key(refreshToken) {
        when (screen) {
            Screen.Splash -> SplashContent()
            Screen.Login -> LoginScreen(onLoginSuccess = { username, role, instructorUsername ->
                SessionManager.setSession(username = username, role = role, instructorUsername = instructorUsername)
            })
            Screen.Home -> Home()
            Screen.Profile -> ProfileScreen(onProfileChanged = { refreshToken++ })
            Screen.Messages -> MessagesScreen(onMessagesRead = { refreshToken++ })
            Screen.Class -> ClassScreen()
            Screen.Courses -> CoursesScreen()
            Screen.Assignments -> StudentAssignmentsScreen()
            Screen.Search -> SearchScreen()
        }
    }
}
