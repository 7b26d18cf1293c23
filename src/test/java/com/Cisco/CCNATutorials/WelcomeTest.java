/*
 * Starts the app as the launcher does and follows the intent it sends on to the index screen.
 */
package com.Cisco.CCNATutorials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ExpandableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app from its launcher, as the README's start command does. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @Test
    public void launcherOpensTheIndex() {
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        // Welcome must start MainActivity right away, without user input.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // It has to be finishing already, so that back from the index does not return to it.
        assertTrue(welcome.isFinishing());

        // Building MainActivity from the intent Welcome sent shows what a user actually lands on.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertEquals("CCNA Tutorials", toolbar.getTitle());
        ExpandableListView list = main.findViewById(R.id.expandableList);
        assertEquals(18, list.getExpandableListAdapter().getGroupCount());
    }
}
