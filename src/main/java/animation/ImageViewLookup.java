/*
 * Zero-argument Kotlin function that looks up the iv_retry ImageView in a LoadDataView. It
 * searches on every call and returns null when no view has that id.
 */
package animation;

import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import me.majiajie.mygithub.R;
import me.majiajie.mygithub.view.LoadDataView;

public final class ImageViewLookup extends Lambda<ImageView> implements Function0<ImageView> {

    public final LoadDataView loadDataView;

    public ImageViewLookup(LoadDataView loadDataView) {
        super(0);
        this.loadDataView = loadDataView;
    }

    @Override
    public final ImageView invoke() {
        return (ImageView) loadDataView.findViewById(R.id.iv_retry);
    }

}
