package app.wcdb;

import com.tencent.wcdb.database.SQLiteDatabaseCorruptException;
import com.tencent.wcdb.database.n_2;

import i1.e_2;

public class WcdbStatement implements e_2{

    public final n_2 statement;

    public WcdbStatement(n_2 statement) {
        this.statement = statement;
    }

    @Override
    public int H() {
        return statement.Z0(null);
    }

    /**
     * Binds null at position.
     */
    @Override
    public void M(int position) {
        statement.V(position, null);
    }

    /**
     * S() and U() bracket the call, with U() in finally so it runs on any failure.
     */
    @Override
    public long M0() {
        n_2 statement = this.statement;
        statement.S();
        try {
            return statement.Y0().f(statement.c, statement.g, statement.X0(),null);

        } catch (SQLiteDatabaseCorruptException e) {
            statement.j0(e);
            throw e;

        } finally {
            statement.U();
        }
    }

    @Override
    public void W(int position, double value) {
        statement.V(position, value);
    }

    @Override
    public void close() {
        statement.U();
    }

    @Override
    public void v0(int position, long value) {
        statement.V(position, value);
    }

    @Override
    public void E0(int position, byte[] value) {
        statement.E0(position, value);
    }

    @Override
    public void z(int position, String value) {
        statement.z(position, value);
    }

}
