package models;

/**
 * The featured app of the dashboard card: its package, banner image, name and three lines of
 * description.
 */
public class FeaturedItem {

    private String packageName;
    private String imageUrl;
    private String name;
    private String description1;
    private String description2;
    private String description3;

    public String getPackageName() {
        return packageName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getDescription1() {
        return description1;
    }

    public String getDescription2() {
        return description2;
    }

    public String getDescription3() {
        return description3;
    }
}
