/*
 * Holds one blog article as stored: its link, date, image, title and body, plus a translated title
 * and body. The constructor rejects null strings, and equals, hashCode and toString cover all
 * seven fields. The image URL and the two translations can be reassigned after construction; the
 * other fields cannot.
 */
package blog;

import kotlin.jvm.internal.Intrinsics;


import java.util.Date;

/**
 * GitHub 博客项
 */
public final class GitHubBlogEntity {
	/**
	 * Identifies the article; the DAO looks up, updates and joins category rows by this value.
	 */
	public final String link;
	public final Date date;
	public String imageUrl;
	public final String title;
	public final String body;
	public String translatedTitle;
	public String translatedBody;

	/**
	 * Each string argument must be non-null, or checkNotNullParameter throws NullPointerException
	 * naming it; date is not checked.
	 */
	public GitHubBlogEntity(String link, Date date, String imageUrl, String title, String body, String translatedTitle, String translatedBody){
		super();
		Intrinsics.checkNotNullParameter(link, "link");
		Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(body, "body");
		Intrinsics.checkNotNullParameter(translatedTitle, "translatedTitle");
		Intrinsics.checkNotNullParameter(translatedBody, "translatedBody");
		this.link = link;
		this.date = date;
		this.imageUrl = imageUrl;
		this.title = title;
		this.body = body;
		this.translatedTitle = translatedTitle;
		this.translatedBody = translatedBody;
	}

	@Override
	public boolean equals(Object o) {
		if(this == o) {
			return true;
		} else if(!(o instanceof GitHubBlogEntity)) {
			return false;
		} else {
			GitHubBlogEntity other = (GitHubBlogEntity)o;
			if(!Intrinsics.areEqual(this.link, other.link)) {
				return false;
			} else if(!Intrinsics.areEqual(this.date, other.date)) {
				return false;
			} else if(!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
				return false;
			} else if(!Intrinsics.areEqual(this.title, other.title)) {
				return false;
			} else if(!Intrinsics.areEqual(this.body, other.body)) {
				return false;
			} else if(!Intrinsics.areEqual(this.translatedTitle, other.translatedTitle)) {
				return false;
			} else if(!Intrinsics.areEqual(this.translatedBody, other.translatedBody)) {
				return false;
			} else {
				return true;
			}
		}
	}

	/**
	 * Mixes the fields in declaration order with the usual multiply-by-31 scheme. The mutable
	 * imageUrl and translation fields take part, so reassigning one after the object is stored in
	 * a hash set or used as a map key changes its hash and the lookup no longer finds it.
	 */
	@Override
	public int hashCode() {
		int hash = this.link.hashCode();
		int result = (hash * 31 + this.date.hashCode()) * 31 + this.imageUrl.hashCode();
		hash = this.title.hashCode();
		return (((result * 31 + hash) * 31 + this.body.hashCode()) * 31 + this.translatedTitle.hashCode()) * 31 + this.translatedBody.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("GitHubBlogEntity(link=");
		builder.append(this.link);
		builder.append(", date=");
		builder.append(this.date);
		builder.append(", imageUrl=");
		builder.append(this.imageUrl);
		builder.append(", title=");
		builder.append(this.title);
		builder.append(", body=");
		builder.append(this.body);
		builder.append(", translatedTitle=");
		builder.append(this.translatedTitle);
		builder.append(", translatedBody=");
		builder.append(this.translatedBody);
		builder.append(')');
		return builder.toString();
	}
}
