/*
 * Maps ReceverInfoBean to a four-column table: the _id key and the text columns TYPE, CONTENT and
 * TIME. Writes go through bindValues, which puts each field at positions 1 to 4. Reads go through
 * readKey and both readEntity forms, which take the columns from a cursor offset in the same
 * order. The Properties ordinals, the column order in createTable, the bind positions and the
 * offsets must stay aligned. An insert with a null id lets SQLite pick the key, and
 * updateKeyAfterInsert writes it back into the entity.
 */
package com.norridex.yiqi.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norridex.yiqi.bean.ReceverInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RECEVER_INFO_BEAN" (local push messages), in the form greenDAO generates.
 */
public class ReceverInfoBeanDao extends AbstractDao<ReceverInfoBean, Long> {

    public static final String TABLENAME = "RECEVER_INFO_BEAN";

    /**
     * Properties of entity ReceverInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column index, matching offset+0 to offset+3 in readEntity and
         * bind positions 1 to 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property Time = new Property(3, String.class, "time", false, "TIME");
    }


    public ReceverInfoBeanDao(DaoConfig config) {
        super(config);
    }

    public ReceverInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // An INTEGER PRIMARY KEY column is SQLite's rowid, so a row inserted without an id gets a
        // fresh number.
        db.execSQL("CREATE TABLE " + constraint + "\"RECEVER_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TYPE\" TEXT," + // 1: type
                "\"CONTENT\" TEXT," + // 2: content
                "\"TIME\" TEXT);"); // 3: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECEVER_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ReceverInfoBean entity) {
        // Null fields are skipped below rather than bound, so the old bindings are cleared first;
        // without it a null field could keep the value bound for an earlier entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind positions are 1-based: 1 id, 2 type, 3 content, 4 time.
            stmt.bindLong(1, id);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(4, time);
        }
    }

    /**
     * Same binding for a raw SQLiteStatement; change both methods together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ReceverInfoBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(4, time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of this entity's block; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ReceverInfoBean readEntity(Cursor cursor, int offset) {
        // offset lets this entity's columns start after other columns in the cursor; column
        // offset+n is property n.
        ReceverInfoBean entity = new ReceverInfoBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ReceverInfoBean entity, int offset) {
        // Fills an existing object in place, in the same column order as the constructor form
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(ReceverInfoBean entity, long rowId) {
        // The rowId from the insert becomes the entity's id; the first insert into an empty table
        // gets 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ReceverInfoBean entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ReceverInfoBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets update() rewrite a stored row by its key.
        return true;
    }

}
