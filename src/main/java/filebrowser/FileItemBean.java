/*
 * Describes one repository file (owner, repository, ref, name, path, links and size) so it can be
 * passed between components as a Parcelable. It is built either from a repository API response or
 * from a Parcel. writeToParcel writes the fields in the same order that the Parcel constructor
 * reads them.
 */
package filebrowser;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import app.model.RepoResponse;

public class FileItemBean implements Parcelable {
	public String owner;
	public String repoName;
	public String refName;
	public String fileName;
	public String filePath;
	public String htmlUrl;
	public String downloadUrl;
	public int size;

	/**
	 * Reads the fields in exactly the order writeToParcel writes them; adding or reordering a
	 * field on only one side misaligns every later value.
	 */
	public FileItemBean(Parcel in) {
		owner = in.readString();
		repoName = in.readString();
		refName = in.readString();
		fileName = in.readString();
		filePath = in.readString();
		htmlUrl = in.readString();
		downloadUrl = in.readString();
		size = in.readInt();
	}

	/**
	 * Copies name, path, links and size from the response; owner, repository and ref come from the
	 * caller.
	 */
	public FileItemBean(String owner, String repoName, String refName, RepoResponse response) {
		this.owner = owner;
		this.repoName = repoName;
		this.refName = refName;
		this.fileName = response.getName();
		this.filePath = response.getPath();
		this.htmlUrl = response.getHtml_url();
		this.downloadUrl = response.getDownload_url();
		this.size = response.getSize();
	}

	public static final Creator<FileItemBean> CREATOR = new Creator<FileItemBean>() {
		@Override
		public FileItemBean createFromParcel(Parcel in) {
			return new FileItemBean(in);
		}

		@Override
		public FileItemBean[] newArray(int size) {
			return new FileItemBean[size];
		}
	};

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		// Requires exactly the same class, so an instance of a subclass never equals a
		// FileItemBean.
		if (null == o || FileItemBean.class != o.getClass()) {
			return false;
		}

		FileItemBean that = (FileItemBean) o;

		return size == that.size
				&& Objects.equals(owner, that.owner)
				&& Objects.equals(repoName, that.repoName)
				&& Objects.equals(refName, that.refName)
				&& Objects.equals(fileName, that.fileName)
				&& Objects.equals(filePath, that.filePath)
				&& Objects.equals(htmlUrl, that.htmlUrl)
				&& Objects.equals(downloadUrl, that.downloadUrl);
	}

	@Override
	public int hashCode() {
		return Objects.hash(owner, repoName, refName, fileName
				, filePath, htmlUrl, downloadUrl, size);
	}

	@Override
	public String toString() {
		return "FileItemBean{" +
				"owner='" + owner + '\'' +
				", repoName='" + repoName + '\'' +
				", refName='" + refName + '\'' +
				", fileName='" + fileName + '\'' +
				", filePath='" + filePath + '\'' +
				", htmlUrl='" + htmlUrl + '\'' +
				", downloadUrl='" + downloadUrl + '\'' +
				", size=" + size +
				'}';
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(owner);
		dest.writeString(repoName);
		dest.writeString(refName);
		dest.writeString(fileName);
		dest.writeString(filePath);
		dest.writeString(htmlUrl);
		dest.writeString(downloadUrl);
		dest.writeInt(size);
	}
}
