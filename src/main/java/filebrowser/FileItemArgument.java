/*
 * Reads the file item passed to the file activity under the "ARG_INFO" intent extra; fileItem is
 * null when that extra is absent.
 */
package filebrowser;

import java.lang.ref.WeakReference;

import me.majiajie.mygithub.activities.other.file.GitHubFileActivity;

/**
 * 仓库文件目录页面参数
 */
public final class FileItemArgument {
	public FileItemBean fileItem;

	public FileItemArgument(GitHubFileActivity activity) {
		new WeakReference<>(activity);
		this.fileItem = (FileItemBean) activity.getIntent().getParcelableExtra("ARG_INFO");
	}
}
