/*
 * Creates the empty MutableLiveData that UpdateChecker's lazy state delegate returns from
 * getState; the shared INSTANCE is the initializer, so the LiveData starts with no value.
 */
package app.blog2;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateLiveDataFactory extends Lambda<MutableLiveData<UpdateState>> implements Function0<MutableLiveData<UpdateState>> {
    public static final StateLiveDataFactory INSTANCE = new StateLiveDataFactory();

    public StateLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<UpdateState> invoke() {
        return new MutableLiveData<>();
    }

}
