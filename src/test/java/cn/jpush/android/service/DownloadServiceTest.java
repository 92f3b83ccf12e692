package cn.jpush.android.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import cn.jpush.android.data.ApkTask;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** The download service fetching a push message's APK from a local HTTP server. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    private static final byte[] APK = "not really an apk, but bytes to land".getBytes();
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, APK.length);
            exchange.getResponseBody().write(APK);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void silentApkTaskLandsAndIsHandedToTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApkTask task = new ApkTask("m1");
        task.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk";
        task.silent = true;
        task.autoInstall = true;
        // The storage state the service waits for and its task's extra key are hidden strings,
        // empty here: the device reports that state and the task goes under that key.
        ShadowEnvironment.setExternalStorageState("");
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();

        service.onHandleIntent(new Intent(app, DownloadService.class).putExtra("", task));

        File landed = new File(task.apkPath);
        assertArrayEquals(APK, Files.readAllBytes(landed.toPath()));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.fromFile(landed), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertFalse(DownloadService.taskQueue.contains(task));
    }
}
