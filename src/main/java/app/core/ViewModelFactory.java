/*
 * Creates view models by reflection, passing the shared repository to each one.
 */
package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.core2.GitHubRepository;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;

public final class ViewModelFactory implements ViewModelProvider.Factory {
	public final GitHubRepository dataRepository;

	public ViewModelFactory(GitHubRepository mDataRepository) {
		super();
		Intrinsics.checkNotNullParameter(mDataRepository, "mDataRepository");

		dataRepository = mDataRepository;
	}

	@Override
	public <T extends ViewModel> T create(Class<T> modelClass) {
		try {
			// Only a public constructor that takes exactly one GitHubRepository is found; a view
			// model without one fails here with NoSuchMethodException.
			Constructor<T> constructor = modelClass.getConstructor(GitHubRepository.class);
			T newInstance = constructor.newInstance(dataRepository);
			Intrinsics.checkNotNullExpressionValue(newInstance, "constructor.newInstance(mDataRepository)");
			return newInstance;
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(Intrinsics.stringPlus("Cannot create an instance of ", modelClass), e);
		}
	}

}
