/*
 * Inserts a list of educator class material entities through the DAO's insertion adapter in one
 * transaction and returns Unit. If any insert throws, setTransactionSuccessful is skipped and
 * endTransaction rolls back the whole batch.
 */
package com.belsavia.smasapp.data.local;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.List;

public final class LocalEducatorMaterialReplaceCallable implements java.util.concurrent.Callable {
	final LocalEducatorClassMaterialDaoImpl dao;
	final List items;

	public LocalEducatorMaterialReplaceCallable(final LocalEducatorClassMaterialDaoImpl dao, final List items) {
		this.dao = dao;
		this.items = items;
	}
	
	@Override
	public final Object call() {
		final RoomDatabase database = LocalEducatorClassMaterialDaoImpl.getDatabase(this.dao);
		database.beginTransaction();
		try {
			LocalEducatorClassMaterialDaoImpl.getInsertionAdapter(this.dao).insert(this.items);
			LocalEducatorClassMaterialDaoImpl.getDatabase(this.dao).setTransactionSuccessful();
			return Unit.INSTANCE;
		}
		finally {
			LocalEducatorClassMaterialDaoImpl.getDatabase(this.dao).endTransaction();
		}
	}
}
