/*
 * Click handler that submits a class post. It trims the draft and stops when there is nothing
 * postable or a post is already underway. It then picks a submission attempt keyed by a
 * fingerprint of the class, text, styling and media. Finally it hands the upload to a coroutine
 * launched in the supplied scope, passing on the shared states so that coroutine can report
 * progress, errors and results back to the UI.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.common.ClassPostHelper
import com.belsavia.smasapp.ui.common.MediaItem
import com.belsavia.smasapp.ui.common.PostSubmissionAttempt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.dto.ClassInfo

class PostSubmitAction(
    private val classInfo: ClassInfo,
    private val scope: CoroutineScope,
    private val postText: MutableState<String>,
    private val pendingPostMedia: MutableState<MediaItem?>,
    private val isPosting: MutableState<Boolean>,
    private val postAttempt: MutableState<PostSubmissionAttempt?>,
    private val postBackground: MutableState<String?>,
    private val postFontFamily: MutableState<String?>,
    private val postFontSize: MutableIntState,
    private val context: Context,
    private val errorMessage: MutableState<String?>,
    private val postMediaNotice: MutableState<String?>,
    private val showPostComposer: MutableState<Boolean>,
    private val posts: MutableState<Any?>
) : () -> Unit {

    override fun invoke() {
        val text = postText.value.trim()
        val media = pendingPostMedia.value
        // The isPosting check stops a second tap from launching another upload while one is in
        // flight; this class only reads the flag.
        if (!ClassPostHelper.isPostable(media, text) || isPosting.value) return
        // Reuse the current attempt when the draft is unchanged, otherwise start a new one.
        val attempt = ClassPostHelper.getOrCreateAttempt(
            postAttempt.value,
            ClassPostHelper.draftFingerprint(
                classInfo.classId,
                text,
                postBackground.value,
                postFontFamily.value,
                postFontSize.intValue,
                media
            ),
            LockOption
        )
        // Storing the attempt before launching lets a later submit of the same draft find it and
        // reuse it.
        postAttempt.value = attempt
        // The coroutine receives the trimmed text, not the raw field value.
        scope.launch(block = PostSubmitCoroutine(
            context = context,
            attachmentToUpload = media,
            normalizedText = text,
            attempt = attempt,
            isPosting = isPosting,
            errorMessage = errorMessage,
            postBackground = postBackground,
            postFontFamily = postFontFamily,
            postFontSize = postFontSize,
            classInfo = classInfo,
            postAttempt = postAttempt,
            postText = postText,
            pendingPostMedia = pendingPostMedia,
            postMediaNotice = postMediaNotice,
            showPostComposer = showPostComposer,
            posts = posts
        ))
    }
}
