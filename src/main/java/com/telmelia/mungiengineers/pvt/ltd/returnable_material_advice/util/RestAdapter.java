package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.util;

import com.google.gson.Gson;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Model.ErrorResponse;

import java.lang.reflect.Type;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

import retrofit.converter.ConversionException;
import retrofit.converter.GsonConverter;
import retrofit.mime.TypedInput;

/**
 * Builds the one retrofit.RestAdapter every screen talks through. The server root comes from the
 * system property "server.root" and defaults to the stand-in server on this machine. The session
 * rides on a cookie: one cookie store is kept for the whole process.
 */
public class RestAdapter {

    public static final String SERVER_ROOT_SETTING = "server.root";
    private static final String DEFAULT_SERVER_ROOT = "http://localhost:8080";

    private static retrofit.RestAdapter restAdapter;
    private static String restAdapterRoot;

    public static synchronized retrofit.RestAdapter getRestAdapter() {
        String root = System.getProperty(SERVER_ROOT_SETTING, DEFAULT_SERVER_ROOT);
        if (restAdapter == null || !root.equals(restAdapterRoot)) {
            if (!(CookieHandler.getDefault() instanceof CookieManager)) {
                CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
            }
            restAdapter = new retrofit.RestAdapter.Builder().setEndpoint(root).setConverter(new GsonConverter(new Gson()) {
                // An error body that does not read as ErrorResponse, such as a server's HTML error
                // page, counts as no body, so the screens' failure callbacks get null from
                // getBodyAs instead of an exception.
                @Override
                public Object fromBody(TypedInput body, Type type) throws ConversionException {
                    try {
                        return super.fromBody(body, type);
                    } catch (ConversionException e) {
                        if (type == ErrorResponse.class) {
                            return null;
                        }
                        throw e;
                    }
                }
            }).build();
            restAdapterRoot = root;
        }
        return restAdapter;
    }
}
