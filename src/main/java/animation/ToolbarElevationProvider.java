/*
 * Zero-argument Kotlin function that converts 4 dp to pixels for the toolbar's context on every
 * call. The float result is boxed to Float to fit Function0.
 */
package animation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import me.majiajie.mygithub.view.MyGitHubToolbar;
import util.ActivityUtils;

public final class ToolbarElevationProvider extends Lambda<Float> implements Function0<Float> {

    public final MyGitHubToolbar toolbar;

    public ToolbarElevationProvider(MyGitHubToolbar toolbar) {
        super(0);
        this.toolbar = toolbar;
    }

    @Override
    public final Float invoke() {
        return ActivityUtils.dpToPx(toolbar.getContext(), 4F);
    }
}
