package collections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionViewsKt {
    // Checks both views against the given parameter names, then inflates from the first view's context.
    public static View inflate(ViewGroup $this$inflate, String receiverName, ViewGroup parent, String parentName, int layoutRes, ViewGroup root, boolean attachParent) {
        Intrinsics.checkNotNullParameter($this$inflate, receiverName);
        Intrinsics.checkNotNullParameter(parent, parentName);
        return LayoutInflater.from($this$inflate.getContext()).inflate(layoutRes, root, attachParent);
    }
}
