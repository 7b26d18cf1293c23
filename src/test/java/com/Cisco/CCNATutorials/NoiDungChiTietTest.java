/*
 * Checks that NoiDungChiTiet shows the asset page named by the topic number it receives, and that
 * each topic in the index has a page titled with its name. It also checks that the zoom buttons
 * move the page's text zoom in steps of ten.
 */
package com.Cisco.CCNATutorials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.Cisco.CCNATutorials.DoiTuong.DoiTuongChild;

import java.io.InputStream;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoiDungChiTietTest {

    /**
     * The topic number goes in the same "idfile" extra that the index puts on its intent.
     */
    private NoiDungChiTiet open(String idfile) {
        Intent intent = new Intent().putExtra("idfile", idfile);
        return Robolectric.buildActivity(NoiDungChiTiet.class, intent).setup().get();
    }

    /**
     * The delimiter \A matches only at the start of input, so next() returns the whole page as one
     * token.
     */
    private String page(NoiDungChiTiet activity, String number) throws Exception {
        try (InputStream in = activity.getAssets().open(number + ".htm")) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    @Test
    public void loadsTheTopicsPageAndEveryTopicHasOne() throws Exception {
        NoiDungChiTiet activity = open("5");
        WebView webView = activity.findViewById(R.id.wvtruyen);
        assertEquals("file:///android_asset/5.htm", shadowOf(webView).getLastLoadedUrl());
        assertTrue(page(activity, "5").contains("Ethernet frame"));

        // MainActivity is built only to walk its index, so the pages are checked against the
        // titles as the list shows them.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExpandableListAdapter index = ((ExpandableListView) main.findViewById(R.id.expandableList)).getExpandableListAdapter();
        for (int g = 0; g < index.getGroupCount(); g++) {
            for (int c = 0; c < index.getChildrenCount(g); c++) {
                DoiTuongChild topic = (DoiTuongChild) index.getChild(g, c);
                // The assertion message is the topic number, so a failure names the page that
                // lacks its exact title in an h1.
                assertTrue(topic.getIdhinh(), page(activity, topic.getIdhinh()).contains("<h1>" + topic.getTieude() + "</h1>"));
            }
        }
    }

    @Test
    public void zoomButtonsStepTheTextZoomByTen() {
        NoiDungChiTiet activity = open("5");
        WebView webView = activity.findViewById(R.id.wvtruyen);
        // The zoom starts at 80 and each tap moves it by 10: 80 to 90 to 100, then back to 90.
        assertEquals(80, webView.getSettings().getTextZoom());
        activity.findViewById(R.id.zoomin).performClick();
        activity.findViewById(R.id.zoomin).performClick();
        assertEquals(100, webView.getSettings().getTextZoom());
        activity.findViewById(R.id.zoomout).performClick();
        assertEquals(90, webView.getSettings().getTextZoom());
    }
}
