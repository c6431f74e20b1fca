/*
 * Holds a username and quiz_id; remark may be left out and then is null.
 */
package app.dto

data class AdminMobileRetakeActionRequest(
    val username: String,
    val quiz_id: Int,
    val remark: String? = null
)
