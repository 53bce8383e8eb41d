package app.blog2;

import androidx.lifecycle.MutableLiveData;
import app.function.Function0;
import lambdas.Lambda;

/**
 * Initializer for UpdateChecker's lazy state. The new LiveData holds no value until one is set.
 */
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
