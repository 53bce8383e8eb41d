/*
 * Loads the contents of the file described by fileItem and publishes either the parsed item to
 * fileLiveData or the failure to errorLiveData. loadFile clears the previous error and starts the
 * request through the repository. It maps the response with parseRepoFile and subscribes an
 * observer whose success and error callbacks are the two inner classes.
 */
package filebrowser;

import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.Single;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseViewModel;

import app.core2.GitHubRepository;

import model.RepoItem;
import app.github.mapping.ResponseMapper2;

import app.ui.RxExtensionsKt;

import java.util.Objects;

/**
 * 仓库文件目录页面数据
 */
public final class GitHubFileViewModel extends BaseViewModel {
	/**
	 * Must be set before loadFile is called; while it is null, loadFile does nothing.
	 */
	public FileItemBean fileItem;
	public final MutableLiveData<Throwable> errorLiveData = new MutableLiveData();
	public final MutableLiveData<RepoItem> fileLiveData = new MutableLiveData();

	public final void loadFile(){
		FileItemBean data = this.fileItem;
		if(data != null) {
			// Clears the last error first, so observers stop showing it while the new request
			// runs.
			this.errorLiveData.setValue(null);
			GitHubRepository repository = this.dataRepository;
			String owner = data.owner;
			// Owner, repository name, path and ref must each be non-null, or a
			// NullPointerException is thrown before any request starts.
			Intrinsics.checkNotNullExpressionValue(owner, "data.owner");
			String repoName = data.repoName;
			Intrinsics.checkNotNullExpressionValue(repoName, "data.repoName");
			String filePath = data.filePath;
			Intrinsics.checkNotNullExpressionValue(filePath, "data.filePath");
			String refName = data.refName;
			Intrinsics.checkNotNullExpressionValue(refName, "data.refName");
			Function1 onSuccess = new RepoFileSuccess();
			Function1 onError = new RepoFileError();
			DisposableSingleObserver observer = this.observeSingle("getRepoFile", onSuccess, onError);
			Objects.requireNonNull(repository);
			Single observable = repository.gitHubApi3.getContents(owner, repoName, filePath, refName);
			Objects.requireNonNull(observable);
			Single single = observable.map(ResponseMapper2.parseRepoFile);
			RxExtensionsKt.subscribeObserver(single, observer);
		}

	}

	final class RepoFileSuccess extends Lambda implements Function1 {
		/**
		 * Uses setValue, so it must run on the main thread.
		 */
		public final void invoke(RepoItem it){
			Intrinsics.checkNotNullParameter(it, "it");
			GitHubFileViewModel.this.fileLiveData.setValue(it);
		}

		RepoFileSuccess() {
			super(1);
		}

		/**
		 * Untyped bridge: a non-RepoItem argument raises ClassCastException.
		 */
		@Override
		public Object invoke(Object it) {
			invoke((RepoItem) it);
			return Unit.INSTANCE;
		}
	}

	final class RepoFileError extends Lambda implements Function1 {
		/**
		 * Only errorLiveData changes on failure; fileLiveData keeps its last value.
		 */
		public final void invoke(Throwable it){
			Intrinsics.checkNotNullParameter(it, "it");
			GitHubFileViewModel.this.errorLiveData.setValue(it);
		}

		RepoFileError() {
			super(1);
		}

		@Override
		public Object invoke(Object it) {
			invoke((Throwable) it);
			return Unit.INSTANCE;
		}
	}

	public GitHubFileViewModel(GitHubRepository dataRepository){
		super(dataRepository);
		Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
	}
}
