package models;

/**
 * A settings link: the page a web section opens.
 */
public class ConfigItem {

    private String url;

    public String getUrl() {
        return url;
    }
}
