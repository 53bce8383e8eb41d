package filebrowser;

import androidx.lifecycle.q_2;

import app.core.BaseViewModel;

import app.core2.GitHubRepository;

import app.model.PageInfoInput;

import app.ui.RxExtensionsKt;

import java.util.Objects;

/**
 * 仓库文件目录页面数据
 */
public final class GitHubFileViewModel extends BaseViewModel {
	/**
	 * Must be set before loadFile runs; while null, loadFile does nothing.
	 */
	public FileItemBean fileItem;
	public final q_2<Throwable> errorLiveData = new q_2();
	public final q_2<PageInfoInput> fileLiveData = new q_2();

	public final void loadFile(){
		FileItemBean data = this.fileItem;
		if(data != null) {
			// errorLiveData receives null before each request starts.
			this.errorLiveData.m(null);
			GitHubRepository repository = this.dataRepository;
			String owner = data.owner;
			b3.a_2.f(owner, "data.owner");
			String repoName = data.repoName;
			b3.a_2.f(repoName, "data.repoName");
			String filePath = data.filePath;
			b3.a_2.f(filePath, "data.filePath");
			String refName = data.refName;
			b3.a_2.f(refName, "data.refName");
			e9.l_2 onSuccess = new RepoFileSuccess();
			e9.l_2 onError = new RepoFileError();
			// Success hands the file result to fileLiveData and failure hands the throwable to
			// errorLiveData.
			o8.a_2 observer = this.observeSingle("getRepoFile", onSuccess, onError);
			Objects.requireNonNull(repository);
			// Requests the file at the item's path on its ref in owner/repoName.
			z7.n_2 observable = repository.gitHubApi3.getRepoFile(owner, repoName, filePath, refName);
			e1.c_2 mapper = e1.c_2.h;
			Objects.requireNonNull(observable);
			k8.e_2 single = new k8.e_2<>(observable, mapper);
			RxExtensionsKt.subscribeObserver(single, observer);
		}

	}

	final class RepoFileSuccess extends f9.k_2 implements e9.l_2 {
		public final void invoke(PageInfoInput it){
			b3.a_2.g(it, "it");
			GitHubFileViewModel.this.fileLiveData.m(it);
		}

		RepoFileSuccess() {
			super(1);
		}

		/**
		 * Untyped bridge: a non-PageInfoInput argument raises ClassCastException.
		 */
		@Override
		public Object invoke(Object it) {
			invoke((PageInfoInput) it);
			return t8.m_2.a;
		}
	}

	final class RepoFileError extends f9.k_2 implements e9.l_2 {
		public final void invoke(Throwable it){
			b3.a_2.g(it, "it");
			GitHubFileViewModel.this.errorLiveData.m(it);
		}

		RepoFileError() {
			super(1);
		}

		@Override
		public Object invoke(Object it) {
			invoke((Throwable) it);
			return t8.m_2.a;
		}
	}

	public GitHubFileViewModel(GitHubRepository dataRepository){
		super(dataRepository);
		b3.a_2.g(dataRepository, "dataRepository");
	}
}
