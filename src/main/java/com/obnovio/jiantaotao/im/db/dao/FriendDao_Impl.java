/*
 * Stores and reads friend, blacklist and phone-contact rows in a Room database and turns joined
 * friend and user rows into FriendShipInfo and UserSimpleInfo objects. The constructor builds
 * three insert adapters and three reusable delete statements, all bound to the one RoomDatabase
 * passed in. Write methods run a single statement inside their own transaction. Read methods
 * either query once and return right away, or return LiveData that reruns the query whenever a
 * listed table changes. Every read that yields FriendShipInfo fills it the same way: the friend
 * columns go on the item itself, and the user columns go on a nested FriendDetailInfo that is null
 * only when all of them are null.
 */
package com.obnovio.jiantaotao.im.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obnovio.jiantaotao.im.db.TypeConverters;
import com.obnovio.jiantaotao.im.db.model.BlackListEntity;
import com.obnovio.jiantaotao.im.db.model.FriendDetailInfo;
import com.obnovio.jiantaotao.im.db.model.FriendInfo;
import com.obnovio.jiantaotao.im.db.model.FriendShipInfo;
import com.obnovio.jiantaotao.im.db.model.PhoneContactInfoEntity;
import com.obnovio.jiantaotao.im.model.UserSimpleInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements FriendDao by hand-written JDBC-style cursor work over Room's helpers; every member
 * below shares the one __db, so all statements run against the same database and its invalidation
 * tracker.
 */
@SuppressWarnings("unchecked")
public final class FriendDao_Impl implements FriendDao {
  /**
   * Database every statement, transaction and LiveData query in this class runs on; it is set once
   * in the constructor and never replaced.
   */
  public final RoomDatabase __db;

  /**
   * Writes FriendInfo rows into the friend table with INSERT OR REPLACE; used by both the single
   * and the list insert.
   */
  public final EntityInsertionAdapter __insertionAdapterOfFriendInfo;

  /**
   * Writes BlackListEntity rows into black_list; shared by addToBlackList and updateBlackList, so
   * both replace on a key clash rather than fail.
   */
  public final EntityInsertionAdapter __insertionAdapterOfBlackListEntity;

  /**
   * Writes PhoneContactInfoEntity rows into phone_contact, four bound columns per row.
   */
  public final EntityInsertionAdapter __insertionAdapterOfPhoneContactInfoEntity;

