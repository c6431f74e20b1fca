/*
 * Defines four plain action constants with no attached data or behavior.
 */
package com.belsavia.smasapp.ui.admin.tos

enum class TosDetailsAction {
    PREVIEW,
    REVIEW_STEPS,
    COMPLIANCE,
    EDIT,
}
