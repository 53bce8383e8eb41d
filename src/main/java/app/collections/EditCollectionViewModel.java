/*
 * Holds the collection being edited and the resultLiveData that the handlers fill with LOADING,
 * SUCCEED or FAILED; the repository goes to BaseViewModel.
 */
package app.collections;

import androidx.lifecycle.MutableLiveData;

import app.core.BaseViewModel;
import app.core2.GitHubRepository;
import app.entity.CollectionEntity;
import app.ui.loading.Resource2;
import app.ui.loading.ResourceState;

public final class EditCollectionViewModel extends BaseViewModel {
	/**
	 * While this stays null, the dialog's delete click does nothing.
	 */
	public CollectionEntity collection;
	public final MutableLiveData<Resource2<ResourceState>> resultLiveData;

	public EditCollectionViewModel(GitHubRepository dataRepository) {
		super(dataRepository);
		this.resultLiveData = new MutableLiveData<>();
	}
}
