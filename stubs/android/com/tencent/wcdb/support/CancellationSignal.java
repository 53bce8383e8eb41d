// Stand-in for Tencent WCDB (native SQLCipher, cannot run here): hands on to Android's framework
// SQLite (android.database.sqlite), no encryption. Only the members the app (app/wcdb) calls.
package com.tencent.wcdb.support;

import android.os.OperationCanceledException;

public final class CancellationSignal {

    private volatile boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }

    public void cancel() {
        canceled = true;
    }

    public void throwIfCanceled() {
        if (canceled) {
            throw new OperationCanceledException();
        }
    }
}
