/*
 * Lays out the student profile card as a full-size lazy list and forwards every argument unchanged
 * to ProfileLazyColumnContent, which builds the list items. The MutableState parameters (the
 * attendance loaded flag and rate, the posts and their loaded flag, and the show-all and preview
 * toggles) belong to the caller, so any write made by the list content reaches the caller's state.
 * Callbacks such as onClose, onOpenTodo and the optional onOpenSchedule are passed through
 * untouched.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.ClassSummary
import app.dto.StudentClassPost
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.ui.admin.AssessmentCardColors

@Composable
private fun ProfileCardContent(request: x3.g_2, initials: String, onClose: () -> Unit, onChangePhoto: () -> Unit, onEditProfile: () -> Unit, displayName: String, loginName: String, profile: StudentProfile?, classes: List<ClassSummary>, visuals: AppPalette, palette: List<AssessmentCardColors>, onOpenAttendance: () -> Unit, onOpenClasses: () -> Unit, todoCount: Int?, onOpenTodo: () -> Unit, attendanceLoaded: MutableState<Boolean>, attendanceRate: MutableState<Double>, onOpenSchedule: (() -> Unit)?, showAllPosts: MutableState<Boolean>, postsLoaded: MutableState<Boolean>, posts: MutableState<List<StudentClassPost>>, username: String, studentFeedCache: LocalCacheStore, showPreview: MutableState<Boolean>) {
    // The 28dp bottom padding lets the last item scroll clear of the bottom edge; the content
    // object is rebuilt from the current arguments on each recomposition.
    LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 28.dp), content = ProfileLazyColumnContent(request = request, initials = initials, onClose = onClose, onChangePhoto = onChangePhoto, onEditProfile = onEditProfile, displayName = displayName, loginName = loginName, profile = profile, classes = classes, visuals = visuals, palette = palette, onOpenAttendance = onOpenAttendance, onOpenClasses = onOpenClasses, todoCount = todoCount, onOpenTodo = onOpenTodo, attendanceLoaded = attendanceLoaded, attendanceRate = attendanceRate, onOpenSchedule = onOpenSchedule, showAllPosts = showAllPosts, postsLoaded = postsLoaded, posts = posts, username = username, studentFeedCache = studentFeedCache, showPreview = showPreview))
}
