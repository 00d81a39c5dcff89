package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Api.ApiService;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.LoginResponse;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.util.RestAdapter;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import stubserver.AdviceServer;

/**
 * What the screen tests share: the stand-in server, started once on a free port with the app
 * pointed at it, a signed-in session, and waiting for Retrofit's callbacks on the main looper.
 */
public class ServerSession {

    public static AdviceServer server;

    public static void startServer() throws Exception {
        if (server == null) {
            server = new AdviceServer("stubs/data.json").start(0);
        }
        System.setProperty(RestAdapter.SERVER_ROOT_SETTING, "http://localhost:" + server.port());
    }

    /** Points the app at a port nothing listens on: each request then fails with no response. */
    public static void cutOff() throws Exception {
        ServerSocket socket = new ServerSocket(0);
        socket.close();
        System.setProperty(RestAdapter.SERVER_ROOT_SETTING, "http://localhost:" + socket.getLocalPort());
    }

    /** Signs in as the user of the data file, as the login screen does, and keeps its cookie. */
    public static void signIn() throws Exception {
        startServer();
        final AtomicBoolean done = new AtomicBoolean();
        RestAdapter.getRestAdapter().create(ApiService.class).postUserDetail("ADMIN", "admin123", "test-device", new Callback<LoginResponse>() {
            @Override
            public void success(LoginResponse loginResponse, Response response) {
                done.set(true);
            }

            @Override
            public void failure(RetrofitError error) {
                throw new AssertionError("sign-in refused: " + error.getMessage());
            }
        });
        waitFor(done::get);
    }

    /** Ends the session on the app's side, as a fresh start would. */
    public static void signOut() {
        RestAdapter.getRestAdapter();
        ((CookieManager) CookieHandler.getDefault()).getCookieStore().removeAll();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the server's answer");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
