/*
 * Gson model of settings.json: the settings list, null when absent.
 */
package models;

import java.util.List;

public class SettingsResponse {

    private List<ConfigItem> settings;

    public List<ConfigItem> getSettings() {
        return settings;
    }
}
