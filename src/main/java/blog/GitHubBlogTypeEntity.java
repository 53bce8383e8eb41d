/*
 * Links one article to one category and keeps the article's date, so category feeds can be ordered
 * without reading the articles. Equality, hashing and toString cover the category, link and date.
 */
package blog;

import kotlin.jvm.internal.Intrinsics;


import java.util.Date;

/**
 * GitHub 博客项和类别连表
 */
public final class GitHubBlogTypeEntity {
	/**
	 * Persisted as name() rather than the subscribe path; equals compares it by identity, which is
	 * exact for enum constants.
	 */
	public final BlogCategory type;
	public final String link;
	public final Date date;

	public GitHubBlogTypeEntity(BlogCategory type, String link, Date date){
		super();
		this.type = type;
		this.link = link;
		this.date = date;
	}

	@Override
	public boolean equals(Object o) {
		if(this == o) {
			return true;
		} else if(!(o instanceof GitHubBlogTypeEntity)) {
			return false;
		} else {
			GitHubBlogTypeEntity other = (GitHubBlogTypeEntity)o;
			if(this.type != other.type) {
				return false;
			} else if(!Intrinsics.areEqual(this.link, other.link)) {
				return false;
			} else if(!Intrinsics.areEqual(this.date, other.date)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public int hashCode() {
		return (this.type.hashCode() * 31 + this.link.hashCode()) * 31 + this.date.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("GitHubBlogTypeEntity(type=");
		builder.append(this.type);
		builder.append(", link=");
		builder.append(this.link);
		builder.append(", date=");
		builder.append(this.date);
		builder.append(')');
		return builder.toString();
	}
}
