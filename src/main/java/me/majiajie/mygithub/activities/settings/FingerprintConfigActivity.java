/*
 * Edits which actions require fingerprint authentication: a root switch plus four switches for
 * commenting on issues, starring, watching and following, all seeded from the settings entity the
 * repository returns. The chosen values are not saved straight away: the toolbar menu action calls
 * authenticate on an authentication fragment, which is the biometric one on Android 9 and later
 * and the dialog one below that. When that fragment reports success through
 * FingerprintAuthCallback, onSucceeded copies every switch into the settings entity and submits it
 * through the ViewModel. A failed authentication only shows a toast, leaving the entity untouched.
 */
package me.majiajie.mygithub.activities.settings;

import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import app.ui.animation.FingerprintAuthListener;
import app.ui.animation.FingerprintErrorListener;
import app.ui.animation.FingerprintConfigViewModel;

import app.ui.base.BaseFragment;
import app.ui.base.BaseViewModelActivity;
import app.core2.GitHubRepository;
import app.entity.FingerprintConfigEntity;
import app.fingerprint.BiometricFingerprintFragment;
import app.fingerprint.FingerprintAuthCallback;
import app.fingerprint.FingerprintAuthFragment;
import app.fingerprint.FingerprintDialogFragment;
import app.github.search.HistoryToggleListener;
import issues.UiObserver;
import app.github.mapping.ActionTask;
import app.ui.RxExtensionsKt;
import app.ui.ToolbarUtils;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * 指纹配置ACTIVITY
 */
public final class FingerprintConfigActivity extends BaseViewModelActivity<FingerprintConfigViewModel> implements FingerprintAuthCallback {
    /**
     * Each switch is looked up lazily on first read, so none may be touched before setContentView
     * in onCreate.
     */
    public final Lazy<SwitchCompat> mSwitchRoot = LazyKt.lazy(new Function0<SwitchCompat>() {
        @Override
        public SwitchCompat invoke() {
            return (SwitchCompat) FingerprintConfigActivity.this.findViewById(2131231458);
        }
    });
    public final Lazy<SwitchCompat> mSwitchCommentIssues = LazyKt.lazy(new Function0<SwitchCompat>() {
        @Override
        public SwitchCompat invoke() {
            return (SwitchCompat) FingerprintConfigActivity.this.findViewById(2131231455);
        }
    });
    public final Lazy<SwitchCompat> mSwitchStar = LazyKt.lazy(new Function0<SwitchCompat>() {
        @Override
        public SwitchCompat invoke() {
            return (SwitchCompat) FingerprintConfigActivity.this.findViewById(2131231459);
        }
    });
    public final Lazy<SwitchCompat> mSwitchWatch = LazyKt.lazy(new Function0<SwitchCompat>() {
        @Override
        public SwitchCompat invoke() {
            return (SwitchCompat) FingerprintConfigActivity.this.findViewById(2131231460);
        }
    });
    public final Lazy<SwitchCompat> mSwitchFollow = LazyKt.lazy(new Function0<SwitchCompat>() {
        @Override
        public SwitchCompat invoke() {
            return (SwitchCompat) FingerprintConfigActivity.this.findViewById(2131231456);
        }
    });
    /**
     * The settings object is fetched from the repository once and then reused; onSucceeded writes
     * the switch states into this same instance before sending it.
     */
    public final Lazy<FingerprintConfigEntity> mConfig = LazyKt.lazy(new Function0<FingerprintConfigEntity>() {
        @Override
        public FingerprintConfigEntity invoke() {
            return ToolbarUtils.getRepository(FingerprintConfigActivity.this).getSettings();
        }
    });
    /**
     * Set in every onCreate, either to a newly added fragment or to the one the fragment manager
     * restored.
     */
    public FingerprintAuthFragment fingerprintFragment;

    /**
     * Enables or disables only the four dependent switches; the root switch stays usable so the
     * feature can always be switched back on.
     */
    public final void setSwitchesEnabled(boolean z10) {
        getSwitchCommentIssues().setEnabled(z10);
        getSwitchStar().setEnabled(z10);
        getSwitchWatch().setEnabled(z10);
        getSwitchFollow().setEnabled(z10);
    }

    public final FingerprintConfigEntity getConfig() {
        return (FingerprintConfigEntity) this.mConfig.getValue();
    }

    public final SwitchCompat getSwitchCommentIssues() {
        Object value = this.mSwitchCommentIssues.getValue();
        return (SwitchCompat) value;
    }

    public final SwitchCompat getSwitchFollow() {
        Object value = this.mSwitchFollow.getValue();
        return (SwitchCompat) value;
    }

    public final SwitchCompat getSwitchRoot() {
        Object value = this.mSwitchRoot.getValue();
        return (SwitchCompat) value;
    }

