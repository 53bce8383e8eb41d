/*
 * One dialog click listener serves five screens: the constructor used fixes kind and target, and
 * onClick switches on kind to run that screen's action. Kinds 0 and 1 delete the loaded collection
 * through the view model's repository, posting LOADING and then SUCCEED or FAILED to
 * resultLiveData through the handler objects. Kind 2 opens the system screen for allowing installs
 * from unknown sources for this package, and kind 3 ends the analytics profile and runs the
 * sign-out task. Every other kind, which is only 4 from its constructor, passes the click to the
 * biometric prompt's negative-button handling.
 */
package app.collections;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.umeng.analytics.MobclickAgent;

import app.ui.animation.SignOutCallback;
import app.core2.GitHubRepository;
import app.core2.RepoLoadTask;
import app.entity.CollectionEntity;
import app.entity.CollectionNewEntity;
import app.fingerprint.BiometricFingerprintFragment;
import app.fingerprint.BiometricPromptFactory;
import app.ui.loading.Resource2;
import app.ui.loading.ResourceState;
import app.github.mapping.ActionTask;
import app.ui.RxExtensionsKt;
import app.ui.ToolbarUtils;

import java.util.Objects;

import me.majiajie.mygithub.activities.collections.edit.EditCollectionActivity;
import me.majiajie.mygithub.activities.collections.edit.EditCollectionNewActivity;
import me.majiajie.mygithub.activities.settings.AboutActivity;
import me.majiajie.mygithub.activities.settings.SettingsActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
	// Selects which of the dialog actions below this listener runs
	public final int kind;
	/**
	 * This is the screen owning the dialog, cast back to the type matching kind, so kind and
	 * target must come from the same constructor or the cast throws.
	 */
	public final Object target;

	@Override // android.content.DialogInterface.OnClickListener
	public final void onClick(DialogInterface dialogInterface, int which) {
		switch (kind) {
			case 0:
				int editDefaultId = EditCollectionActivity.DEFAULT_ID;
				EditCollectionViewModel editCollectionViewModel = (EditCollectionViewModel) ((EditCollectionActivity) target).viewModel;
				CollectionEntity collectionEntity = editCollectionViewModel.collection;
				// With no collection loaded, the click does nothing and no state is posted.
				if (collectionEntity != null) {
					// LOADING is posted before the request so observers can show progress, and the
					// handlers later replace it with SUCCEED or FAILED.
					editCollectionViewModel.resultLiveData.setValue(new Resource2<>(ResourceState.LOADING, null, 2));
					GitHubRepository gitHubRepository = editCollectionViewModel.dataRepository;
					io.reactivex.observers.DisposableSingleObserver observeSingle = editCollectionViewModel.observeSingle("deleteCollection", new EditCollectionDeleteSuccessHandler(editCollectionViewModel), new EditCollectionDeleteFailureHandler(editCollectionViewModel));
					Objects.requireNonNull(gitHubRepository);
					// The remote delete is addressed by the entity's remoteId, and its unwrapped
					// result is then mapped through an ActionTask built from the repository and
					// the entity.
					io.reactivex.Single unwrapObjectResult = RxExtensionsKt.unwrapObjectResult(gitHubRepository.myGitHubApi.deleteCollection(collectionEntity.remoteId));
					ActionTask actionTask = new ActionTask(gitHubRepository, collectionEntity);
					// The observer made by observeSingle under the "deleteCollection" key receives
					// the mapped result and routes it to the success or failure handler.
					RxExtensionsKt.subscribeObserver(new io.reactivex.internal.operators.single.SingleMap<>(unwrapObjectResult, actionTask), observeSingle);
					return;
				}
				return;
			case 1:
				int editNewDefaultId = EditCollectionNewActivity.DEFAULT_ID;
				EditCollectionNewViewModel editCollectionNewViewModel = (EditCollectionNewViewModel) ((EditCollectionNewActivity) target).viewModel;
				CollectionNewEntity collectionNewEntity = editCollectionNewViewModel.collection;
				if (collectionNewEntity != null) {
					editCollectionNewViewModel.resultLiveData.setValue(new Resource2<>(ResourceState.LOADING, null, 2));
					GitHubRepository gitHubRepository2 = editCollectionNewViewModel.dataRepository;
					io.reactivex.observers.DisposableSingleObserver observeSingle2 = editCollectionNewViewModel.observeSingle("deleteCollection", new CollectionDeleteSuccessHandler(editCollectionNewViewModel), new CollectionDeleteFailureHandler(editCollectionNewViewModel));
					Objects.requireNonNull(gitHubRepository2);
					ActionTask actionTask2 = new ActionTask(gitHubRepository2, collectionNewEntity);
					// Unlike kind 0 there is no remote API call here: the Single is created from
					// an ActionTask built with the repository and the entity.
					RxExtensionsKt.subscribeObserver(new io.reactivex.internal.operators.single.SingleCreate<>(actionTask2), observeSingle2);
					return;
				}
				return;
			case 2:
				int aboutFlags = AboutActivity.DEFAULT_FLAGS;
				// This opens the system action for managing installs from unknown sources, pointed
				// at this app through a package: URI.
				Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
				intent.setData(Uri.parse("package:me.majiajie.mygithub"));
				((AboutActivity) target).startActivity(intent);
				return;
			case 3:
				int settingsDefaultId = SettingsActivity.DEFAULT_VALUE;
				SettingsActivity settingsActivity = (SettingsActivity) target;
				// The analytics profile is signed off before the sign-out task starts.
				MobclickAgent.onProfileSignOff();
				GitHubRepository repository = ToolbarUtils.getRepository(settingsActivity);
				SignOutCallback signOutCallback = new SignOutCallback(settingsActivity);
				Objects.requireNonNull(repository);
				RepoLoadTask signOutTask = new RepoLoadTask(repository, 10);
				// The sign-out task runs as a created Single, and its outcome goes to a
				// SignOutCallback bound to the settings activity.
				RxExtensionsKt.subscribeObserver(new io.reactivex.internal.operators.single.SingleCreate<>(signOutTask), signOutCallback);
				return;
			default:
				// Only kind 4 reaches here, and the dialog and the button index are passed on
				// unchanged.
				BiometricPromptFactory.onNegativeButtonClick((BiometricFingerprintFragment) target, dialogInterface, which);
				return;
		}
	}

	/**
	 * Each constructor pairs one kind with its target type, and this one gives kind 4, handled by
	 * the default branch.
	 */
	public DialogClickListener(BiometricFingerprintFragment target) {
		this.kind = 4;
		this.target = target;
	}

	public DialogClickListener(EditCollectionActivity target) {
		this.kind = 0;
		this.target = target;
	}

	public DialogClickListener(EditCollectionNewActivity target) {
		this.kind = 1;
		this.target = target;
	}

	public DialogClickListener(AboutActivity target) {
		this.kind = 2;
		this.target = target;
	}

	public DialogClickListener(SettingsActivity target) {
		this.kind = 3;
		this.target = target;
	}
}
