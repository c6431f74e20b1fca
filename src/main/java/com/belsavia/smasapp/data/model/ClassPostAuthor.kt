/*
 * Author fields shown on a comment; every field defaults to an empty string.
 */
package com.belsavia.smasapp.data.model

data class ClassPostAuthor(
    val username: String = "",
    val full_name: String = "",
    val profile_picture: String = ""
)