    public final SwitchCompat getSwitchStar() {
        Object value = this.mSwitchStar.getValue();
        return (SwitchCompat) value;
    }

    public final SwitchCompat getSwitchWatch() {
        Object value = this.mSwitchWatch.getValue();
        return (SwitchCompat) value;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131492873, menu);
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131427550);
        ToolbarUtils.setupToolbar(this, (Toolbar) findViewById(2131231510));
        setTitle(getString(2131820818));
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After a configuration change the fragment manager restores the fragment under this tag,
        // so it is reused rather than added twice; the cast assumes whatever sits under the tag
        // implements FingerprintAuthFragment.
        Fragment fragment = fragmentManager.findFragmentByTag("TAG_FINGERPRINTAUTHENTICATIONFRAGMENT");
        FingerprintAuthFragment authFragment;
        if (fragment == null) {
            // No authentication fragment yet: add the biometric one on Android P and above, the legacy one otherwise
            BaseFragment newFragment;
            if (Build.VERSION.SDK_INT >= 28) {
                BiometricFingerprintFragment biometricFragment = new BiometricFingerprintFragment();
                newFragment = biometricFragment;
                authFragment = biometricFragment;
            } else {
                FingerprintDialogFragment dialogFragment = new FingerprintDialogFragment();
                newFragment = dialogFragment;
                authFragment = dialogFragment;
            }
            // commit runs asynchronously, so the fragment is attached later even though the field
            // below is assigned at once.
            fragmentManager.beginTransaction().add(newFragment, "TAG_FINGERPRINTAUTHENTICATIONFRAGMENT").commit();
        } else {
            authFragment = (FingerprintAuthFragment) fragment;
        }
        this.fingerprintFragment = authFragment;
        // The root switch label picks one of two strings depending on the stored enable flag.
        getSwitchRoot().setChecked(getConfig().enable);
        getSwitchRoot().setText(getString(getConfig().enable ? 2131820777 : 2131820776));
        // When the feature is off, the child switches are shown unchecked and disabled whatever
        // values are stored for them.
        if (getSwitchRoot().isChecked()) {
            getSwitchCommentIssues().setChecked(getConfig().commentIssue);
            getSwitchStar().setChecked(getConfig().star);
            getSwitchWatch().setChecked(getConfig().watch);
            getSwitchFollow().setChecked(getConfig().follow);
            setSwitchesEnabled(true);
        } else {
            getSwitchCommentIssues().setChecked(false);
            getSwitchStar().setChecked(false);
            getSwitchWatch().setChecked(false);
            getSwitchFollow().setChecked(false);
            setSwitchesEnabled(false);
        }
        // Attached only after the initial setChecked calls, so seeding the switches from the
        // config does not fire the listener.
        getSwitchRoot().setOnCheckedChangeListener(new HistoryToggleListener(this));
        // UiObserver receives the ViewModel's update result for the save started in onSucceeded.
        this.viewModel.updateResult.observe(this, new UiObserver(this));
    }

    @Override
    public void onError(String str) {
        showToast(str);
    }

    @Override
    public void onSucceeded() {
        // Reads all five switches at the moment authentication succeeds, so any change made before
        // tapping the menu action is what gets saved.
        getConfig().enable = getSwitchRoot().isChecked();
        getConfig().commentIssue = getSwitchCommentIssues().isChecked();
        getConfig().star = getSwitchStar().isChecked();
        getConfig().watch = getSwitchWatch().isChecked();
        getConfig().follow = getSwitchFollow().isChecked();
        FingerprintConfigViewModel fingerprintConfigViewModel = this.viewModel;
        FingerprintConfigEntity config = getConfig();
        GitHubRepository gitHubRepository = fingerprintConfigViewModel.dataRepository;
        // Results of the request are routed to the two ViewModel listeners under the key
        // updateFingerprintConfig.
        DisposableSingleObserver<Object> requestObserver = fingerprintConfigViewModel.observeSingle("updateFingerprintConfig", new FingerprintAuthListener(fingerprintConfigViewModel), new FingerprintErrorListener(fingerprintConfigViewModel));
        // ActionTask runs with the repository and the updated entity only when subscribeObserver
        // subscribes to this Single.
        RxExtensionsKt.subscribeObserver(new SingleCreate<Object>(new ActionTask(gitHubRepository, config)), requestObserver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Menu items other than this one fall through to the default handling, such as the
        // toolbar's up button.
        if (menuItem.getItemId() != 2131230805) {
            return super.onOptionsItemSelected(menuItem);
        }
        FingerprintAuthFragment fingerprintAuthFragment = this.fingerprintFragment;
        // Returns true even when no fragment is set, so the menu event is always consumed.
        if (fingerprintAuthFragment != null) {
            fingerprintAuthFragment.authenticate();
        }
        return true;
    }
}
