/*
 * Type with a private constructor, so nothing outside can create it.
 */
package com.belsavia.smasapp.ui.admin.offline

class OfflineHelpers private constructor()
