package app.dto

import com.google.gson.annotations.SerializedName

/**
 * One comment on a class post.
 */
data class PostComment(
    @SerializedName("comment_id") val commentId: String = "",
    @SerializedName("comment_text") val commentText: String = "",
    @SerializedName("status") val status: String = "",
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("edited") val edited: Boolean = false,
    @SerializedName("author") val author: ClassPostAuthor = ClassPostAuthor()
)
