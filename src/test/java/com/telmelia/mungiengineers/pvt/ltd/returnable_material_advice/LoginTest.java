/*
 * Robolectric tests of sign-in and the menu against the test server that ServerSession runs. Each
 * test starts with the server up, no session, and LoginActivity built from a launcher intent. The
 * flow goes through user code and password, the company, site and period spinners filled from the
 * server, OK, and then MenuActivity, which registers with the server. The menu tests check that it
 * returns to login when the session is refused, stays open when the server sends an HTML error
 * page, and starts the right screen from each tile.
 */
package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.LoginActivity;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity.MenuActivity;
import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.util.RestAdapter;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Login screen under test, rebuilt for every test.
     */
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        ServerSession.startServer();
        // Signing out makes every test start without a session; the refused-session menu test
        // relies on it.
        ServerSession.signOut();
        Intent launch = activityLaunchedFromManifest();
        activity = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
    }

    private Intent activityLaunchedFromManifest() {
        // A launcher-style intent restricted to the app's own package, as a device launcher would
        // send.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        launch.setPackage("com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice");
        return launch;
    }

    /**
     * Sets both fields each time before clicking, so it can be called more than once in a test
     * with different values.
     */
    private void signIn(String userCode, String password) {
        ((EditText) activity.findViewById(R.id.edt_user_code)).setText(userCode);
        ((EditText) activity.findViewById(R.id.edt_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void signingInAndChoosingCompanySiteAndPeriodOpensTheMenuWhichRegisters() {
        signIn("admin", "admin123");
        final Spinner company = (Spinner) activity.findViewById(R.id.spn_company);
        final Spinner site = (Spinner) activity.findViewById(R.id.spn_site);
        final Spinner period = (Spinner) activity.findViewById(R.id.spn_period);
        // The spinners fill only after the server answers, so the test waits; the null check keeps
        // getCount from running on an adapter that is not set yet.
        ServerSession.waitFor(() -> period.getAdapter() != null && period.getAdapter().getCount() > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lyt_select).getVisibility());
        assertEquals(2, company.getAdapter().getCount());

        // Choosing company 1 must narrow site and period to one entry each before OK is pressed.
        company.setSelection(1);
        ServerSession.waitFor(() -> site.getAdapter().getCount() == 1 && period.getAdapter().getCount() == 1);
        activity.findViewById(R.id.btn_ok).performClick();
        ServerSession.waitFor(() -> activity.isFinishing());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        // The registration count is taken before the menu is built, so the one extra id can be put
        // down to the menu.
        int registered = ServerSession.server.registrationIds.size();
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, next).setup().get();
        ServerSession.waitFor(() -> ServerSession.server.registrationIds.size() == registered + 1);
        // With a valid session the menu starts no other screen on its own.
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        signIn("ADMIN", "wrong");
        // The server's refusal text is shown verbatim as a toast, and the company selection stays
        // hidden.
        ServerSession.waitFor(() -> "Invalid User Code or Password.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.lyt_select).getVisibility());
    }

    @Test
    public void anEmptyUserCodeOrPasswordIsRefusedOnTheScreen() {
        signIn("", "admin123");
        assertNotNull(((EditText) activity.findViewById(R.id.edt_user_code)).getError());
        signIn("ADMIN", "");
        assertNotNull(((EditText) activity.findViewById(R.id.edt_password)).getError());
        // Refusals on the screen set field errors and keep the login layout showing.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lyt_login).getVisibility());
    }

    @Test
    public void theMenuReturnsToLoginWhenTheServerRefusesTheSession() {
        // Built without a session, because setUp signed out.
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        ServerSession.waitFor(() -> menu.isFinishing());
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(ShadowToast.showedToast("Invalid Session. Please try to login again."));
    }

    @Test
    public void theMenuStaysOpenWhenTheServerAnswersWithAnErrorPage() throws Exception {
        // Port 0 on the loopback address lets the OS choose a free port, which is read back from
        // getAddress below.
        HttpServer errorPages = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        errorPages.createContext("/", exchange -> {
            byte[] page = "<html><body>Internal Server Error</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html");
            // Status 500 with a fixed length, so the body must be exactly the page's bytes.
            exchange.sendResponseHeaders(500, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        errorPages.start();
        // Points RestAdapter at this error server through its system property.
        System.setProperty(RestAdapter.SERVER_ROOT_SETTING, "http://localhost:" + errorPages.getAddress().getPort());
        try {
            MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
            // Once the progress clears, the menu must still be open, unlike in the refused-session
            // case.
            ServerSession.waitFor(() -> !AdviceScreens.progressShowing());
            assertFalse(menu.isFinishing());
        } finally {
            // Stops the error server at once, even when an assertion fails.
            errorPages.stop(0);
        }
    }

    @Test
    public void theMenuTilesOpenTheirScreens() throws Exception {
        ServerSession.signIn();
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // tiles and screens are paired by index, so both arrays must keep the same length and
        // order.
        int[] tiles = {R.id.lyt_Returnable, R.id.lyt_nonReturnable, R.id.lyt_Component, R.id.lyt_Reworking, R.id.lyt_Capitla};
        String[] screens = {"NewReturnableMainActivity", "NonReturnableMainActivity", "NewAddComponentsActivity", "RewokingActivity", "CapitalMainActivity"};
        for (int i = 0; i < tiles.length; i++) {
            menu.findViewById(tiles[i]).performClick();
            // Matching the ".Activity." suffix checks the package segment as well as the class
            // name.
            assertTrue(shadowOf(menu).getNextStartedActivity().getComponent().getClassName().endsWith(".Activity." + screens[i]));
        }
    }
}
