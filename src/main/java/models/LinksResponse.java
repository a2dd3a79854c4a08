/*
 * Gson model of links.json: the links list, null when absent.
 */
package models;

import java.util.List;

public class LinksResponse {

    private List<AppItem> links;

    public List<AppItem> getLinks() {
        return links;
    }
}
