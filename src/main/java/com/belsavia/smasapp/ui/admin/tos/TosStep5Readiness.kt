/*
 * Names the readiness states that step 5 can report.
 */
package com.belsavia.smasapp.ui.admin.tos

enum class TosStep5Readiness {
    CHECKING,
    READY,
    NEEDS_ATTENTION,
    COMPLETED,
    UNKNOWN
}
