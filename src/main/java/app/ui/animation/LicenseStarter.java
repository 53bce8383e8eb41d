package app.ui.animation;

import android.app.Activity;

/**
 * Reads the library passed to LicenseActivity under "ARG_BEAN".
 */
public final class LicenseStarter {

    public final PageInfoInput bean;

    public LicenseStarter(Activity activity) {
        bean = (PageInfoInput) activity.getIntent().getSerializableExtra("ARG_BEAN");
    }
}