  /**
   * Reusable compiled statement that empties black_list; acquire and release bracket every use so
   * one caller at a time owns it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllBlackList;

  /**
   * Reusable statement that deletes one black_list row by the id bound at position 1.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveFromBlackList;

  /**
   * Reusable statement that deletes one friend row by the id bound at position 1.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteFriend;

  /**
   * Only wires adapters and statement holders to the database; no SQL runs here, each statement is
   * compiled lazily on its first acquire or insert.
   */
  public FriendDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFriendInfo = new EntityInsertionAdapter<FriendInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes with an existing one on a unique or primary key
        // removes the old row first, so inserting the same friend twice leaves one row holding the
        // latest message and updateAt.
        return "INSERT OR REPLACE INTO `friend`(`id`,`message`,`updateAt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FriendInfo value) {
        // Positions are 1-based and follow the column list in createQuery: 1 is id, 2 is message,
        // 3 is updateAt; a null field binds SQL NULL instead of throwing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessage());
        }
        // The Date is stored as a Long timestamp produced by TypeConverters; when that conversion
        // returns null the column gets NULL rather than a number.
        final Long _tmp = TypeConverters.dateToTimestamp(value.getUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfBlackListEntity = new EntityInsertionAdapter<BlackListEntity>(__db) {
      @Override
      public String createQuery() {
        // Single-column insert; replacing on a clash makes re-adding an already blacklisted id a
        // no-op in effect rather than an error.
        return "INSERT OR REPLACE INTO `black_list`(`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlackListEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__insertionAdapterOfPhoneContactInfoEntity = new EntityInsertionAdapter<PhoneContactInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind positions below: phone_number 1, is_friend 2, user_id
        // 3, contact_name 4.
        return "INSERT OR REPLACE INTO `phone_contact`(`phone_number`,`is_friend`,`user_id`,`contact_name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhoneContactInfoEntity value) {
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhoneNumber());
        }
        // getRelationship returns a primitive, so is_friend is always bound as an integer and
        // never NULL.
        stmt.bindLong(2, value.getRelationship());
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getContactName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContactName());
        }
      }
    };
    // Takes no arguments, so nothing is bound between acquire and execute.
    this.__preparedStmtOfDeleteAllBlackList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM black_list";
        return _query;
      }
    };
    // The single placeholder is filled in removeFromBlackList right after acquire and before the
    // transaction starts.
    this.__preparedStmtOfRemoveFromBlackList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM black_list WHERE id=?";
        return _query;
      }
    };
    // Bound and run by deleteFriend; only the friend row goes, the matching user row is left
    // untouched.
    this.__preparedStmtOfDeleteFriend = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM friend WHERE id=?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one friend row inside its own transaction, so the write is either fully
   * applied or rolled back if the insert throws.
   */
  @Override
  public void insertFriendShip(final FriendInfo friendInfo) {
    // Blocking writes are refused from inside a suspending transaction; this check throws at once
    // instead of letting the call run on the wrong thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFriendInfo.insert(friendInfo);
      // Marks success only after the insert returned; if insert throws, this line is skipped and
      // endTransaction below rolls the row back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure so the transaction is always closed; without it the
      // database would stay locked for other callers.
      __db.endTransaction();
    }
  }

  /**
   * One transaction covers the whole list, so either every FriendInfo is written or, on any
   * failure, none is; an empty list commits with no rows changed.
   */
  @Override
  public void insertFriendShipList(final List<FriendInfo> friendInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFriendInfo.insert(friendInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds or replaces one blacklist entry in a transaction of its own.
   */
  @Override
  public void addToBlackList(final BlackListEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlackListEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Despite the name this only inserts or replaces the given entries; ids not in the list stay in
   * black_list, so callers wanting an exact mirror must call deleteAllBlackList first.
   */
  @Override
  public void updateBlackList(final List<BlackListEntity> blackListEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlackListEntity.insert(blackListEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all contacts in one transaction, replacing any that clash on a key; the list is all or
   * nothing.
   */
  @Override
  public void insertPhoneContactInfo(final List<PhoneContactInfoEntity> contactInfoEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhoneContactInfoEntity.insert(contactInfoEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every black_list row in one statement inside a transaction.
   */
  @Override
  public void deleteAllBlackList() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins so the statement is ready to bind; it must be
    // released in finally or later callers cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBlackList.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement goes back for reuse whether the delete
      // succeeded or threw.
      __preparedStmtOfDeleteAllBlackList.release(_stmt);
    }
  }

  /**
   * Removes the black_list row whose id equals the argument; an unknown id deletes nothing and is
   * not an error.
   */
  @Override
  public void removeFromBlackList(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveFromBlackList.acquire();
    // A null id binds NULL, and id=NULL is never true in SQL, so the delete then removes no rows.
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // Binding happens outside the transaction; only the execute is inside it, keeping the locked
    // span short.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveFromBlackList.release(_stmt);
    }
  }

  /**
   * Deletes the friend row for friendId; same acquire, bind, transact, release order as
   * removeFromBlackList, and a null id removes nothing.
   */
  @Override
  public void deleteFriend(final String friendId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFriend.acquire();
    int _argIndex = 1;
    if (friendId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, friendId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFriend.release(_stmt);
    }
  }

  /**
   * Returns LiveData over every friend joined with its user row, sorted by order_spelling;
   * observers get a fresh list each time friend or user changes.
   */
  @Override
  public LiveData<List<FriendShipInfo>> getAllFriendListDB() {
    // The left join keeps friends with no user row; their user columns come back NULL, and SQLite
    // sorts those NULL order_spelling rows first in ascending order.
    final String _sql = "SELECT friend.id as id ,alias,portrait_uri,name,region,phone_number,friend_status,message,updateAt,alias_spelling, name_spelling,order_spelling FROM friend left join user on friend.id = user.id order by user.order_spelling";
    // Zero arguments; the pooled query object is kept for the LiveData's lifetime and returned to
    // the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches friend and user, so a write to either reruns call(); false means each run reads
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"friend","user"}, false, new Callable<List<FriendShipInfo>>() {
      @Override
      public List<FriendShipInfo> call() throws Exception {
        // Runs on Room's query executor each time the tracked tables change, not on the caller's
        // thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indices are looked up by name once per run; getColumnIndexOrThrow throws if the select
          // list loses a column, which surfaces SQL edits that break the mapping.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfPortraitUri = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait_uri");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_status");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final int _cursorIndexOfDisPlayNameSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_spelling");
          final int _cursorIndexOfNameSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "name_spelling");
          final int _cursorIndexOfOrderSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "order_spelling");
          // Sized to the row count so the list never grows while being filled; an empty table
          // yields an empty list, never null.
          final List<FriendShipInfo> _result = new ArrayList<FriendShipInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FriendDetailInfo _tmpUser;
            // The nested user object is built unless all seven user-side columns are NULL; because
            // id comes from friend.id, a row with a non-null friend id always gets a
            // FriendDetailInfo even when the left join found no user and its other fields stay
            // null.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPortraitUri) && _cursor.isNull(_cursorIndexOfNickname) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfNameSpelling) && _cursor.isNull(_cursorIndexOfOrderSpelling))) {
              _tmpUser = new FriendDetailInfo();
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              _tmpUser.setId(_tmpId);
              final String _tmpPortraitUri;
              _tmpPortraitUri = _cursor.getString(_cursorIndexOfPortraitUri);
              _tmpUser.setPortraitUri(_tmpPortraitUri);
              final String _tmpNickname;
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
              _tmpUser.setNickname(_tmpNickname);
              final String _tmpRegion;
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
              _tmpUser.setRegion(_tmpRegion);
              final String _tmpPhone;
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              _tmpUser.setPhone(_tmpPhone);
              final String _tmpNameSpelling;
              _tmpNameSpelling = _cursor.getString(_cursorIndexOfNameSpelling);
              _tmpUser.setNameSpelling(_tmpNameSpelling);
              final String _tmpOrderSpelling;
              _tmpOrderSpelling = _cursor.getString(_cursorIndexOfOrderSpelling);
              _tmpUser.setOrderSpelling(_tmpOrderSpelling);
            }  else  {
              _tmpUser = null;
            }
            // Fields from the friend side and alias go on the outer FriendShipInfo; alias maps to
            // displayName and friend_status to status.
            final FriendShipInfo _item;
            _item = new FriendShipInfo();
            final String _tmpDisplayName;
            // alias feeds displayName here, while name feeds the nested nickname above, so the two
            // names come from different columns.
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            _item.setDisplayName(_tmpDisplayName);
            final int _tmpStatus;
            // getInt cannot return null, so a NULL friend_status is read as whatever the cursor
            // yields for an int, not as a missing value.
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            _item.setMessage(_tmpMessage);
            final Long _tmp;
            // NULL is checked first because getLong cannot express absence; a NULL updateAt is
            // passed on as a null Long.
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Date _tmpUpdatedAt;
            // The stored Long is turned back into a Date by the same TypeConverters class that
            // produced it on insert, so both directions must change together.
            _tmpUpdatedAt = TypeConverters.fromTimestamp(_tmp);
            _item.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpDisPlayNameSpelling;
            _tmpDisPlayNameSpelling = _cursor.getString(_cursorIndexOfDisPlayNameSpelling);
            _item.setDisPlayNameSpelling(_tmpDisPlayNameSpelling);
            // Attached last; it may be null when every user-side column was NULL.
            _item.setUser(_tmpUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when mapping throws, but the query object
          // stays alive for the next rerun.
          _cursor.close();
        }
      }

      // Returns the pooled query only when the LiveData callable is garbage-collected; releasing
      // it earlier would let another query reuse the object while this LiveData still reruns it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData over one friend by id; emits null when no joined row exists.
   */
  @Override
  public LiveData<FriendShipInfo> getFriendInfo(final String id) {
    // Unlike the full list this uses INNER JOIN, so a friend with no user row, or an unknown id,
    // produces no row and the LiveData value is null.
    final String _sql = "SELECT friend.id,alias,portrait_uri,name,region,phone_number,friend_status,message,updateAt,alias_spelling, name_spelling,order_spelling FROM friend INNER JOIN user on friend.id = user.id WHERE friend.id = ?";
    // One argument; bound once here and reused unchanged on every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Any change to friend or user reruns the lookup, so a rename in user reaches observers as
    // well.
    return __db.getInvalidationTracker().createLiveData(new String[]{"friend","user"}, false, new Callable<FriendShipInfo>() {
      @Override
      public FriendShipInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfPortraitUri = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait_uri");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_status");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final int _cursorIndexOfDisPlayNameSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_spelling");
          final int _cursorIndexOfNameSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "name_spelling");
          final int _cursorIndexOfOrderSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "order_spelling");
          final FriendShipInfo _result;
          // moveToFirst returns false on an empty cursor, which leads to the null result below; if
          // several rows matched only the first is read.
          if(_cursor.moveToFirst()) {
            final FriendDetailInfo _tmpUser;
            // With the inner join the user columns come from a real user row, so the nested object
            // is null only if that row's id and every other listed column are NULL.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPortraitUri) && _cursor.isNull(_cursorIndexOfNickname) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfNameSpelling) && _cursor.isNull(_cursorIndexOfOrderSpelling))) {
              _tmpUser = new FriendDetailInfo();
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              _tmpUser.setId(_tmpId);
              final String _tmpPortraitUri;
              _tmpPortraitUri = _cursor.getString(_cursorIndexOfPortraitUri);
              _tmpUser.setPortraitUri(_tmpPortraitUri);
              final String _tmpNickname;
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
              _tmpUser.setNickname(_tmpNickname);
              final String _tmpRegion;
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
              _tmpUser.setRegion(_tmpRegion);
              final String _tmpPhone;
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              _tmpUser.setPhone(_tmpPhone);
              final String _tmpNameSpelling;
              _tmpNameSpelling = _cursor.getString(_cursorIndexOfNameSpelling);
              _tmpUser.setNameSpelling(_tmpNameSpelling);
              final String _tmpOrderSpelling;
              _tmpOrderSpelling = _cursor.getString(_cursorIndexOfOrderSpelling);
              _tmpUser.setOrderSpelling(_tmpOrderSpelling);
            }  else  {
              _tmpUser = null;
            }
            // Built only when a row exists; otherwise _result stays null through the else branch.
            _result = new FriendShipInfo();
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            _result.setDisplayName(_tmpDisplayName);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            _result.setMessage(_tmpMessage);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Date _tmpUpdatedAt;
            _tmpUpdatedAt = TypeConverters.fromTimestamp(_tmp);
            _result.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpDisPlayNameSpelling;
            _tmpDisPlayNameSpelling = _cursor.getString(_cursorIndexOfDisPlayNameSpelling);
            _result.setDisPlayNameSpelling(_tmpDisPlayNameSpelling);
            _result.setUser(_tmpUser);
          } else {
            // No matching friend and user pair: observers receive null, so UI code must handle a
            // missing value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Frees the bound query when the LiveData callable is collected, as in getAllFriendListDB.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking form of getFriendInfo: runs the same inner-join query on the caller's thread and
   * returns the first match or null.
   */
  @Override
  public FriendShipInfo getFriendInfoSync(final String id) {
    final String _sql = "SELECT friend.id,alias,portrait_uri,name,region,phone_number,friend_status,message,updateAt,alias_spelling, name_spelling,order_spelling FROM friend INNER JOIN user on friend.id = user.id WHERE friend.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Checked after binding but before the query, so a call from inside a suspending transaction
    // fails before touching the database.
    __db.assertNotSuspendingTransaction();
    // Runs immediately on the calling thread; the false flag asks for no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfPortraitUri = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait_uri");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_status");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
      final int _cursorIndexOfDisPlayNameSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_spelling");
      final int _cursorIndexOfNameSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "name_spelling");
      final int _cursorIndexOfOrderSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "order_spelling");
      final FriendShipInfo _result;
      if(_cursor.moveToFirst()) {
        final FriendDetailInfo _tmpUser;
        // The extra parentheses do not change the test because && groups the same way, so the user
        // object is null only when all seven columns are NULL.
        if (! ((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPortraitUri) && _cursor.isNull(_cursorIndexOfNickname) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfNameSpelling)) && _cursor.isNull(_cursorIndexOfOrderSpelling))) {
          _tmpUser = new FriendDetailInfo();
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          _tmpUser.setId(_tmpId);
          final String _tmpPortraitUri;
          _tmpPortraitUri = _cursor.getString(_cursorIndexOfPortraitUri);
          _tmpUser.setPortraitUri(_tmpPortraitUri);
          final String _tmpNickname;
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
          _tmpUser.setNickname(_tmpNickname);
          final String _tmpRegion;
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
          _tmpUser.setRegion(_tmpRegion);
          final String _tmpPhone;
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          _tmpUser.setPhone(_tmpPhone);
          final String _tmpNameSpelling;
          _tmpNameSpelling = _cursor.getString(_cursorIndexOfNameSpelling);
          _tmpUser.setNameSpelling(_tmpNameSpelling);
          final String _tmpOrderSpelling;
          _tmpOrderSpelling = _cursor.getString(_cursorIndexOfOrderSpelling);
          _tmpUser.setOrderSpelling(_tmpOrderSpelling);
        }  else  {
          _tmpUser = null;
        }
        _result = new FriendShipInfo();
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        _result.setDisplayName(_tmpDisplayName);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _result.setMessage(_tmpMessage);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final Date _tmpUpdatedAt;
        _tmpUpdatedAt = TypeConverters.fromTimestamp(_tmp);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpDisPlayNameSpelling;
        _tmpDisPlayNameSpelling = _cursor.getString(_cursorIndexOfDisPlayNameSpelling);
        _result.setDisPlayNameSpelling(_tmpDisPlayNameSpelling);
        _result.setUser(_tmpUser);
      } else {
        // Null when the id is unknown, null, or the friend has no user row.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after use because nothing outlives this call, unlike the LiveData methods
      // that release in finalize.
      _statement.release();
    }
  }

  /**
   * Blocking lookup of several friends by id; the result order follows the database scan, not the
   * order of ids.
   */
  @Override
  public List<FriendShipInfo> getFriendInfoListSync(final String[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built at run time because its size depends on the array; only placeholders
    // are appended, never the ids themselves.
    _stringBuilder.append("SELECT friend.id,alias,portrait_uri,name,region,phone_number,friend_status,message,updateAt,alias_spelling, name_spelling,order_spelling,order_spelling FROM friend INNER JOIN user on friend.id = user.id WHERE friend.id in (");
    // A null array throws a NullPointerException here, before any SQL runs.
    final int _inputSize = ids.length;
    // Appends one ? per id separated by commas; for three ids the clause becomes in (?,?,?), and
    // for an empty array nothing is appended.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of ids since no other placeholder appears in the query;
    // three ids give three bound arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind positions start at 1 and rise by one per id; a null entry binds NULL, which never
    // matches friend.id.
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Advanced after every id, null or not, so each later id still lands on its own placeholder.
      _argIndex ++;
    }
    // Blocking read; forbidden inside a suspending transaction just like the single lookup.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfPortraitUri = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait_uri");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_status");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
      final int _cursorIndexOfDisPlayNameSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_spelling");
      final int _cursorIndexOfNameSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "name_spelling");
      final int _cursorIndexOfOrderSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "order_spelling");
      final int _cursorIndexOfOrderSpelling_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_spelling");
      // Capacity from getCount; ids with no matching friend and user pair are simply absent, and
      // duplicates in ids do not add extra rows since IN matches each row once.
      final List<FriendShipInfo> _result = new ArrayList<FriendShipInfo>(_cursor.getCount());
      // One FriendShipInfo per joined row, mapped the same way as in getFriendInfoSync.
      while(_cursor.moveToNext()) {
        final FriendDetailInfo _tmpUser;
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPortraitUri) && _cursor.isNull(_cursorIndexOfNickname) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfNameSpelling) && _cursor.isNull(_cursorIndexOfOrderSpelling) && _cursor.isNull(_cursorIndexOfOrderSpelling_1))) {
          _tmpUser = new FriendDetailInfo();
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          _tmpUser.setId(_tmpId);
          final String _tmpPortraitUri;
          _tmpPortraitUri = _cursor.getString(_cursorIndexOfPortraitUri);
          _tmpUser.setPortraitUri(_tmpPortraitUri);
          final String _tmpNickname;
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
          _tmpUser.setNickname(_tmpNickname);
          final String _tmpRegion;
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
          _tmpUser.setRegion(_tmpRegion);
          final String _tmpPhone;
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          _tmpUser.setPhone(_tmpPhone);
          final String _tmpNameSpelling;
          _tmpNameSpelling = _cursor.getString(_cursorIndexOfNameSpelling);
          _tmpUser.setNameSpelling(_tmpNameSpelling);
          final String _tmpOrderSpelling;
          _tmpOrderSpelling = _cursor.getString(_cursorIndexOfOrderSpelling);
          _tmpUser.setOrderSpelling(_tmpOrderSpelling);
          final String _tmpOrderSpelling_1;
          _tmpOrderSpelling_1 = _cursor.getString(_cursorIndexOfOrderSpelling_1);
          _tmpUser.setOrderSpelling(_tmpOrderSpelling_1);
        }  else  {
          _tmpUser = null;
        }
        final FriendShipInfo _item_1;
        _item_1 = new FriendShipInfo();
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        _item_1.setDisplayName(_tmpDisplayName);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item_1.setStatus(_tmpStatus);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _item_1.setMessage(_tmpMessage);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final Date _tmpUpdatedAt;
        _tmpUpdatedAt = TypeConverters.fromTimestamp(_tmp);
        _item_1.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpDisPlayNameSpelling;
        _tmpDisPlayNameSpelling = _cursor.getString(_cursorIndexOfDisPlayNameSpelling);
        _item_1.setDisPlayNameSpelling(_tmpDisPlayNameSpelling);
        _item_1.setUser(_tmpUser);
        _result.add(_item_1);
      }
      // Never null; an array with no matches gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      // Pooled query returned as soon as the cursor is closed because no LiveData keeps it.
      _statement.release();
    }
  }

  /**
   * LiveData form of getFriendInfoListSync: same dynamic IN query and mapping, rerun whenever
   * friend or user changes.
   */
  @Override
  public LiveData<List<FriendShipInfo>> getFriendInfoList(final String[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT friend.id,alias,portrait_uri,name,region,phone_number,friend_status,message,updateAt,alias_spelling, name_spelling,order_spelling,order_spelling FROM friend INNER JOIN user on friend.id = user.id WHERE friend.id in (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The ids are bound once above and fixed for this LiveData; changing the set of ids needs a
    // new call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"friend","user"}, false, new Callable<List<FriendShipInfo>>() {
      @Override
      public List<FriendShipInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfPortraitUri = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait_uri");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_status");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final int _cursorIndexOfDisPlayNameSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_spelling");
          final int _cursorIndexOfNameSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "name_spelling");
          final int _cursorIndexOfOrderSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "order_spelling");
          final int _cursorIndexOfOrderSpelling_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "order_spelling");
          final List<FriendShipInfo> _result = new ArrayList<FriendShipInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FriendDetailInfo _tmpUser;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPortraitUri) && _cursor.isNull(_cursorIndexOfNickname) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfNameSpelling) && _cursor.isNull(_cursorIndexOfOrderSpelling) && _cursor.isNull(_cursorIndexOfOrderSpelling_1))) {
              _tmpUser = new FriendDetailInfo();
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              _tmpUser.setId(_tmpId);
              final String _tmpPortraitUri;
              _tmpPortraitUri = _cursor.getString(_cursorIndexOfPortraitUri);
              _tmpUser.setPortraitUri(_tmpPortraitUri);
              final String _tmpNickname;
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
              _tmpUser.setNickname(_tmpNickname);
              final String _tmpRegion;
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
              _tmpUser.setRegion(_tmpRegion);
              final String _tmpPhone;
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              _tmpUser.setPhone(_tmpPhone);
              final String _tmpNameSpelling;
              _tmpNameSpelling = _cursor.getString(_cursorIndexOfNameSpelling);
              _tmpUser.setNameSpelling(_tmpNameSpelling);
              final String _tmpOrderSpelling;
              _tmpOrderSpelling = _cursor.getString(_cursorIndexOfOrderSpelling);
              _tmpUser.setOrderSpelling(_tmpOrderSpelling);
              final String _tmpOrderSpelling_1;
              _tmpOrderSpelling_1 = _cursor.getString(_cursorIndexOfOrderSpelling_1);
              _tmpUser.setOrderSpelling(_tmpOrderSpelling_1);
            }  else  {
              _tmpUser = null;
            }
            final FriendShipInfo _item_1;
            _item_1 = new FriendShipInfo();
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            _item_1.setDisplayName(_tmpDisplayName);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item_1.setStatus(_tmpStatus);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            _item_1.setMessage(_tmpMessage);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Date _tmpUpdatedAt;
            _tmpUpdatedAt = TypeConverters.fromTimestamp(_tmp);
            _item_1.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpDisPlayNameSpelling;
            _tmpDisPlayNameSpelling = _cursor.getString(_cursorIndexOfDisPlayNameSpelling);
            _item_1.setDisPlayNameSpelling(_tmpDisPlayNameSpelling);
            _item_1.setUser(_tmpUser);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the LiveData callable is collected, since reruns keep
      // needing the bound ids.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData search over friends whose user name, alias or their spelling and initial columns
   * contain the term, sorted by order_spelling.
   */
  @Override
  public LiveData<List<FriendShipInfo>> searchFriendShip(final String matchSearch) {
    // Each pattern wraps the term in % so it matches anywhere; a term of "li" makes the first test
    // user.name like '%li%'. The WHERE tests user columns, so friends without a user row never
    // match despite the left join.
    final String _sql = "SELECT friend.id as id ,alias,portrait_uri,name,region,phone_number,friend_status,message,updateAt,alias_spelling, name_spelling,order_spelling FROM friend left join user on friend.id = user.id where user.name like '%' || ? || '%'OR user.alias like '%' || ? || '%' OR user.name_spelling like '%$' || ? || '%' OR user.alias_spelling like '%$' || ? || '%' OR user.name_spelling_initial  like '%' || ? || '%' OR user.alias_spelling_initial  like '%' || ? || '%' order by user.order_spelling";
    // Six placeholders, one per LIKE test, all filled with the same term below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    // Binding the term six times keeps each LIKE clause independent; a null term makes every
    // pattern NULL, so no row matches and the list is empty.
    int _argIndex = 1;
    if (matchSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, matchSearch);
    }
    // Positions must follow the order of ? in the SQL text; all six carry the same value so any
    // mix-up still binds correctly today.
    _argIndex = 2;
    if (matchSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, matchSearch);
    }
    _argIndex = 3;
    if (matchSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, matchSearch);
    }
    _argIndex = 4;
    if (matchSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, matchSearch);
    }
    _argIndex = 5;
    if (matchSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, matchSearch);
    }
    _argIndex = 6;
    if (matchSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, matchSearch);
    }
    // Reruns on changes to friend or user with the term fixed at call time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"friend","user"}, false, new Callable<List<FriendShipInfo>>() {
      @Override
      public List<FriendShipInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfPortraitUri = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait_uri");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_status");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final int _cursorIndexOfDisPlayNameSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_spelling");
          final int _cursorIndexOfNameSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "name_spelling");
          final int _cursorIndexOfOrderSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "order_spelling");
          final List<FriendShipInfo> _result = new ArrayList<FriendShipInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FriendDetailInfo _tmpUser;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPortraitUri) && _cursor.isNull(_cursorIndexOfNickname) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfNameSpelling) && _cursor.isNull(_cursorIndexOfOrderSpelling))) {
              _tmpUser = new FriendDetailInfo();
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              _tmpUser.setId(_tmpId);
              final String _tmpPortraitUri;
              _tmpPortraitUri = _cursor.getString(_cursorIndexOfPortraitUri);
              _tmpUser.setPortraitUri(_tmpPortraitUri);
              final String _tmpNickname;
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
              _tmpUser.setNickname(_tmpNickname);
              final String _tmpRegion;
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
              _tmpUser.setRegion(_tmpRegion);
              final String _tmpPhone;
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              _tmpUser.setPhone(_tmpPhone);
              final String _tmpNameSpelling;
              _tmpNameSpelling = _cursor.getString(_cursorIndexOfNameSpelling);
              _tmpUser.setNameSpelling(_tmpNameSpelling);
              final String _tmpOrderSpelling;
              _tmpOrderSpelling = _cursor.getString(_cursorIndexOfOrderSpelling);
              _tmpUser.setOrderSpelling(_tmpOrderSpelling);
            }  else  {
              _tmpUser = null;
            }
            final FriendShipInfo _item;
            _item = new FriendShipInfo();
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            _item.setDisplayName(_tmpDisplayName);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            _item.setMessage(_tmpMessage);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Date _tmpUpdatedAt;
            _tmpUpdatedAt = TypeConverters.fromTimestamp(_tmp);
            _item.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpDisPlayNameSpelling;
            _tmpDisPlayNameSpelling = _cursor.getString(_cursorIndexOfDisPlayNameSpelling);
            _item.setDisPlayNameSpelling(_tmpDisPlayNameSpelling);
            _item.setUser(_tmpUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Keeps the six bound arguments alive for reruns until the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData holding the id, name and portrait of one blacklisted user, or null when that id is
   * not blacklisted or has no user row.
   */
  @Override
  public LiveData<UserSimpleInfo> getUserInBlackList(final String userId) {
    // The inner join drops blacklist entries with no user row, so such an id reads as not
    // blacklisted here.
    final String _sql = "SELECT user.id,user.name,user.portrait_uri FROM black_list INNER JOIN user ON black_list.id = user.id WHERE black_list.id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Tracks black_list and user, so adding or removing the entry, or editing the user, reruns the
    // query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"black_list","user"}, false, new Callable<UserSimpleInfo>() {
      @Override
      public UserSimpleInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPortraitUri = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait_uri");
          final UserSimpleInfo _result;
          // Only the first row is read; with no row the value is null.
          if(_cursor.moveToFirst()) {
            _result = new UserSimpleInfo();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpPortraitUri;
            _tmpPortraitUri = _cursor.getString(_cursorIndexOfPortraitUri);
            _result.setPortraitUri(_tmpPortraitUri);
          } else {
            // Null tells observers the user is not in the blacklist as far as this join can see.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData over every blacklisted user that also has a user row.
   */
  @Override
  public LiveData<List<UserSimpleInfo>> getBlackListUser() {
    // No ORDER BY, so row order is whatever SQLite returns and may change between runs.
    final String _sql = "SELECT user.id,user.name,user.portrait_uri FROM black_list INNER JOIN user ON black_list.id = user.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Tracks the same two tables as getUserInBlackList, so both views refresh on the same writes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"black_list","user"}, false, new Callable<List<UserSimpleInfo>>() {
      @Override
      public List<UserSimpleInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPortraitUri = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait_uri");
          // Empty black_list, or entries without user rows, give an empty list rather than null.
          final List<UserSimpleInfo> _result = new ArrayList<UserSimpleInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserSimpleInfo _item;
            _item = new UserSimpleInfo();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpPortraitUri;
            _tmpPortraitUri = _cursor.getString(_cursorIndexOfPortraitUri);
            _item.setPortraitUri(_tmpPortraitUri);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData over friends not in the given group, with the same columns, ordering and mapping as
   * getAllFriendListDB.
   */
  @Override
  public LiveData<List<FriendShipInfo>> getAllFriendsExcluedGroup(final String excluedGroupId) {
    // The subquery collects user_id values of the group's members and NOT IN drops those friends;
    // with a null group id group_id = NULL is never true, the subquery is empty and every friend
    // is returned.
    final String _sql = "SELECT friend.id as id ,alias,portrait_uri,name,region,phone_number,friend_status,message,updateAt,alias_spelling, name_spelling,order_spelling FROM friend left join user on friend.id = user.id where friend.id not in (select DISTINCT(group_member.user_id) from group_member where group_member.group_id =?) order by user.order_spelling";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The group id is bound once and fixed for this LiveData.
    int _argIndex = 1;
    if (excluedGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, excluedGroupId);
    }
    // group_member is tracked too, so a member joining or leaving the group reruns the query and
    // updates the list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"friend","user","group_member"}, false, new Callable<List<FriendShipInfo>>() {
      @Override
      public List<FriendShipInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfPortraitUri = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait_uri");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_status");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final int _cursorIndexOfDisPlayNameSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_spelling");
          final int _cursorIndexOfNameSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "name_spelling");
          final int _cursorIndexOfOrderSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "order_spelling");
          final List<FriendShipInfo> _result = new ArrayList<FriendShipInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FriendDetailInfo _tmpUser;
            // Same null test as the full friend list: friend.id fills id, so a friend without a
            // user row still gets a FriendDetailInfo with mostly null fields.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPortraitUri) && _cursor.isNull(_cursorIndexOfNickname) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfNameSpelling) && _cursor.isNull(_cursorIndexOfOrderSpelling))) {
              _tmpUser = new FriendDetailInfo();
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              _tmpUser.setId(_tmpId);
              final String _tmpPortraitUri;
              _tmpPortraitUri = _cursor.getString(_cursorIndexOfPortraitUri);
              _tmpUser.setPortraitUri(_tmpPortraitUri);
              final String _tmpNickname;
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
              _tmpUser.setNickname(_tmpNickname);
              final String _tmpRegion;
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
              _tmpUser.setRegion(_tmpRegion);
              final String _tmpPhone;
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              _tmpUser.setPhone(_tmpPhone);
              final String _tmpNameSpelling;
              _tmpNameSpelling = _cursor.getString(_cursorIndexOfNameSpelling);
              _tmpUser.setNameSpelling(_tmpNameSpelling);
              final String _tmpOrderSpelling;
              _tmpOrderSpelling = _cursor.getString(_cursorIndexOfOrderSpelling);
              _tmpUser.setOrderSpelling(_tmpOrderSpelling);
            }  else  {
              _tmpUser = null;
            }
            final FriendShipInfo _item;
            _item = new FriendShipInfo();
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            _item.setDisplayName(_tmpDisplayName);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            _item.setMessage(_tmpMessage);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Date _tmpUpdatedAt;
            _tmpUpdatedAt = TypeConverters.fromTimestamp(_tmp);
            _item.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpDisPlayNameSpelling;
            _tmpDisPlayNameSpelling = _cursor.getString(_cursorIndexOfDisPlayNameSpelling);
            _item.setDisPlayNameSpelling(_tmpDisPlayNameSpelling);
            _item.setUser(_tmpUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData over every member of a group, friend or not, enriched with user and friend columns
   * where those rows exist.
   */
  @Override
  public LiveData<List<FriendShipInfo>> getFriendsIncludeGroup(final String includeGroupId) {
    // Rows start from group_member, so members appear even when they are not friends; then
    // friend_status, message and updateAt come back NULL. id is the member's user_id, not
    // friend.id, and the select order differs from the other queries.
    final String _sql = "SELECT group_member.user_id as id ,alias,portrait_uri,name,region,phone_number,friend_status,alias_spelling, name_spelling,order_spelling,message, updateAt FROM group_member left join user on group_member.user_id = user.id left join friend on group_member.user_id = friend.id where group_member.group_id =? order by user.order_spelling";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (includeGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, includeGroupId);
    }
    // Tracks all three joined tables, so membership, user or friend changes all rerun the query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"group_member","user","friend"}, false, new Callable<List<FriendShipInfo>>() {
      @Override
      public List<FriendShipInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfPortraitUri = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait_uri");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_status");
          // Indices are looked up by name, so the different column order in this select does not
          // affect the mapping.
          final int _cursorIndexOfDisPlayNameSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_spelling");
          final int _cursorIndexOfNameSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "name_spelling");
          final int _cursorIndexOfOrderSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "order_spelling");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final List<FriendShipInfo> _result = new ArrayList<FriendShipInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FriendDetailInfo _tmpUser;
            // id comes from group_member.user_id here, so the nested user object is built whenever
            // that member id is non-null, even if no user row joined.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPortraitUri) && _cursor.isNull(_cursorIndexOfNickname) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfNameSpelling) && _cursor.isNull(_cursorIndexOfOrderSpelling))) {
              _tmpUser = new FriendDetailInfo();
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              _tmpUser.setId(_tmpId);
              final String _tmpPortraitUri;
              _tmpPortraitUri = _cursor.getString(_cursorIndexOfPortraitUri);
              _tmpUser.setPortraitUri(_tmpPortraitUri);
              final String _tmpNickname;
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
              _tmpUser.setNickname(_tmpNickname);
              final String _tmpRegion;
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
              _tmpUser.setRegion(_tmpRegion);
              final String _tmpPhone;
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              _tmpUser.setPhone(_tmpPhone);
              final String _tmpNameSpelling;
              _tmpNameSpelling = _cursor.getString(_cursorIndexOfNameSpelling);
              _tmpUser.setNameSpelling(_tmpNameSpelling);
              final String _tmpOrderSpelling;
              _tmpOrderSpelling = _cursor.getString(_cursorIndexOfOrderSpelling);
              _tmpUser.setOrderSpelling(_tmpOrderSpelling);
            }  else  {
              _tmpUser = null;
            }
            final FriendShipInfo _item;
            _item = new FriendShipInfo();
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            _item.setDisplayName(_tmpDisplayName);
            final int _tmpStatus;
            // For a member who is not a friend the left join gives NULL here, and getInt cannot
            // report that as missing.
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpDisPlayNameSpelling;
            _tmpDisPlayNameSpelling = _cursor.getString(_cursorIndexOfDisPlayNameSpelling);
            _item.setDisPlayNameSpelling(_tmpDisPlayNameSpelling);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            _item.setMessage(_tmpMessage);
            // Non-friends have no friend row, so updateAt is NULL and a null Long is passed on for
            // conversion.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Date _tmpUpdatedAt;
            _tmpUpdatedAt = TypeConverters.fromTimestamp(_tmp);
            _item.setUpdatedAt(_tmpUpdatedAt);
            _item.setUser(_tmpUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
