package com.ixtalor.qingkcloud;

import android.app.Application;

import com.ixtalor.qingkcloud.helper.AppConfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import standin.server.ApiServer;

/** What a job test shares: the stand-in on a test data folder, its request log, and statics cleared around each test. */
public abstract class StandInJobs {

    /** The app's route links start so. */
    protected static final String LINK = "qkwuawtopbuaoostdpxwttxpdqawqqtbts://";

    protected ApiServer server;
    protected File log;
    protected Application app;

    @Before
    @After
    public void resetStatics() {
        app = RuntimeEnvironment.getApplication();
        AppRun.resetStatics();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** Starts the stand-in on src/test/resources/data (port 0: any free port) and points the app at it. */
    protected void startServer(String data, int port) throws Exception {
        stopServer();
        log = File.createTempFile("stand-in", ".log");
        server = ApiServer.start(port, new File("src/test/resources/" + data), log);
        AppConfig.REQUEST_URL = "http://127.0.0.1:" + server.port() + "/v1/";
    }

    /** The stand-in's request log so far. */
    protected String log() throws Exception {
        return new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
    }
}
