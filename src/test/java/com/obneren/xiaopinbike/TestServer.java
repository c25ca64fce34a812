package com.obneren.xiaopinbike;

import java.io.IOException;

import okhttp3.mockwebserver.MockWebServer;

/** Starts a MockWebServer at the address that the build gives the app's Config (xiaopin.baseUrl). */
public final class TestServer {

    private TestServer() {
    }

    public static MockWebServer start() throws IOException {
        MockWebServer server = new MockWebServer();
        server.start(java.net.URI.create(System.getProperty("xiaopin.baseUrl")).getPort());
        return server;
    }
}
