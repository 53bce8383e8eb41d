package app.github2;

import androidx.lifecycle.MutableLiveData;

/**
 * A view model's message stream to its screen (toast text, request results).
 */
public class Subject<T> extends MutableLiveData<T> {

    public void onNext(T value) {
        setValue(value);
    }
}
