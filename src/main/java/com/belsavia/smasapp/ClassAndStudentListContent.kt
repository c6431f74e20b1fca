/*
 * Builds a chat-contacts lazy list from precomputed data. It emits, in order, a class group chat
 * block that can be collapsed, recent private conversations with unread counts, then each class
 * with its instructor and classmates filtered by the search text. For searches of two or more
 * characters it ends with an "other students" section fed by separate search state. The class is a
 * function object taking a LazyListScope, so an instance can be passed as list content, and all
 * entries are emitted inside invoke.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.MutableState
import app.dto.ClassSummary
import app.dto.StudentClassMember
import app.dto.StudentClassStudentsResponse
import java.util.Locale

/**
 * In filteredRecentPeers, first is the username and third is the unread count.
 */
class ClassAndStudentListContent(
	private val filteredClasses: List<ClassSummary>,
	private val filteredRecentPeers: List<Triple<String, *, Int>>,
	private val isLoading: Boolean,
	private val normalizedSearch: String,
	private val colors: ColorScheme,
	private val showAllClassGroups: MutableState<Boolean>,
	private val classRosters: Map<String, StudentClassStudentsResponse>,
	private val onOpenGroupChat: (String, String) -> Unit,
	private val onOpenPrivateConversation: (String, String, String?) -> Unit,
	private val isSearchingStudents: MutableState<Boolean>,
	private val studentSearchResults: MutableState<List<StudentClassMember>>
) : Function1<LazyListScope, Unit> {
	override fun invoke(lazyListScope: LazyListScope) {
		if (filteredClasses.isNotEmpty()) {
			lazyListScope.item(key = "class_groups_header") {
				ClassGroupChatsHeader(colors)
			}

			// Only the first few class groups are shown until the user expands the list
			val classGroupLimit = 3
			// Example: with 5 classes and the list collapsed, 3 are shown; with 2 classes, both
			// are shown whatever the toggle holds.
			val VISIBLE_COUNTER = if (showAllClassGroups.value || filteredClasses.size <= classGroupLimit) filteredClasses.size else classGroupLimit
			val visibleClasses = filteredClasses.take(VISIBLE_COUNTER)

			lazyListScope.items(
				count = visibleClasses.size,
				key = ClassGroupKeyMapper(ClassGroupKeySelector, visibleClasses),
				contentType = ItemTypeLookup(NullResultCallback2, visibleClasses)
			) { index: Int ->
				GroupChatListItem(
					visibleClasses = visibleClasses,
					classRosters = classRosters,
					onOpenGroupChat = onOpenGroupChat,
					index = index
				)
			}

			// The toggle row stays while expanded too, as it depends only on the total class
			// count.
			if (filteredClasses.size > classGroupLimit) {
				lazyListScope.item(key = "class_groups_toggle") {
					ShowAllClassGroupsItem(
						classGroupsRevealedCount = showAllClassGroups,
						filteredClasses = filteredClasses
					)
				}
			}
			lazyListScope.item(key = "class_groups_divider") {
				SectionDividerItem(colors)
			}
		}
		if (filteredRecentPeers.isNotEmpty()) {
			// Headers without a key are keyed by their position in the list.
			lazyListScope.item {
				RecentMessagesHeader(colors)
			}

			for (peer in filteredRecentPeers) {
				// The returned pair supplies the full name (first) and course (second) shown for
				// this peer.
				val inferredCourse = resolveFileInfo(peer.first, classRosters)
				// Lazy list keys must be unique, so each username may appear only once in
				// filteredRecentPeers.
				lazyListScope.item(key = "recent_${peer.first}") {
					PrivateConversationItem(
						fullName = inferredCourse.first,
						username = peer.first,
						course = inferredCourse.second,
						unreadCount = peer.third,
						onClick = onOpenPrivateConversation
					)
				}
			}
			lazyListScope.item(key = "recent_messages_divider") {
				LazyItemDivider(colors)
			}
		}

		lazyListScope.item {
			YourClassesHeaderItem(colors)
		}

		// The "no results" row waits until loading ends, so an empty list while loading shows no
		// message.
		if (!isLoading && filteredClasses.isEmpty()) {
			lazyListScope.item {
				EmptySearchResultItem(normalizedSearch, colors)
			}
		}
		for (studentClassSummary in filteredClasses) {
			// A class without a loaded roster still gets its row and divider, just with no
			// instructor or students.
			val roster = classRosters[studentClassSummary.classId]
			val classStudents = roster?.students.orEmpty()
			lazyListScope.item(key = "class_${studentClassSummary.classId}") {
				ClassItemLazyItem(colors, studentClassSummary)
			}

			// A blank search matches the instructor; otherwise full name or username must contain
			// the search text.
			roster?.instructor?.let { instructor ->
				val instructorMatches = normalizedSearch.isBlank() ||
						instructor.full_name.lowercase(Locale.ROOT).contains(normalizedSearch) ||
						instructor.username.lowercase(Locale.ROOT).contains(normalizedSearch)
				if (instructorMatches) {
					lazyListScope.item(key = "instructor_${studentClassSummary.classId}_${instructor.user_id}") {
						InstructorItemContent2(
						instructor = instructor,
						onOpenPrivateConversation = onOpenPrivateConversation
					)
					}
				}
			}
			// The current user, flagged is_self, is left out; classmates also match on course,
			// unlike the instructor.
			val filteredStudents = classStudents.filter { it.is_self.not() }
			for (student in filteredStudents.filter { member ->
				normalizedSearch.isBlank() ||
						member.full_name.lowercase(Locale.ROOT).contains(normalizedSearch) ||
						member.username.lowercase(Locale.ROOT).contains(normalizedSearch) ||
						member.course.lowercase(Locale.ROOT).contains(normalizedSearch)
			}) {
				// Class id plus user id keeps keys distinct when one student appears in several
				// classes.
				lazyListScope.item(key = "student_" + studentClassSummary.classId + "_" + student.user_id) {
					StudentListItem(student, onOpenPrivateConversation)
				}
			}
			lazyListScope.item(key = "divider_${studentClassSummary.classId}") {
				DividerItemContent(colors)
			}
		}

		// Example: a search of "a" skips this section, while "al" shows it; loading, empty and
		// results rows are mutually exclusive.
		if (normalizedSearch.length >= 2) {
			lazyListScope.item(key = "other_students_header") {
				OtherStudentsHeaderContent(colors)
			}
			if (isSearchingStudents.value) {
				lazyListScope.item(key = "other_students_loading") {
					LoadingStudentListItem()
				}
			} else if (studentSearchResults.value.isEmpty()) {
				lazyListScope.item(key = "other_students_empty") { NoStudentsFoundItem(colors) }
			} else {
				// Keys use the username, so each result's username must be unique.
				for (student in studentSearchResults.value) lazyListScope.item(key = "search_${student.username}") {
					StudentLazyItem(student = student, onOpenPrivateConversation = onOpenPrivateConversation)
				}
			}
		}
	}
}
