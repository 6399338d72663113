package com.veldero.idollove.managers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.veldero.idollove.business.model.dao.UserDao;
import com.veldero.idollove.stubserver.IdolServer;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/**
 * A post image goes up through the Qiniu SDK to the server's upload host and comes back by its link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app's Application waits for stand-ins not merged yet
public class QNUploadManagerTest {

    private IdolServer server;

    @Before
    public void setUp() throws Exception {
        server = IdolServer.start();
        System.setProperty("idollove.server", server.getBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("idollove.server");
    }

    @Test
    public void uploadedImageIsServedBackByItsLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserDao.getInstance().init(app);
        HttpURLConnection login = (HttpURLConnection) new URL(server.getBaseUrl() + "idol/guestlogin").openConnection();
        login.setRequestMethod("POST");
        login.setDoOutput(true);
        login.getOutputStream().write("token=&".getBytes(StandardCharsets.UTF_8));
        JsonNode envelope = new ObjectMapper().readTree(login.getInputStream());
        UserDao.getInstance().setToken(envelope.get("data").get("token").asText());

        File file = File.createTempFile("post", ".jpg");
        byte[] image = new byte[3000];
        for (int i = 0; i < image.length; i++) {
            image[i] = (byte) (i * 31);
        }
        Files.write(file.toPath(), image);
        final String[] link = new String[1];
        final boolean[] failed = new boolean[1];
        final QNUploadManager.UploadListener listener = new QNUploadManager.UploadListener() {
            @Override
            public void onSuccess(String l) {
                assertEquals(Looper.getMainLooper(), Looper.myLooper());
                link[0] = l;
            }

            @Override
            public void onProgress(double progress) {
            }

            @Override
            public void onFail() {
                failed[0] = true;
            }
        };
        new Thread(() -> QNUploadManager.getInstance().uploadFile(file, listener)).start();
        waitFor(() -> link[0] != null || failed[0]);

        assertTrue(link[0], link[0] != null && link[0].startsWith(server.getBaseUrl() + "img/"));
        ByteArrayOutputStream served = new ByteArrayOutputStream();
        try (InputStream in = new URL(link[0]).openStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                served.write(buf, 0, n);
            }
        }
        assertArrayEquals(image, served.toByteArray());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer from the server", done.getAsBoolean());
    }
}
