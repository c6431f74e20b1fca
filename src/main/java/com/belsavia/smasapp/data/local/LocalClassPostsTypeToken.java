/*
 * Carries the type List<? extends ChatRecipientItem> for Gson deserialization.
 */
package com.belsavia.smasapp.data.local;

import app.dto.ChatRecipientItem;

import java.util.List;

public final class LocalClassPostsTypeToken extends com.google.gson.reflect.TypeToken<List<? extends ChatRecipientItem>> {
	
}
