/*
 * Starts the app here, where there is no device: the stand-in server from stubs/, then the
 * launcher activity that the manifest names, under Robolectric, and prints what the screen holds.
 * Run it with the README's start command; it is not one of the tests.
 */

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.util.RestAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.AdviceServer;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AdviceServer server = new AdviceServer("stubs/data.json").start(Integer.getInteger("port", 8080));
        System.setProperty(RestAdapter.SERVER_ROOT_SETTING, "http://localhost:" + server.port());
        System.out.println("Stand-in server on http://localhost:" + server.port());

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        System.out.println("Launcher activity: " + launcher.activityInfo.name);
        android.app.Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(android.app.Activity.class), launch).setup().get();
        print(activity.getWindow().getDecorView(), "");
        server.stop();
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = "";
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            text = textView.getText().length() > 0 ? " \"" + textView.getText() + "\"" : textView.getHint() != null ? " (" + textView.getHint() + ")" : "";
        }
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
            indent = indent + "  ";
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
