package com.belsavia.smasapp.ui.student.shell

/** Per-username, per-tab state key. */
internal fun studentTabStateKey(username: String, tab: StudentTab): String =
    "student-tab:${username.trim()}:${tab.name}"

/**
 * Where Back should send the student from [selected], or null when already on the
 * root [StudentTab.HOME] tab. Every non-Home tab returns to Home.
 */
fun studentTopLevelBackTarget(selected: StudentTab): StudentTab? =
    if (selected == StudentTab.HOME) null else StudentTab.HOME

/**
 * Maps a legacy screen name onto the corresponding primary tab. Returns null for any
 * name that isn't "Practice" or "Progress".
 */
fun studentTabForLegacyScreen(screenName: String): StudentTab? = when (screenName) {
    "Practice" -> StudentTab.PRACTICE
    "Progress" -> StudentTab.PROGRESS
    else -> null
}

/**
 * Maps a push-notification target kind onto the tab it should surface. Posts, tasks,
 * materials and assessments land on the Classes tab; anything else leaves [currentTab]
 * untouched.
 */
fun studentTabForPushTarget(target: String, currentTab: StudentTab): StudentTab = when (target) {
    "post", "task", "material", "assessment" -> StudentTab.CLASSES
    else -> currentTab
}
