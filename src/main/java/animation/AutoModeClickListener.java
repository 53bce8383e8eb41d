/*
 * Click handler, run as a one-argument Kotlin function, that puts a DayNightSwitcher into mode 0.
 * It tells the switcher's listener that day was chosen, makes the day button fully opaque and dims
 * the auto and night buttons to 0.6 alpha. The indicator animation starts only when the mode
 * actually changes.
 */
package animation;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import me.majiajie.mygithub.view.DayNightSwitcher;

/**
 * 点击后高亮白天按钮，并切换到模式 0
 */
public final class AutoModeClickListener extends Lambda implements Function1 {

    public final DayNightSwitcher dayNightSwitcher;

    public AutoModeClickListener(DayNightSwitcher dayNightSwitcher) {
        super(1);
        this.dayNightSwitcher = dayNightSwitcher;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // The listener is optional. With none set, only the buttons and the mode change. It is
        // notified before the button checks below, so it hears the click even if a later check
        // throws.
        DayNightSwitcher.DayNightListener mListener = dayNightSwitcher.listener;
        if (mListener != null) {
            mListener.onDaySelected();
        }

        TextView button = dayNightSwitcher.mBtnAuto;
        // Each button field must be set before any click. A null one throws
        // UninitializedPropertyAccessException naming that field, and any alpha changes made
        // before it stay in place.
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBtnAuto");
        }
        button.setAlpha(0.6F);
        button = dayNightSwitcher.mBtnDay;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBtnDay");
        }
        button.setAlpha(1.0F);
        button = dayNightSwitcher.mBtnNight;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBtnNight");
        }
        button.setAlpha(0.6F);
        // Clicking again while already in mode 0 skips the animation. The new mode is stored
        // before animateIndicator is called.
        if (dayNightSwitcher.mode != 0) {
            dayNightSwitcher.mode = 0;
            DayNightSwitcher.animateIndicator(dayNightSwitcher);
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
