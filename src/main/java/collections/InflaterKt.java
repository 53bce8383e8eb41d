package collections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class InflaterKt {
    // Checks the view against the given parameter name, then inflates from its context.
    public static View inflate(ViewGroup $this$inflate, String receiverName, int layoutRes, ViewGroup parent, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter($this$inflate, receiverName);
        return LayoutInflater.from($this$inflate.getContext()).inflate(layoutRes, parent, attachToRoot);
    }
}
