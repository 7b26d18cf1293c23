package com.Cisco.CCNATutorials;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Launcher activity. It opens the home screen and finishes, so back from MainActivity does not
 * return here. It also holds the package name that the store links are built from.
 */
public class Welcome extends AppCompatActivity {
    public static final String appPackageName = "com.Cisco.CCNATutorials";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
