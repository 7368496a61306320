/*
 * Subclass of UserDatabase that supplies what Room needs: an open helper that creates or drops the
 * five tables, an invalidation tracker over those tables for LiveData queries, a bulk clear, and
 * lazily built DAOs. Every table-wide loop goes through TABLES, so its names must match the CREATE
 * statements.
 */
package com.obnovio.jiantaotao.im.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obnovio.jiantaotao.im.db.dao.FriendDao;
import com.obnovio.jiantaotao.im.db.dao.FriendDao_Impl;
import com.obnovio.jiantaotao.im.db.dao.UserDao;
import com.obnovio.jiantaotao.im.db.dao.UserDao_Impl;

/**
 * Written by hand in the style of Room's generated code: the schema that the DAOs' SQL uses,
 * and one DAO instance of each kind.
 */
public final class UserDatabase_Impl extends UserDatabase {
  /**
   * This order is also the order of the drops in dropAllTables and the deletes in clearAllTables.
   */
  public static final String[] TABLES = {"user", "friend", "black_list", "phone_contact", "group_member"};

  public volatile UserDao _userDao;

  public volatile FriendDao _friendDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 matches the @Database version. RoomOpenHelper compares the identity
    // strings passed below with the value stored in the database when it opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names and nullability must match the entity classes' @ColumnInfo names, because
        // query results are mapped to fields by column name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `portrait_uri` TEXT, `name` TEXT, `name_spelling` TEXT, `name_spelling_initial` TEXT, `alias` TEXT, `alias_spelling` TEXT, `alias_spelling_initial` TEXT, `region` TEXT, `phone_number` TEXT, `friend_status` INTEGER NOT NULL, `order_spelling` TEXT, `st_account` TEXT, `gender` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `friend` (`id` TEXT NOT NULL, `message` TEXT, `updateAt` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `black_list` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `phone_contact` (`phone_number` TEXT NOT NULL, `is_friend` INTEGER NOT NULL, `user_id` TEXT, `contact_name` TEXT, PRIMARY KEY(`phone_number`))");
        // Composite primary key: one row per pair of group and user, so the same pair cannot be
        // stored twice.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_member` (`group_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, PRIMARY KEY(`group_id`, `user_id`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room calls this during a destructive migration; it drops every table listed in TABLES.
        for (String table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Sets up change tracking on this connection, so LiveData queries over TABLES re-run after
        // writes.
        internalInitInvalidationTracker(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "im_user_schema_1", "im_user_schema_1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration; by default it is the framework SQLite
    // helper.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Tracks writes to every table in TABLES. A table missing from the list would not refresh the
    // LiveData queries that read it.
    return new InvalidationTracker(this, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread; Room throws here if it is called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // All deletes run in one transaction, so either every table is emptied or, on failure, none
      // is.
      for (String table : TABLES) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so a failed delete rolls back instead of leaving the
      // transaction open.
      super.endTransaction();
    }
  }

  @Override
  public UserDao getUserDao() {
    // Double-checked lazy creation: the volatile field plus a lock on this gives one DAO per
    // database instance.
    if (_userDao == null) {
      synchronized (this) {
        if (_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
      }
    }
    return _userDao;
  }

  @Override
  public FriendDao getFriendDao() {
    if (_friendDao == null) {
      synchronized (this) {
        if (_friendDao == null) {
          _friendDao = new FriendDao_Impl(this);
        }
      }
    }
    return _friendDao;
  }
}
