/*
 * Runs the login screen, and on first launch in a Chinese locale it also shows a privacy dialog.
 * onViewCreated wires three entries: OAuth opens a login page through a custom-tabs helper built
 * lazily, token navigates to the token screen with a shared-element transition, and language
 * starts a settings activity for a result. A fixed time cutoff decides which of the two login
 * entries is visible. Later, onActivityCreated checks a stored agreement flag and builds a dialog
 * that cannot be cancelled. Its linked text and two buttons go to listeners that receive the
 * dialog and this fragment.
 */
package me.majiajie.mygithub.activities.login;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.core2.ServerSetting;
import app.core2.SettingsStore;
import app.github2.LinkOpener;
import app.ui.ToolbarUtils;
import app.ui.base.BaseFragment;

import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import login.ui.ExitDialogClickListener;
import login.ui.PrivacyAgreeClickListener;
import login.ui.SpannableUtils;

import me.majiajie.mygithub.R;
import me.majiajie.mygithub.activities.settings.LanguageConfigActivity;
import me.majiajie.mygithub.helper.CustomTabsHelper;

public final class LoginFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;
    /**
     * These three are assigned in onViewCreated and stay null before that. The token click handler
     * reads mBtnToken as its shared element.
     */
    public MaterialCardView mBtnToken;
    public TextView mBtnLanguage;
    public MaterialCardView mBtnWeboauth;
    /**
     * Built on the first getValue, which is the first OAuth click. requireContext throws if the
     * fragment is detached at that moment. The helper is tied to this fragment's lifecycle.
     */
    public final Lazy customTabsHelper = LazyKt.lazy(() -> {
        Context context = LoginFragment.this.requireContext();
        Lifecycle lifecycle = LoginFragment.this.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        return new CustomTabsHelper(context, lifecycle, null);
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ConstraintLayout layoutConstraint = (ConstraintLayout) view.findViewById(R.id.layout_constraint);

        // 语言按钮
        mBtnLanguage = (TextView) view.findViewById(R.id.btn_language);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);

        TextView tvSubtitle = (TextView) view.findViewById(R.id.tv_subtitle);

        mBtnWeboauth = (MaterialCardView) view.findViewById(R.id.btn_weboauth);

        mBtnToken = (MaterialCardView) view.findViewById(R.id.btn_token);

        // 使用OAuth按钮
        ToolbarUtils.setClickListener(mBtnWeboauth, 0, new Function1<View, Unit>() {
            @Override
            public final Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The address goes through ServerSetting.url before the helper opens it.
                LinkOpener.LinkOpenerDefaults.openUrl((LinkOpener) LoginFragment.this.customTabsHelper.getValue(),
                        ServerSetting.url("https://login-service.example/oauth/github"), null, 2, null);
                return Unit.INSTANCE;
            }
        }, 1);

        // 使用token按钮
        ToolbarUtils.setClickListener(mBtnToken, 0, new Function1<View, Unit>() {
            @Override
            public final Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The string is also the transition name. The destination's shared view must carry
                // the same name for the transition to match.
                String transitionName = LoginFragment.this.getString(R.string.login_by_token);

                Pair[] pairs = new Pair[]{new Pair<>(mBtnToken, transitionName)};
                Intrinsics.checkNotNullParameter(pairs, "sharedElements");

                LinkedHashMap<View, String> sharedElements = new LinkedHashMap<>();
                Pair pair;
                // Copies the single pair into the ordered map that addSharedElements takes. The
                // bound 1 equals the array length.
                for (int i = 0; i < 1; ++i) {
                    pair = pairs[i];
                    sharedElements.put((View) pair.component1(), (String) pair.component2());
                }

                FragmentNavigator.Extras extras = new FragmentNavigator.Extras.Builder().addSharedElements(sharedElements).build();
                // Navigates with no arguments and no nav options, passing only the shared-element
                // extras.
                NavHostFragment.findNavController(LoginFragment.this).navigate(R.id.toAuthTokenFragment, null, null, extras);
                return Unit.INSTANCE;
            }
        }, 1);

        // 语言选择按钮
        ToolbarUtils.setClickListener(mBtnLanguage, 0, new Function1<View, Unit>() {
            @Override
            public final Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ComponentActivity activity = LoginFragment.this.activity;
                // activity comes from BaseFragment, and this throws if it is null when the click
                // arrives.
                Intrinsics.checkNotNull(activity);
                Intent intent = new Intent(activity, LanguageConfigActivity.class);
                // The activity starts it, not the fragment, so the result with request code 1000
                // goes to the activity's onActivityResult.
                activity.startActivityForResult(intent, 1000);
                return Unit.INSTANCE;
            }
        }, 1);

        // A fixed cutoff in epoch milliseconds checked against the device clock, so changing the
        // clock changes which entry shows.
        long startTime = 1636041600000L; // 2021-11-05 00:00:00 GMT+8:00
        boolean b = System.currentTimeMillis() < startTime;

        // 是否隐藏OAuth方式登录按钮
        mBtnWeboauth.setVisibility(b ? View.VISIBLE : View.GONE);
        // 是否隐藏token方式登录按钮
        mBtnToken.setVisibility(b ? View.GONE : View.VISIBLE);
    }

    /**
     * Holds the privacy dialog's views behind lazy lookups. Each findViewById runs on the first
     * getValue, and later calls reuse that result.
     */
    public static final class PrivacyDialogHolder extends RecyclerView.ViewHolder {
        public final Lazy tvPrivacy;
        public final Lazy btnCancel;
        public final Lazy btnDone;

        public PrivacyDialogHolder(View view, DefaultConstructorMarker defaultConstructorMarker) {
            super(view);
            tvPrivacy = LazyKt.lazy(new PrivacyTextFinder(view));
            btnCancel = LazyKt.lazy(new CancelButtonFinder(view));
            btnDone = LazyKt.lazy(new DoneButtonFinder(view));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The flag reads false when it was never stored. While it is true, no dialog is built.
        boolean b = SettingsStore.instance.store.getBoolean("VALUE_AGREE_PRIVACY", false);
        if (!b) {
            Context context = this.context;
            Intrinsics.checkNotNull(context);
            Configuration config = context.getResources().getConfiguration();
            // Takes the primary locale from getLocales().get(0) on API 24 and up, and from the
            // deprecated locale field before that. Only the language code is compared, so any
            // Chinese region matches and every other language skips the dialog.
            if ((Build.VERSION.SDK_INT >= 24 ? config.getLocales().get(0) : config.locale).getLanguage().equals(Locale.CHINA.getLanguage())) {
                // 当前是中文

                Context dialogContext = context;
                if (dialogContext != null) {
                    // Inflated without a parent because the dialog provides its own container.
                    View view = LayoutInflater.from(dialogContext).inflate(R.layout.layout_privacy_dialog, null, false);
                    Intrinsics.checkNotNullExpressionValue(view, "view");

                    PrivacyDialogHolder holder = new PrivacyDialogHolder(view, null);

                    MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(dialogContext, 0);
                    dialogBuilder.setView(view); // 自定义布局内容
                    // Back presses and outside taps leave it open, so the two buttons are the way
                    // out.
                    dialogBuilder.setCancelable(false); // 不可取消

                    // Created before the buttons are wired because both listeners take this dialog
                    // instance. It is shown only at the end.
                    AlertDialog dialog = dialogBuilder.create();
                    TextView tvPrivacy = (TextView)holder.tvPrivacy.getValue();
                    Intrinsics.checkNotNullExpressionValue(tvPrivacy, "<get-tvPrivacy>(...)");
                    SpannableStringBuilder builder = SpannableUtils.buildSpannable("\u60a8\u53ef\u4ee5\u9605\u8bfb\u5b8c\u6574\u7248");

                    int start;

                    // MyGitHub隐私政策 以及 MyGitHub服务条款 条款链接
                    URLSpan privacyLink = new URLSpan(ServerSetting.url("https://login-service.example/legal/privacy?locale=zh-CN"));
                    // start records the length before the append, so the span covers exactly the
                    // appended link text. The terms link below repeats this pattern.
                    start = builder.length();
                    builder.append("\u300aMyGitHub\u9690\u79c1\u653f\u7b56\u300b");
                    builder.setSpan(privacyLink, start, builder.length(), 17);

                    builder.append("\u548c");

                    URLSpan termsLink = new URLSpan(ServerSetting.url("https://login-service.example/legal/terms"));
                    start = builder.length();
                    builder.append("\u300aMyGitHub\u670d\u52a1\u6761\u6b3e\u300b");
                    builder.setSpan(termsLink, start, builder.length(), 17);

                    builder.append("\u4e86\u89e3\u8be6\u5c3d\u7684\u6761\u6b3e\u5185\u5bb9\u3002");

                    // SpannedString copies the text together with its spans into an immutable
                    // value.
                    tvPrivacy.setText(new SpannedString(builder));

                    TextView tvPrivacy2 = (TextView)holder.tvPrivacy.getValue();
                    Intrinsics.checkNotNullExpressionValue(tvPrivacy2, "<get-tvPrivacy>(...)");
                    // Without LinkMovementMethod the URLSpans still render, but tapping them does
                    // nothing.
                    tvPrivacy2.setMovementMethod(LinkMovementMethod.getInstance());


                    MaterialButton btnCancel = (MaterialButton)holder.btnCancel.getValue();
                    Intrinsics.checkNotNullExpressionValue(btnCancel, "<get-btnCancel>(...)");
                    // The cancel listener receives the dialog and this fragment.
                    ToolbarUtils.setClickListener(btnCancel, 0,
                        new ExitDialogClickListener(dialog, LoginFragment.this), 1);

                    MaterialButton btnDone = (MaterialButton)holder.btnDone.getValue();
                    Intrinsics.checkNotNullExpressionValue(btnDone, "<get-btnDone>(...)");
                    // The agree listener receives this fragment and the dialog.
                    ToolbarUtils.setClickListener(btnDone, 0,
                        new PrivacyAgreeClickListener(LoginFragment.this, dialog), 1);

                    dialog.show();
                }
            }
        }
    }
}
