package com.dalmetix.module_main.bean;

/**
 * A hobby: its name, the value the server stores and remarks, the path of its icon under the root URL.
 */
public class HobbyItemBean {
    private String name;
    private String value;
    private String remarks;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getRemarks() {
        return remarks;
    }
}
