/*
 * Loaded screen state: the shared design items plus an institutionMember flag.
 */
package com.belsavia.smasapp.ui.admin.documents

import app.dto.SharedDesignItem

data class Loaded(val items: List<SharedDesignItem>, val institutionMember: Boolean) : ScreenState()
