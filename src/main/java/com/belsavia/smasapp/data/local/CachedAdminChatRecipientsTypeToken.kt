/*
 * Gson type token holding the List<AdminChatRecipientItem> type, which erasure would otherwise
 * lose at runtime.
 */
package com.belsavia.smasapp.data.local

import com.belsavia.smasapp.data.model.AdminChatRecipientItem
import com.google.gson.reflect.TypeToken

private class CachedAdminChatRecipientsTypeToken : TypeToken<List<AdminChatRecipientItem>>()
