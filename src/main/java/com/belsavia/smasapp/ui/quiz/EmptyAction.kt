package com.belsavia.smasapp.ui.quiz

/**
 * Placeholder for callbacks that must do nothing.
 */
private fun EmptyAction() {
    // No action performed
}
