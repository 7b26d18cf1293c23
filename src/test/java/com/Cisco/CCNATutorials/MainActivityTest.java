/*
 * Drives MainActivity under Robolectric to check the topic index, the search box, the drawer
 * entries and the back-press dialog. setUp builds a fresh activity for each test, and the helpers
 * tapTopic, pickDrawerEntry, pressBack and click each perform one user action and then read what
 * the activity started or showed through Robolectric shadows. Started intents wait in a queue that
 * getNextStartedActivity empties one at a time, so each helper reads the next intent right after
 * its own action, before another action can queue one.
 */
package com.Cisco.CCNATutorials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.Cisco.CCNATutorials.DoiTuong.DoiTuongChild;
import com.Cisco.CCNATutorials.DoiTuong.DoiTuongGroup;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Both the share text and the browser fallback for rating must equal this store web address,
     * which ends in the package name that Welcome holds.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.Cisco.CCNATutorials";
    private MainActivity activity;
    private ExpandableListView list;
    private ExpandableListAdapter adapter;

    @Before
    public void setUp() {
        // setup() carries the activity through create, start and resume, so the list, the toolbar
        // menu and the drawer exist before any test touches them.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.expandableList);
        // One adapter object serves every search, so counts read through this reference after
        // setQuery reflect the latest query.
        adapter = list.getExpandableListAdapter();
    }

    private String tapTopic(int group, int child) {
        // The list addresses rows by a flat index that counts group headers and expanded children.
        // With every group expanded and group 0 holding 11 topics, (1, 1) is row 1 + 11 + 1 + 1 =
        // 14.
        int position = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        // A real tap reaches the click handler only on an enabled row.
        assertTrue(list.getAdapter().isEnabled(position));
        list.performItemClick(null, position, 0);
        // This takes the intent off the queue, so a second read would not see it again.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoiDungChiTiet.class.getName(), started.getComponent().getClassName());
        // The "idfile" extra carries the topic number that names the page to open.
        return started.getStringExtra("idfile");
    }

    @Test
    public void indexShowsEveryTopicAndOpensTheTappedOne() {
        assertEquals(18, adapter.getGroupCount());
        int number = 0;
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            // Every group has to start expanded, or the flat positions used by tapTopic would not
            // line up.
            assertTrue(list.isGroupExpanded(g));
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                // The pre-increment makes the first topic expect "1", so ids must run 1, 2, 3 and
                // so on in display order with no gaps.
                assertEquals(String.valueOf(++number), ((DoiTuongChild) adapter.getChild(g, c)).getIdhinh());
            }
        }
        assertEquals(107, number);
        assertEquals("NETWORKING BASICS", ((DoiTuongGroup) adapter.getGroup(0)).getTieude());
        // With a null convertView the adapter inflates a fresh row, so this reads the text the row
        // layout actually shows.
        assertEquals("What is NAT?", ((TextView) adapter.getChildView(15, 0, false, null, list)).getText().toString());
        // Group 0 holds topics 1 to 11, so (1, 1) is the 13th topic.
        assertEquals("13", tapTopic(1, 1));
    }

    @Test
    public void searchKeepsMatchingTopicsUnderTheirGroups() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // setQuery fires the query-text-change callback even without submitting, and the filtering
        // in this test runs through that callback.
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.mnuSeach).getActionView();

        search.setQuery("eigrp", false);
        // The match ignores case, and groups without a matching title drop out.
        assertEquals(2, adapter.getGroupCount());
        assertEquals("EIGRP", ((DoiTuongGroup) adapter.getGroup(0)).getTieude());
        assertEquals(5, adapter.getChildrenCount(0));
        assertEquals("OSPF", ((DoiTuongGroup) adapter.getGroup(1)).getTieude());
        assertEquals(1, adapter.getChildrenCount(1));
        // Groups still have to be expanded after filtering, because tapTopic relies on expanded
        // rows.
        assertTrue(list.isGroupExpanded(1));
        assertEquals("67", tapTopic(1, 0));

        // Each query starts from the whole index, not from the last result.
        search.setQuery("ipv6", true);
        assertEquals(1, adapter.getGroupCount());
        assertEquals("IPV6", ((DoiTuongGroup) adapter.getGroup(0)).getTieude());
        assertEquals(14, adapter.getChildrenCount(0));

        // When nothing matches, no groups are left, not even empty headers.
        search.setQuery("no such topic", false);
        assertEquals(0, adapter.getGroupCount());

        // The empty query is contained in every title, so the whole index comes back with its
        // first group's 11 topics.
        search.setQuery("", false);
        assertEquals(18, adapter.getGroupCount());
        assertEquals(11, adapter.getChildrenCount(0));
    }

    private Intent pickDrawerEntry(int id) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // This fires the item's selection as a tap in the drawer menu would.
        nav.getMenu().performIdentifierAction(id, 0);
        // The drawer slides shut: let its animation run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The drawer settles its slide in computeScroll, so it is called after the clock has moved
        // and before the open state is read.
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The result is null when the entry starts nothing, as Home does.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerEntriesDoWhatTheySay() {
        assertEquals(null, pickDrawerEntry(R.id.home));

        Intent about = pickDrawerEntry(R.id.gioithieu);
        assertEquals(ActivityGioiThieu.class.getName(), about.getComponent().getClassName());
        ActivityGioiThieu gioiThieu = Robolectric.buildActivity(ActivityGioiThieu.class, about).setup().get();
        // The content frame's first child is the about layout's root, and its second child is the
        // text view that shows the about string.
        ViewGroup screen = (ViewGroup) ((ViewGroup) gioiThieu.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(gioiThieu.getString(R.string.gioithieu), ((TextView) screen.getChildAt(1)).getText().toString());

        // The rate entry builds a market link from the package name.
        assertEquals("market://details?id=com.Cisco.CCNATutorials", pickDrawerEntry(R.id.danhgia).getDataString());
        assertEquals(activity.getString(R.string.LinkGoogleDev), pickDrawerEntry(R.id.themungdung).getDataString());

        Intent chooser = pickDrawerEntry(R.id.share);
        // Share wraps its send intent in a chooser, and the real intent rides in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));

        // Exit does not finish the activity directly; it shows a dialog.
        pickDrawerEntry(R.id.thoat);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private AlertDialog pressBack() {
        activity.onBackPressed();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void click(AlertDialog dialog, int which) {
        // The button exists only once the dialog is showing, and the idle runs whatever the click
        // posts to the main looper.
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backAsksToRateOrExit() {
        AlertDialog dialog = pressBack();
        // Cancelling the dialog leaves the activity running.
        dialog.cancel();
        assertFalse(activity.isFinishing());

        // With no app for market links, Rate Now falls back to the store's web page.
        Application app = RuntimeEnvironment.getApplication();
        // With activity checking on, starting an intent that nothing resolves throws, so the
        // market link fails and the fallback path runs.
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web address gets a handler, so only the fallback intent can start.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE)), browser);
        click(pressBack(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(STORE, shadowOf(activity).getNextStartedActivity().getDataString());

        // The negative button is the one that finishes the activity.
        click(pressBack(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }
}
