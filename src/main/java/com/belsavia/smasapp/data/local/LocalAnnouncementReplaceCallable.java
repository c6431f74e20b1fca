/*
 * Inserts a list of announcement entities through the DAO's insertion adapter in one transaction
 * and returns Unit.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.List;

public final class LocalAnnouncementReplaceCallable implements java.util.concurrent.Callable {
	final LocalAnnouncementDaoImpl dao;
	final List items;

	public LocalAnnouncementReplaceCallable(final LocalAnnouncementDaoImpl dao, final List items) {
		this.dao = dao;
		this.items = items;
	}
	
	@Override
	public final Object call() {
		final RoomDatabase database = LocalAnnouncementDaoImpl.getDatabase(this.dao);
		database.beginTransaction();
		try {
			LocalAnnouncementDaoImpl.getInsertionAdapter(this.dao).insert(this.items);
			// The transaction is marked successful only after the whole list is inserted. If any
			// insert throws, endTransaction rolls the batch back, so either every row is written
			// or none is.
			LocalAnnouncementDaoImpl.getDatabase(this.dao).setTransactionSuccessful();
			return Unit.INSTANCE;
		}
		finally {
			LocalAnnouncementDaoImpl.getDatabase(this.dao).endTransaction();
		}
	}
}
