/*
 * Orders RepoResponse objects by getType() through Kotlin's compareValues, which sorts a null type
 * before any non-null one.
 */
package app.core2;

import app.model.RepoResponse;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class RepoTypeComparator<T> implements Comparator {
	@Override
	public final int compare(Object obj, Object t2) {
		return ComparisonsKt.compareValues(((RepoResponse)obj).getType(), ((RepoResponse)t2).getType());
	}
}
