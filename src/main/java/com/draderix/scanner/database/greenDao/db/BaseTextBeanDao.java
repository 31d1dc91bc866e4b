/*
 * Maps BaseTextBean objects to rows of the BASE_TEXT_BEAN SQLite table for greenDAO. DaoMaster
 * creates or drops the table through the static methods and registers this class, and DaoSession
 * builds one instance per session. On insert greenDAO fills a reused statement with bindValues and
 * stores the new row id through updateKeyAfterInsert; on load it calls readKey and readEntity on
 * the cursor. Column order in Properties, createTable, bindValues and readEntity must match.
 */
package com.draderix.scanner.database.greenDao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;

import com.draderix.scanner.bean.BaseTextBean;

/**
 * DAO for table "BASE_TEXT_BEAN".
 */
public class BaseTextBeanDao extends AbstractDao<BaseTextBean, Long> {

    public static final String TABLENAME = "BASE_TEXT_BEAN";

    /**
     * Properties of entity BaseTextBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's position in the entity's column block; readEntity reads
         * offset plus ordinal, so Id is offset + 0 and Time offset + 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Desc = new Property(2, String.class, "desc", false, "DESC");
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
    }


    public BaseTextBeanDao(DaoConfig config) {
        super(config);
    }

    public BaseTextBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the CREATE TABLE is skipped when the table already exists instead
        // of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BASE_TEXT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"DESC\" TEXT," + // 2: desc
                "\"TIME\" INTEGER NOT NULL );"); // 3: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BASE_TEXT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BaseTextBean entity) {
        // Statements are reused and null id, title or desc are skipped below, so clearing first
        // makes a skipped parameter NULL rather than the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // SQL parameters are 1-based, one ahead of the 0-based Property ordinals; a null id
            // leaves the parameter NULL so SQLite assigns the next AUTOINCREMENT id.
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }
        // time is a primitive, so it is always bound and satisfies the NOT NULL column.
        stmt.bindLong(4, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BaseTextBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BaseTextBean readEntity(Cursor cursor, int offset) {
        BaseTextBean entity = new BaseTextBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // desc
            cursor.getLong(offset + 3) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BaseTextBean entity, int offset) {
        // Refills an existing object in place, using the same column layout as the constructor
        // call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDesc(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.getLong(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(BaseTextBean entity, long rowId) {
        // Writes the generated row id back so later updates and deletes address the same row and
        // hasKey turns true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BaseTextBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BaseTextBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
