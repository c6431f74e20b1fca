/*
 * Draws the content of a like control inside a row scope: a thumbs-up icon with description
 * "Like", then F6.a_2.b with a 5f modifier, then the count text. The icon tint and the text colour
 * both follow the post's isLiked flag.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ThumbUp
import app.dto.StudentClassPost
import kotlin.jvm.internal.Lambda

class LikeButtonContent(
    private val post: StudentClassPost,
    private val visuals: AppPalette
) : @Composable (y.j0_2) -> Unit {
    @Composable
    override fun invoke(rowScope: y.j0_2) {
        val icon = Icons.Filled.ThumbUp
        val iconTint = if (post.isLiked) visuals.accent else visuals.mutedText
        val modifier = d0.n_2.a
        val composer = currentComposer
        N.V2_2.a(icon, "Like", androidx.compose.foundation.layout.c_2.o(modifier, 18f), iconTint, composer, 432, 0)
        F6.a_2.b(composer, androidx.compose.foundation.layout.c_2.r(modifier, 5f))
        // A liked post with like_count 3 reads "Liked 3" in accent; an unliked one reads "Like 3"
        // in mutedText.
        N.O6_2.b(if (post.isLiked) "Liked " + post.like_count else "Like " + post.like_count, null,
                if (post.isLiked) visuals.accent else visuals.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                null, null, composer, 0, 3072, 122874)
    }
}
