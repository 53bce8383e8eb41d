package app.model;

/**
 * One entry of a repository directory listing (REST contents): file, dir, symlink or submodule.
 */
public class RepoResponse {
    private String type;
    private String name;
    private String path;
    private String html_url;
    private String download_url;
    private int size;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getHtml_url() {
        return html_url;
    }

    public String getDownload_url() {
        return download_url;
    }

    public int getSize() {
        return size;
    }
}
