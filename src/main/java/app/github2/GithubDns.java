/*
 * Resolves host names for OkHttp through the system resolver. For a fixed set of GitHub host
 * names, it appends one hard-coded address after the system results. The githubusercontent hosts
 * share cdnIp, api.github.com uses apiIp and github.com uses webIp. Every other host gets the
 * system result unchanged. Lookup failures, including the checked UnknownHostException, leave
 * through sneakyThrow.
 */
package app.github2;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import java.util.Arrays;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Dns;

public final class GithubDns implements Dns {
    @Override
    public List<InetAddress> lookup(String hostname) {
        try {
            Intrinsics.checkNotNullParameter(hostname, "hostname");
            List lookup;
            try {
                // Throws UnknownHostException when the system cannot resolve the name. That
                // exception propagates before any fixed address is added, so a listed host with no
                // system answer still fails.
                InetAddress[] allByName = InetAddress.getAllByName(hostname);
                int length = allByName.length;
                if (length != 0) {
                    // Sizes 0 and 1 get compact Kotlin lists; larger arrays are copied into a
                    // fresh ArrayList.
                    if (length != 1) {
                        lookup = new ArrayList<>(Arrays.asList(allByName));
                    } else {
                        lookup = CollectionsKt.listOf(allByName[0]);
                    }
                } else {
                    lookup = CollectionsKt.emptyList();
                }
            } catch (NullPointerException e) {
                // A NullPointerException from the system lookup is turned into an
                // UnknownHostException that names the host and keeps the original as its cause.
                String message = Intrinsics.stringPlus("Broken system behaviour for dns lookup of ", hostname);
                UnknownHostException exception = new UnknownHostException(message);
                exception.initCause(e);
                throw exception;
            }
            // Known GitHub hosts get a fixed address appended to the system result.
            InetAddress fixed;
            switch (hostname) {
                case "avatars3.githubusercontent.com":
                case "avatars0.githubusercontent.com":
                case "avatars7.githubusercontent.com":
                case "camo.githubusercontent.com":
                case "user-images.githubusercontent.com":
                case "avatars4.githubusercontent.com":
                case "cloud.githubusercontent.com":
                case "marketplace-screenshots.githubusercontent.com":
                case "avatars1.githubusercontent.com":
                case "avatars8.githubusercontent.com":
                case "avatars5.githubusercontent.com":
                case "avatars2.githubusercontent.com":
                case "gist.githubusercontent.com":
                case "raw.githubusercontent.com":
                case "avatars6.githubusercontent.com":
                case "repository-images.githubusercontent.com":
                    // getByAddress only checks the array length, 4 or 16 bytes, so building this
                    // address makes no network call.
                    fixed = InetAddress.getByAddress(cdnIp);
                    break;
                case "api.github.com":
                    fixed = InetAddress.getByAddress(apiIp);
                    break;
                case "github.com":
                    fixed = InetAddress.getByAddress(webIp);
                    break;
                default:
                    return lookup;
            }
            // Produces a new list with the fixed address placed after all system addresses.
            return CollectionsKt.plus(lookup, fixed);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked lookup failures without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave a method that declares none; the
        // return type exists only so callers can write throw.
        throw (T) thrown;
    }

    public static final byte[] apiIp = new byte[]{-116, 82, 113, 5};
    public static final byte[] webIp = new byte[]{-116, 82, 113, 3};
    public static final byte[] cdnIp = new byte[]{-105, 101, 56, -123};
}
