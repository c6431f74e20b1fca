/*
 * Request body carrying only the code confirming a class deletion.
 */
package com.belsavia.smasapp.data.model

data class EducatorClassDeleteRequest(
    val confirmation_code: String
)
