/*
 * Loads the message list for the selected conversation into Compose state, first from the local
 * cache and then from the server, and writes the merged result back to the cache. It resets panel
 * and attachment state, then builds a conversation key and a draft key, and clears held messages
 * when the draft key changes. A non-blank class id uses the class-message endpoint; otherwise
 * announcements are fetched for the recipient. Both paths drop ids at or below
 * clearedAnnouncementId. Locally hidden ids are removed near the end, and loadedConversationKey is
 * set as the last step.
 */
package com.belsavia.smasapp

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.ApiClient
import com.belsavia.smasapp.ui.student.messages.buildConversationKey
import com.belsavia.smasapp.ui.student.messages.buildDraftKey
import com.belsavia.smasapp.ui.student.messages.matchesClassSource
import com.belsavia.smasapp.ui.student.messages.mergeMessages
import app.dto.AnnouncementItem
import kotlinx.coroutines.CancellationException

suspend fun messageSyncCoroutine(
    username: String,
    studentFeedCache: LocalCacheStore,
    panelVisible: MutableState<Boolean>,
    selectedFilter: MutableState<String>,
    sendError: MutableState<String?>,
    selectedAttachmentUri: MutableState<Uri?>,
    selectedAttachmentName: MutableState<String?>,
    selectedMessageRecipientUsername: MutableState<String?>,
    selectedMessageClassId: MutableState<String?>,
    heldMessagesKey: MutableState<String?>,
    messages: MutableState<List<AnnouncementItem>>,
    clearedAnnouncementId: Int,
    loadedConversationKey: MutableState<String?>
) {
    // Opening the panel resets the filter and clears any previous send error and pending
    // attachment, so state from another conversation is not carried into this one.
    panelVisible.value = true
    selectedFilter.value = "all"
    sendError.value = null
    selectedAttachmentUri.value = null
    selectedAttachmentName.value = null

    val conversationKey = buildConversationKey(
        selectedRecipientUsername = selectedMessageRecipientUsername.value,
        selectedClassId = selectedMessageClassId.value
    )
    // For the "feed" key the function stops here, leaving messages and loadedConversationKey
    // untouched.
    if (conversationKey == "feed") return

    // Class conversations keep their full key as the source tab, while every other key becomes
    // "private", so all private conversations share one draft key per user.
    val sourceTab = if (conversationKey.startsWith("class:")) conversationKey else "private"
    val conversationDraftKey = buildDraftKey(username = username, conversationKey = sourceTab)

    // A different draft key means the held list belongs to another conversation, and emptying it
    // lets the cache-seeding step below run.
    if (heldMessagesKey.value != conversationDraftKey) {
        messages.value = emptyList()
        heldMessagesKey.value = conversationDraftKey
    }

    // A blank class id becomes null for the cache keys, and the same blank value sends the fetch
    // to the announcements branch.
    val selectedClassIdOnly = selectedMessageClassId.value?.trim().orEmpty()
    val selectedRecipientIdentifier = selectedMessageRecipientUsername.value?.trim().orEmpty()
    val selectedClassNumberOnly = selectedClassIdOnly.ifBlank { null }
    val normalizedUserId = LocalCacheStore.normalizeClassId(username)
    // Hidden ids are looked up per user and class; when the normalized user id is blank there is
    // no lookup and nothing is hidden.
    val locallyHiddenMessages = if (normalizedUserId.isBlank()) {
        emptySet()
    } else {
        studentFeedCache.getLocallyHiddenMessages(
            LocalCacheStore.studentMessagesKey(
                userId = normalizedUserId,
                classNumber = selectedClassNumberOnly
            )
        )
    }

    // The list is seeded from the cache only when nothing is held, so an existing list for the
    // same draft key stays until the network result replaces or merges with it.
    if (messages.value.isEmpty()) {
        studentFeedCache.getCachedEntriesByKey(
            currentUsername = username,
            classNumber = selectedClassNumberOnly
        )?.let { cachedEntries ->
            messages.value = cachedEntries.map { record -> record.copyWithFallbacks() }
                .filter {
                    // With clearedAnnouncementId 40, a cached item with id 40 is dropped and one
                    // with id 41 is kept if it is not hidden and matches the tab.
                    it.id > clearedAnnouncementId &&
                        it.id !in locallyHiddenMessages &&
                        matchesClassSource(
                            sourceTab = sourceTab,
                            currentUsername = username,
                            isPrivate = it.isPrivate,
                            senderUsername = it.senderUsername,
                            recipientUsername = it.recipientUsername,
                            classIdRaw = it.classId
                        )
                }
                .sortedByDescending { it.id }
        }
    }

    try {
        when {
            selectedClassIdOnly.isNotBlank() -> {
                val response = ApiClient.getService().listStudentMessages(
                    classId = selectedClassIdOnly
                )
            if (response.isSuccessful && response.body()?.success == true) {
                val fresh = response.body()?.messages ?: emptyList()
                val freshParsed = fresh.map { record -> record.copyWithFallbacks() }
                    .filter { it.id > clearedAnnouncementId }
                // When the server returns nothing, latestFreshId is 0, so every held message that
                // matches the tab is carried over.
                val latestFreshId = freshParsed.maxOfOrNull { it.id } ?: 0

                // Keep held messages that are newer than anything the server returned.
                val carryOver = messages.value.filter {
                    it.id > latestFreshId &&
                        matchesClassSource(
                            sourceTab = sourceTab,
                            currentUsername = username,
                            isPrivate = it.is_private,
                            senderUsername = it.sender_username,
                            recipientUsername = it.recipient_username,
                            classIdRaw = it.class_id
                        )
                }

                // For example, held ids [15, 9] and fresh ids [12, 10] give carryOver [15] and a
                // result of [15, 12, 10]; id 9 is lost because the server did not return it.
                messages.value = (carryOver + freshParsed).distinctBy { it.id }.sortedByDescending { it.id }
                studentFeedCache.saveRecords(
                    currentUsername = username,
                    classNumber = selectedClassIdOnly,
                    records = messages.value
                )
            } else if (messages.value.isEmpty()) {
                // The error appears only when there is nothing to show, and a non-blank server
                // message takes priority over the generic text.
                sendError.value = response.body()?.message?.takeIf { it.isNotBlank() }
                    ?: "Unable to load class messages (${response.message()})."
            }
            }

            else -> {
                val response = ApiClient.getService().listAnnouncements(selectedRecipientIdentifier)

                if (response.isSuccessful) {
                    val fresh = response.body()?.announcements ?: emptyList()
                    val scoped = fresh
                        .map { item -> item.copyWithFallbacks() }
                        .filter {
                            it.id > clearedAnnouncementId &&
                                matchesClassSource(
                                    sourceTab = sourceTab,
                                    currentUsername = username,
                                    isPrivate = it.is_private,
                                    senderUsername = it.sender_username,
                                    recipientUsername = it.recipient_username,
                                    classIdRaw = it.class_id
                                )
                        }

                    messages.value = mergeMessages(
                        messages.value,
                        scoped,
                        AnnouncementItem::id,
                        ConversationMembershipPredicate(conversationKey, username)
                    )

                    // Saving with a null class number uses the same cache key that seeding reads
                    // when no class is selected.
                    studentFeedCache.saveRecords(
                        currentUsername = username,
                        classNumber = null,
                        records = messages.value
                    )
                } else if (messages.value.isEmpty()) {
                    sendError.value = "Unable to load messages (${response.message()})."
                }
            }
        }
    } catch (throwable: CancellationException) {
        // Cancellation is rethrown so that the coroutine stops instead of treating cancellation as
        // a load error.
        throw throwable
    } catch (throwable: Exception) {
        if (messages.value.isEmpty()) {
            sendError.value = "Unable to load messages. Please check your internet connection."
        }
    }

    // Neither fetch branch removes hidden ids, so they are filtered here. The cache was already
    // saved before this step, so it still holds those ids.
    if (locallyHiddenMessages.isNotEmpty()) {
        messages.value = messages.value.filter { it.id !in locallyHiddenMessages }
    }

    // This key is built from the full conversationKey rather than from sourceTab, which
    // heldMessagesKey uses.
    loadedConversationKey.value = buildDraftKey(username, conversationKey)
}
