/*
 * Describes a session; built without arguments, authenticated is false.
 */
package com.belsavia.smasapp.data.model

data class StudentAccountSessionInfo(
    val authenticated: Boolean = false,
    val type: String = ""
)
