/*
 * Turns each page of feed rows fetched by the Room paging source into FeedEntity objects. The
 * superclass runs the query one LIMIT/OFFSET window at a time and hands each window's cursor to
 * convertRows. convertRows reads every row in order. It decodes the created-at and user columns
 * through the converters of the FeedDaoImpl it holds, and decodes the repo column from JSON with
 * Gson.
 */
package app.data;

import com.google.gson.Gson;

import androidx.room.paging.LimitOffsetDataSource;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.entity.FeedEntity;
import app.entity.GitHubFeedRepo;
import app.entity.GitHubFeedUser;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EventCursorMapper extends LimitOffsetDataSource<FeedEntity> {
    /**
     * Supplies the converters used for the created-at, actor and org columns of every page this
     * source converts.
     */
    public final FeedDaoImpl holder;

    public EventCursorMapper(FeedDaoImpl holder, RoomDatabase db, RoomSQLiteQuery query, boolean singularTable, boolean selectSql, String... sql) {
        // The database, query, flags and table names go to the superclass unchanged; this class
        // only adds row conversion.
        super(db, query, singularTable, selectSql, sql);
        this.holder = holder;
    }

    @Override
    public List<FeedEntity> convertRows(Cursor cur) {
        // Column positions are looked up once per page, not once per row, and a missing column
        // throws IllegalArgumentException before any row is read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cur, "id");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cur, "type");
        final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(cur, "isPublic");
        final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(cur, "payload");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cur, "createdAt");
        final int _cursorIndexOfActor = CursorUtil.getColumnIndexOrThrow(cur, "actor");
        final int _cursorIndexOfOrganization = CursorUtil.getColumnIndexOrThrow(cur, "org");
        final int _cursorIndexOfRepo = CursorUtil.getColumnIndexOrThrow(cur, "repo");
        // Sized to the cursor's row count, which for one page is at most that page's LIMIT.
        final List<FeedEntity> _result = new ArrayList<FeedEntity>(cur.getCount());
        while (cur.moveToNext()) {
            final String _tmpId;
            if (cur.isNull(_cursorIndexOfId)) {
                _tmpId = null;
            } else {
                _tmpId = cur.getString(_cursorIndexOfId);
            }
            final String _tmpType;
            if (cur.isNull(_cursorIndexOfType)) {
                _tmpType = null;
            } else {
                _tmpType = cur.getString(_cursorIndexOfType);
            }
            final boolean _tmpIsPublic;
            final int _tmp;
            _tmp = cur.getInt(_cursorIndexOfIsPublic);
            // SQLite has no boolean type, so the flag is stored as an integer: 1 or any other
            // nonzero value reads as true, and 0 as false.
            _tmpIsPublic = _tmp != 0;
            final String _tmpPayload;
            if (cur.isNull(_cursorIndexOfPayload)) {
                _tmpPayload = null;
            } else {
                _tmpPayload = cur.getString(_cursorIndexOfPayload);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = cur.getLong(_cursorIndexOfCreatedAt);
            final Date _tmpCreatedAt1;
            // The time is stored as a long and turned into a Date by the holder's converters.
            _tmpCreatedAt1 = holder.converters.toDate(_tmpCreatedAt);
            final String _tmpActor;
            if (cur.isNull(_cursorIndexOfActor)) {
                _tmpActor = null;
            } else {
                _tmpActor = cur.getString(_cursorIndexOfActor);
            }

            final GitHubFeedUser _tmpActor1;
            // The actor text is turned into a GitHubFeedUser by the holder's converter, and the
            // org column below takes the same path.
            _tmpActor1 = holder.converters.toUser(_tmpActor);

            final String _tmpOrganization;
            if (cur.isNull(_cursorIndexOfOrganization)) {
                _tmpOrganization = null;
            } else {
                _tmpOrganization = cur.getString(_cursorIndexOfOrganization);
            }

            final GitHubFeedUser _tmpOrganization1;
            _tmpOrganization1 = holder.converters.toUser(_tmpOrganization);

            final String _tmpRepo;
            if (cur.isNull(_cursorIndexOfRepo)) {
                _tmpRepo = null;
            } else {
                _tmpRepo = cur.getString(_cursorIndexOfRepo);
            }

            // A new Gson parses the repo text into GitHubFeedRepo for each row. Text that is not
            // valid JSON makes Gson throw JsonSyntaxException, which stops the conversion of the
            // whole page.
            final GitHubFeedRepo _tmpRepo1;
            // Empty text reads as no repo.
            _tmpRepo1 = _tmpRepo.length() == 0 ? null : new com.google.gson.Gson().fromJson(_tmpRepo, GitHubFeedRepo.class);

            // Arguments are positional, so id, type and payload, all Strings, would silently trade
            // places if FeedEntity's constructor order changed.
            FeedEntity _item = new FeedEntity(_tmpId, _tmpType, _tmpIsPublic, _tmpPayload, _tmpCreatedAt1, _tmpActor1, _tmpOrganization1, _tmpRepo1);
            _result.add(_item);
        }
        return _result;
    }

}
