/*
 * Attachment-selection variant that carries image URIs as a list of strings.
 */
package com.belsavia.smasapp.ui.common

data class Images(val uris: List<String>) : AttachmentSelection()
