/*
 * A feed entry for a post, carrying its index and its own key.
 */
package com.belsavia.smasapp.ui.student.state

data class Post(
    val postIndex: Int,
    override val key: String
) : ContentKey()
