/*
 * Hosts a member profile in a full-size lazy column with 24dp of bottom padding. It passes every
 * parameter unchanged to MemberProfileLazyColumn. The post-loading and post-list MutableStates are
 * handed on without being read here.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest
import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.StudentClassMember
import app.dto.StudentClassPost
import app.dto.StudentClassSummary

@Composable
fun MemberProfileContent(
    previewMode: Boolean,
    request: ImageRequest,
    displayName: String,
    initials: String,
    onClose: () -> Unit,
    member: StudentClassMember,
    onMessage: () -> Unit,
    since: String?,
    sharedClasses: List<StudentClassSummary>,
    visuals: AppPalette,
    isLoadingPosts: MutableState<Boolean>,
    posts: MutableState<List<StudentClassPost>>,
    currentStudentUsername: String,
    studentFeedCache: LocalCacheStore
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 24.dp)
    ) {
        // MemberProfileLazyColumn returns a function of the list scope. Calling it with this
        // column's scope as (this) adds its items to this column.
        MemberProfileLazyColumn(previewMode, request, displayName, initials, onClose, member, onMessage, since, sharedClasses, visuals, isLoadingPosts, posts, currentStudentUsername, studentFeedCache)(this)
    }
}
