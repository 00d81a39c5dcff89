package com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.Activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.telmelia.mungiengineers.pvt.ltd.returnable_material_advice.R;

/**
 * Common base of the screens. setHeader inflates the header layout into the screen's vsHeader
 * stub, when the screen has one, and shows the title in it.
 */
public class BaseActivity extends Activity {

    public void setHeader(String title, boolean showBack, boolean showLogo) {
        ViewStub stub = (ViewStub) findViewById(R.id.vsHeader);
        if (stub == null) {
            return;
        }
        stub.setLayoutResource(R.layout.header);
        View header = stub.inflate();
        TextView txtTitle = (TextView) header.findViewById(R.id.txt_header_title);
        txtTitle.setText(title);
    }
}
