package com.belsavia.smasapp.ui.admin.documents

/** Failed state carrying the message to show. */
data class SharedDesignsError(
    val message: String
) : com.belsavia.smasapp.ui.admin.documents.SharedDesignsState() {
    /**
     * Custom toString prints the state as Error(message=...) rather than the class name.
     */
    override fun toString(): String = "Error(message=$message)"
}
