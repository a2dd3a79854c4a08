package models;

/**
 * One app of the links list: the row shows its name and icon, and a click opens its package.
 */
public class AppItem {

    private String name;
    private String packageName;
    private String iconUrl;

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
