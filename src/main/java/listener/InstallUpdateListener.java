/*
 * Click handler on the About screen: any click calls the activity's installApk to hand the
 * downloaded package to the system, then returns Unit.
 */
package listener;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import me.majiajie.mygithub.activities.settings.AboutActivity;

/**
 * 安装包已下载：交给系统安装
 */
public final class InstallUpdateListener extends Lambda<Unit> implements Function1<View, Unit> {

    public final AboutActivity activity;

    public InstallUpdateListener(AboutActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        activity.installApk();
        return Unit.INSTANCE;
    }
}
