/*
 * A coroutine body that fills in the message recipient's display name and avatar from class
 * rosters. It acts only while the shown name is still just the selected username. In that case it
 * searches every roster in messageClassRosters through ClassmateLookup.find. The body never
 * suspends, so invoke builds a fresh copy with create and runs invokeSuspend once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.StudentClassMember
import common.ClassmateLookup
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

internal class RecipientAutofill(
    private val selectedMessageRecipientUsername: MutableState<String?>,
    private val selectedMessageRecipientName: MutableState<String?>,
    private val messageClassRosters: MutableState<Map<String, List<StudentClassMember>>>,
    private val selectedMessageRecipientAvatarUrl: MutableState<String?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @JvmField
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = RecipientAutofill(
        selectedMessageRecipientUsername,
        selectedMessageRecipientName,
        messageClassRosters,
        selectedMessageRecipientAvatarUrl, completion as Continuation<Any?>
    )

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        (create(p1, p2) as RecipientAutofill).invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The body has no suspension points, so label stays 0. Any other value is rejected with
        // IllegalStateException.
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val recipientUsername = selectedMessageRecipientUsername.value
        val trimmedTarget = if (recipientUsername != null) recipientUsername.trim() else null
        val normalizedTarget = if (trimmedTarget !== null) trimmedTarget else ""
        // A null or blank username ends here with no change, since null becomes an empty string
        // after trimming.
        if (!normalizedTarget.isBlank()) {
            val currentDisplay = selectedMessageRecipientName.value
            // A null display name trims to null and never equals the non-blank username, so a
            // missing name is left alone. Example: username " jdoe " becomes "jdoe" and matches
            // the name "JDoe" ignoring case, so it is replaced.
            val currentTrimmed = if (currentDisplay != null) currentDisplay.trim() else null
            // Only a name that still equals the username is replaced by the classmate's full name
            if (currentTrimmed.equals(normalizedTarget, ignoreCase = true)) {
                val rosters = messageClassRosters.value.values
                val match = ClassmateLookup.find(normalizedTarget, rosters)
                if (match !== null) {
                    val fullName = match.full_name
                    selectedMessageRecipientName.value = fullName
                    val currentAvatar = selectedMessageRecipientAvatarUrl.value
                    // The avatar is filled only when it is null or blank, so an avatar already set
                    // is kept even though the name changes.
                    if (currentAvatar == null || currentAvatar.isBlank()) {
                        val avatarUrl = match.avatar_url
                        selectedMessageRecipientAvatarUrl.value = avatarUrl
                    }
                }
            }
        }
        return Unit
    }
}
