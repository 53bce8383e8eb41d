package app.wcdb;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.util.Pair;

import com.tencent.wcdb.database.SQLiteDatabase;
import com.tencent.wcdb.database.f_2;
import com.tencent.wcdb.database.g_2;
import com.tencent.wcdb.database.k_2;
import com.tencent.wcdb.database.l_2;
import com.tencent.wcdb.database.n_2;

import mapping.WcdbProgram;

import i1.e_2;

import java.util.List;

/**
 * Adapts a wcdb SQLiteDatabase to the i1.a_2 interface. Most methods forward directly.
 */
public class WcdbDatabase implements i1.a_2 {
    public final SQLiteDatabase database;

    public WcdbDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public void A0() {
        database.V(null, false);
    }

    /**
     * The finally block pairs S() with U() even when building the statement throws. Each call
     * compiles a new statement, which the caller must close.
     */
    @Override
    public e_2 I(String sql) {
        SQLiteDatabase db = database;
        app.ui.pullrequest.S();
        try {
            return new WcdbStatement(new n_2(database, sql, null));

        } finally {
            app.ui.pullrequest.U();
        }
    }

    @Override
    public Cursor P0(String sql) {
        return database.h1(null, sql, null, null, null);
    }

    @Override
    public void close() {
        database.U();
    }

    /**
     * S() and U() are paired through finally, as in I.
     */
    @Override
    public boolean g0() {
        SQLiteDatabase db = database;
        app.ui.pullrequest.S();
        try {
            return db.b1().e != null;
        } finally {
            app.ui.pullrequest.U();
        }
    }

    @Override
    public void n() {
        database.V(null, true);
    }

    /**
     * Reads the flag word while holding the db.e lock, with k1() run under the same lock.
     */
    @Override
    public boolean s0() {
        SQLiteDatabase db = database;
        synchronized (db.e) {
            db.k1();
            return (db.f.d & 0x20000000) != 0;
        }
    }

    /**
     * The cursor factory hands the compiled program to query.a before the cursor is built on it.
     * query.d() supplies the SQL.
     */
    @Override
    public Cursor x(i1.d_2 query) {
        android.database.Cursor cursor = database.h1(
                new SQLiteDatabase.b_2() {
                    @Override
                    public w7.c_2 a(SQLiteDatabase db, g_2 masterQuery, String editTable, k_2 program) {
                        query.a(new WcdbProgram(program));
                        return new f_2(masterQuery, editTable, (l_2) program);
                    }

                    @Override
                    public k_2 b(SQLiteDatabase db, String sql, Object[] bindArgs, x7.a_2 cancellationSignal) {
                        return new l_2(db, sql, bindArgs, cancellationSignal);
                    }
                },
                query.d(), null, null, null);
        return cursor;
    }

    @Override
    public void y(String sql) {
        database.Z0(sql, null, null);
    }

    @Override
    public void y0() {
        SQLiteDatabase db = database;
        app.ui.pullrequest.S();
        try {
            db.b1().j();
        } finally {
            app.ui.pullrequest.U();
        }
    }

    /**
     * signal must be non-null. Its cancellation is forwarded to the wcdb signal passed into h1.
     */
    @Override
    public Cursor f0(i1.d_2 query, CancellationSignal signal) {
        x7.a_2 wcdbSignal = new x7.a_2();
        // A signal that was already cancelled cancels the wcdb signal before the query starts.
        if (signal.isCanceled()) {
            wcdbSignal.a();
        }
        signal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {
                wcdbSignal.a();
            }
        });

        android.database.Cursor cursor = database.h1(
                new SQLiteDatabase.b_2() {
                    @Override
                    public w7.c_2 a(SQLiteDatabase db, g_2 masterQuery, String editTable, k_2 program) {
                        query.a(new WcdbProgram(program));
                        return new f_2(masterQuery, editTable, (l_2) program);
                    }

                    @Override
                    public k_2 b(SQLiteDatabase db, String sql, Object[] bindArgs, x7.a_2 cancellationSignal) {
                        return new l_2(db, sql, bindArgs, cancellationSignal);
                    }
                },
                query.d(), null, null, wcdbSignal);
        return cursor;
    }

    @Override
    public String g() {
        return database.g();
    }

    @Override
    public boolean isOpen() {
        return database.isOpen();
    }

    @Override
    public void m() {
        database.m();
    }

    @Override
    public List<Pair<String, String>> s() {
        return database.s();
    }
}
