/*
 * Gson model of featured.json: the featuredItems list, null when absent.
 */
package models;

import java.util.List;

public class FeaturedResponse {

    private List<FeaturedItem> featuredItems;

    public List<FeaturedItem> getFeaturedItems() {
        return featuredItems;
    }
}
