/*
 * Holds one state of the link-opening flow: the chosen status, the requested URL and its path
 * segments, with value equality over all three fields.
 */
package github.link;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import me.majiajie.mygithub.web.UrlOpenStatus;

public final class OpenGitHubUrlData {
    public UrlOpenStatus status;
    public String url;
    public List<String> paths;

    public OpenGitHubUrlData(UrlOpenStatus status, String url, List<String> paths) {
        // A null argument throws here, so all three fields start non-null.
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(paths, "paths");
        this.status = status;
        this.url = url;
        this.paths = paths;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenGitHubUrlData)) {
            return false;
        }
        OpenGitHubUrlData other = (OpenGitHubUrlData) o;
        // Enum constants are single instances, so comparing status by reference is enough.
        if (status != other.status) {
            return false;
        }
        if (!Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(paths, other.paths)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes (status*31 + url)*31 + paths from the three field hashes, over the same fields
        // equals compares.
        int result = status.hashCode() * 31;
        result = (result + url.hashCode()) * 31;
        return paths.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("OpenGitHubUrlData(status=").append(status).append(", url=").append(url)
                .append(", paths=").append(paths).append(')').toString();
    }
}
