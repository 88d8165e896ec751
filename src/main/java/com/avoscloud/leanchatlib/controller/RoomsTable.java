package com.avoscloud.leanchatlib.controller;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.avoscloud.leanchatlib.model.Room;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>当前用户的会话表，保存在本地数据库里（每个用户一个数据库）</p>
 * 每行一个会话id和它的未读消息数。
 */
public class RoomsTable {
  private static final String TABLE = "rooms";
  private static final String COL_CONVID = "convid";
  private static final String COL_UNREAD_COUNT = "unread_count";

  private final DBHelper dbHelper;

  public RoomsTable(Context context, String clientId) {
    dbHelper = new DBHelper(context, "chat_" + clientId + ".db");
  }

  /**
   * 加入一个会话，已有的会话保持不变
   */
  public void insertRoom(String convid) {
    ContentValues values = new ContentValues();
    values.put(COL_CONVID, convid);
    values.put(COL_UNREAD_COUNT, 0);
    dbHelper.getWritableDatabase().insertWithOnConflict(TABLE, null, values,
        SQLiteDatabase.CONFLICT_IGNORE);
  }

  /**
   * 所有会话，按加入的先后顺序
   */
  public List<Room> selectRooms() {
    List<Room> rooms = new ArrayList<>();
    Cursor cursor = dbHelper.getReadableDatabase().query(TABLE,
        new String[]{COL_CONVID, COL_UNREAD_COUNT}, null, null, null, null, "rowid");
    try {
      while (cursor.moveToNext()) {
        Room room = new Room();
        room.setConversationId(cursor.getString(0));
        room.setUnreadCount(cursor.getInt(1));
        rooms.add(room);
      }
    } finally {
      cursor.close();
    }
    return rooms;
  }

  private static class DBHelper extends SQLiteOpenHelper {
    private static final int DB_VERSION = 1;

    DBHelper(Context context, String name) {
      super(context, name, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
      db.execSQL("CREATE TABLE " + TABLE + " ("
          + COL_CONVID + " TEXT PRIMARY KEY, "
          + COL_UNREAD_COUNT + " INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
  }
}
