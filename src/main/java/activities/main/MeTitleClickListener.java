/*
 * Kotlin-style one-argument click callback for the me page. Given the clicked View, it reads a
 * string resource through the fragment and emits it through the fragment's view model subject. The
 * Object overload casts its argument to View, delegates to the View overload and returns Unit.
 */
package activities.main;

import android.view.View;

import app.core.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import me.majiajie.mygithub.R;
import me.majiajie.mygithub.activities.main.PageMeFragment;

// 我的页面点击事件：把一段资源文字交给 ViewModel 的 message
public final class MeTitleClickListener extends Lambda implements Function1 {

    public final PageMeFragment fragment;

    public MeTitleClickListener(PageMeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        BaseViewModel viewModel = fragment.viewModel;
        String text = fragment.getString(R.string.page_me_starred_repo);
        // A null resource string is sent as an empty string instead.
        viewModel.subject.onNext(text == null ? "" : text);
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
