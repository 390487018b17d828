/*
 * Lists three activation module kinds, each paired with the snake_case string that getValue
 * returns in place of the constant name.
 */
package com.prirevo.x_payment3.models.enums;

public enum AppModuleType {
    APP_ACTIVATION("app_activation"),
    TEAM_ACTIVATION("team_activation"),
    TEMPLATE_ACTIVATION("template_activation");

    private final String value;

    AppModuleType(String pValue) {
        this.value = pValue;
    }

    public String getValue() {
        return value;
    }
}
