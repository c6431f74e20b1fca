/*
 * Declares an empty sealed class that has no members of its own.
 */
package com.belsavia.smasapp.ui.admin.offline

sealed class OfflineSyncConstants
