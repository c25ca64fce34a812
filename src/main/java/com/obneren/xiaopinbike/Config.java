package com.obneren.xiaopinbike;

import java.net.URI;

/**
 * Server settings. The base URLs come from system properties (xiaopin.baseUrl,
 * xiaopin.baseUserUrl) and end with "/"; without them every request goes to this machine.
 */
public class Config {

    public static final String BASE_URL = System.getProperty("xiaopin.baseUrl", "http://127.0.0.1:8080/");

    public static final String BASE_USER_URL = System.getProperty("xiaopin.baseUserUrl", BASE_URL);

    /** Value of the "env" header sent to the user server. */
    public static final String BASE_HEADER = System.getProperty("xiaopin.env", "test");

    public static final boolean USER_OUTER_TEST_NET = Boolean.getBoolean("xiaopin.outerTestNet");

    /** Server address shown in the settings screen. */
    public static final String IP = URI.create(BASE_URL).getHost();
}
