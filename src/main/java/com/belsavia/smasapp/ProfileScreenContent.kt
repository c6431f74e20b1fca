/*
 * Fills the screen with a surface in the palette's background color and hands every profile input
 * to ProfileScreenBody inside it. It adds no logic of its own. Callbacks, nullable profile data
 * and the shared MutableState holders for attendance, posts and preview flags pass straight
 * through, so changes the body makes to those holders are seen by whoever owns them.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import coil.request.ImageRequest
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.admin.AssessmentCardColors
import app.dto.ClassSummary

@Composable
fun ProfileScreenContent(
    visuals: AppPalette,
    request: ImageRequest,
    initials: String,
    onClose: () -> Unit,
    onChangePhoto: () -> Unit,
    onEditProfile: () -> Unit,
    displayName: String?,
    loginName: String?,
    profile: StudentProfile?,
    classes: List<ClassSummary>?,
    palette: List<AssessmentCardColors>,
    onOpenAttendance: () -> Unit,
    onOpenClasses: () -> Unit,
    todoCount: Int?,
    onOpenTodo: () -> Unit,
    attendanceLoaded: MutableState<Boolean>,
    attendanceRate: MutableState<Double>,
    onOpenSchedule: () -> Unit,
    showAllPosts: MutableState<Boolean>,
    postsLoaded: MutableState<Boolean>,
    posts: MutableState<List<StudentFeedPost>>,
    username: String,
    studentFeedCache: LocalCacheStore,
    showPreview: MutableState<Boolean>
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = visuals.background
    ) {
        // Arguments are positional, and visuals comes after classes here rather than first as in
        // this function's signature. Keep this order in step with ProfileScreenBody's parameter
        // list whenever either one changes.
        ProfileScreenBody(
            request,
            initials,
            onClose,
            onChangePhoto,
            onEditProfile,
            displayName,
            loginName,
            profile,
            classes,
            visuals,
            palette,
            onOpenAttendance,
            onOpenClasses,
            todoCount,
            onOpenTodo,
            attendanceLoaded,
            attendanceRate,
            onOpenSchedule,
            showAllPosts,
            postsLoaded,
            posts,
            username,
            studentFeedCache,
            showPreview
        )
    }
}
