package data;

/**
 * App constants: the name of the downloaded update package (files/download/<apkName>.apk).
 */
public final class AppConfig {

    public static final AppConfig instance = new AppConfig();

    public String getApkName() {
        return "MyGitHub";
    }
}
