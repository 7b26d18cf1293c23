/*
 * Shows the app's main screen: a toolbar with a navigation drawer, a banner ad, and an expandable
 * list of tutorial topics under group headings. loadData builds the topic tree in memory in
 * manggroup, which is then handed to MyListAdapter. Tapping a topic sends its getIdhinh value as
 * the "idfile" extra to NoiDungChiTiet, sometimes after an interstitial ad. The options-menu
 * search box passes each query to the adapter's filterData and re-expands every group. Drawer
 * items open other screens, the store page or a share chooser, or show the same rate-or-exit
 * dialog as the back button.
 */
package com.Cisco.CCNATutorials;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.SearchView;

import com.Cisco.CCNATutorials.DoiTuong.DoiTuongChild;
import com.Cisco.CCNATutorials.DoiTuong.DoiTuongGroup;
import com.Cisco.CCNATutorials.MyAdapter.MyListAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

/**
 * The activity registers itself as the drawer's item listener in onCreate, so every drawer tap
 * reaches onNavigationItemSelected.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Created in onCreate. The search listener and expandAll both use it, so they depend on
     * onCreate having run first.
     */
    private MyListAdapter listAdapter;
    private ExpandableListView myList;
    /**
     * Backing data for the list. loadData fills it once in onCreate, it goes to the adapter's
     * constructor, and the child click handler reads it by position, so the order of groups here
     * is the order used for lookups.
     */
    private ArrayList<DoiTuongGroup> manggroup = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.app_name));
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the drawer to the toolbar's navigation button. Adding it as a drawer
        // listener and calling syncState keeps the icon in step with whether the drawer is open or
        // closed.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Home starts out checked, and choosing it later only closes the drawer.
        navigationView.setCheckedItem(R.id.home);


        // The interstitial starts loading here so it may be ready by the first topic tap. It is
        // final because the child click handler and the ad listener set inside it both use it.
        final InterstitialAd iad = new InterstitialAd(getApplicationContext());
        iad.setAdUnitId(getString(R.string.FullNoiDung));
        AdRequest adRequestff = new AdRequest.Builder().build();
        iad.loadAd(adRequestff);

        MobileAds.initialize(getApplicationContext(),getString(R.string.idapp));
        final AdView mAdView = findViewById(R.id.adviewmain);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The banner is set visible only once an ad has loaded. Until then it keeps whatever
        // visibility the layout gives it.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
            }
        });

        // loadData must run before the adapter is built so the adapter gets the filled list.
        // expandAll then opens every group so all topics show at once.
        loadData();
        myList = findViewById(R.id.expandableList);
        listAdapter = new MyListAdapter(getApplicationContext(), manggroup);
        myList.setAdapter(listAdapter);
        expandAll();
        // Returning false leaves group taps to the list's default handling, so headers still
        // expand and collapse.
        myList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupposition, long l) {
                return false;
            }
        });
        myList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupposition, int childposition, long l) {
                // The tapped child is found as manggroup.get(group).getMangchild().get(child), and
                // its getIdhinh value is sent as "idfile", which NoiDungChiTiet reads to choose
                // the page it loads.
                final Intent i = new Intent(getApplicationContext(),NoiDungChiTiet.class);
                i.putExtra("idfile",manggroup.get(groupposition).getMangchild().get(childposition).getIdhinh());
                // An interstitial is shown only when one has loaded and the child's position
                // inside its group is even, for example positions 0, 2 and 4 but not 1 or 3. In
                // every other case the detail screen opens at once.
                if (iad.isLoaded()&& (childposition % 2 == 0)){
                    iad.show();
                    // The listener is attached right after show. When the ad is closed it requests
                    // a fresh interstitial for later taps and only then opens the detail screen,
                    // so the user lands on the topic after dismissing the ad.
                    iad.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // This reload request registers one test device id, unlike the plain
                            // request used for the first load in onCreate.
                            AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                            iad.loadAd(adRequest);
                            startActivity(i);
                        }
                    });
                }else {

                    startActivity(i);
                }
                // Returning true marks the child click as handled.
                return true;
            }
        });


    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Home has no action of its own; the drawer is still closed below like for every other
        // item.
        if(id == R.id.home) {

        } else if(id == R.id.gioithieu) {
            Intent j = new Intent(getApplicationContext(),ActivityGioiThieu.class);
            startActivity(j);
        } else if (id == R.id.danhgia) {
            // Tries the store app first through the market scheme. If no activity can handle that,
            // ActivityNotFoundException is caught and the same page is opened as a web URL
            // instead.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id="+Welcome.appPackageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id="
                                + Welcome.appPackageName)));
            }

        } else if (id == R.id.themungdung) {
            // Opens whatever link the LinkGoogleDev string resource holds, with no fallback path.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.LinkGoogleDev))));

        }else if (id == R.id.share) {
            // Sends the store web link, built from Welcome.appPackageName like the rating links,
            // as plain text through a system chooser so the user picks the target app.
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id="+Welcome.appPackageName );
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, "Chia sẻ ứng dụng"));
        }else if (id == R.id.thoat) {
            // The exit item shows the same dialog as onBackPressed. "Rate Now" opens the store
            // page with the same market-then-web fallback, "Exit" finishes this activity, and
            // cancelling just dismisses the dialog.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

            alertDialog.setCancelable(true);
            alertDialog.setTitle("RATE THIS APP !");
            alertDialog.setMessage("If you enjoy using this app, please take a moment to rate app. Thanks for your support !");
            alertDialog.setPositiveButton("Rate Now", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id="+Welcome.appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id="
                                        + Welcome.appPackageName)));
                    }
                }
            });
            alertDialog.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            alertDialog.show();
        }

        // Runs for every item, home included, so the drawer always closes. Returning true shows
        // the tapped item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * super is never called, so back never leaves the screen directly; it only opens this dialog,
     * and the activity finishes only through the Exit button. Because the dialog is cancelable, a
     * tap outside it or another back press just dismisses it.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setCancelable(true);
        alertDialog.setTitle("RATE THIS APP !");
        alertDialog.setMessage("If you enjoy using this app, please take a moment to rate app. Thanks for your support !");
        // Same store-app-then-web fallback as the drawer's rating item.
        alertDialog.setPositiveButton("Rate Now", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id="+Welcome.appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="
                                    + Welcome.appPackageName)));
                }
            }
        });
        alertDialog.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        alertDialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate menus; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.seach, menu);
        // The search item's action view is cast to the framework SearchView, so the menu resource
        // must give it that widget class or the cast fails.
        MenuItem searchItem = menu.findItem(R.id.mnuSeach);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // Submit and every text change do the same thing: pass the text to the adapter's
        // filterData and re-expand all groups so the list shows fully open. Returning false leaves
        // the SearchView's own default handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                listAdapter.filterData(s);
                expandAll();
                return false;
            }
            @Override
            public boolean onQueryTextChange(String s) {
                listAdapter.filterData(s);
                expandAll();
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Reads the adapter's group count on each call, so after a filter it expands just the groups
     * the adapter reports. With zero groups the loop does nothing.
     */
    private void expandAll() {
        int count = listAdapter.getGroupCount();
        for (int i = 0; i <count ; i++) {
            myList.expandGroup(i);
        }
    }

    /**
     * Builds the fixed topic tree: eighteen child lists, mang0 to mang17, each holding
     * DoiTuongChild entries made from a number string and a topic title, then wraps each list in a
     * DoiTuongGroup with a heading. The number strings run from 1 to 107 in order, with no gaps or
     * repeats. Calling this again would append a second copy of every group, since it only adds to
     * manggroup.
     */
    private void loadData() {
        // First group, NETWORKING BASICS, holds eleven topics numbered 1 to 11.
        ArrayList<DoiTuongChild> mang0 = new ArrayList<>();
        mang0.add(new DoiTuongChild("1","What is a network?"));
        mang0.add(new DoiTuongChild("2","OSI & TCP/IP models"));
        mang0.add(new DoiTuongChild("3","Encapsulation"));
        mang0.add(new DoiTuongChild("4","Ethernet"));
        mang0.add(new DoiTuongChild("5","Ethernet frame"));
        mang0.add(new DoiTuongChild("6","MAC & IP addresses"));
        mang0.add(new DoiTuongChild("7","Unicast, multicast, and broadcast addresses"));
        mang0.add(new DoiTuongChild("8","Network devices"));
        mang0.add(new DoiTuongChild("9","Half duplex and full duplex"));
        mang0.add(new DoiTuongChild("10","IEEE Ethernet standards"));
        mang0.add(new DoiTuongChild("11","Cisco three-layer hierarchical model"));

        ArrayList<DoiTuongChild> mang1 = new ArrayList<>();
        mang1.add(new DoiTuongChild("12","Types of Ethernet cabling"));
        mang1.add(new DoiTuongChild("13","Types of Ethernet cables"));

        ArrayList<DoiTuongChild> mang2 = new ArrayList<>();
        mang2.add(new DoiTuongChild("14","Wide area network"));
        mang2.add(new DoiTuongChild("15","Local area network & Metropolitan area network"));

        // IP ADDRESSING continues the numbering at 16 right after the two type-of-network topics.
        ArrayList<DoiTuongChild> mang3 = new ArrayList<>();
        mang3.add(new DoiTuongChild("16","Types of IP addresses"));
        mang3.add(new DoiTuongChild("17","Classes of IP addresses"));
        mang3.add(new DoiTuongChild("18","Subnetting explained"));
        mang3.add(new DoiTuongChild("19","Subnet mask"));
        mang3.add(new DoiTuongChild("20","Create subnets"));

        ArrayList<DoiTuongChild> mang4 = new ArrayList<>();
        mang4.add(new DoiTuongChild("21","Ping"));
        mang4.add(new DoiTuongChild("22","Traceroute"));

        ArrayList<DoiTuongChild> mang5 = new ArrayList<>();
        mang5.add(new DoiTuongChild("23","TCP/IP suite of protocols"));
        mang5.add(new DoiTuongChild("24","TCP explained"));
        mang5.add(new DoiTuongChild("25","UDP explained"));
        mang5.add(new DoiTuongChild("26","Ports explained"));
        mang5.add(new DoiTuongChild("27","ARP"));
        mang5.add(new DoiTuongChild("28","DHCP & DNS"));
        mang5.add(new DoiTuongChild("29","Telnet & SSH"));
        mang5.add(new DoiTuongChild("30","FTP & TFTP"));
        mang5.add(new DoiTuongChild("31","SNMP (Simple Network Management Protocol)"));
        mang5.add(new DoiTuongChild("32","HTTP & HTTPS"));
        mang5.add(new DoiTuongChild("33","NTP (Network Time Protocol)"));
        mang5.add(new DoiTuongChild("34","APIPA (Automatic Private IP Addressing)"));
        mang5.add(new DoiTuongChild("35","ICMP (Internet Control Message Protocol)"));
        mang5.add(new DoiTuongChild("36","IP header"));

        // CISCO IOS topics take numbers 37 to 48.
        ArrayList<DoiTuongChild> mang6 = new ArrayList<>();
        mang6.add(new DoiTuongChild("37","Cisco IOS overview"));
        mang6.add(new DoiTuongChild("38","Power on a Cisco device"));
        mang6.add(new DoiTuongChild("39","IOS command modes"));
        mang6.add(new DoiTuongChild("40","Get help in IOS"));
        mang6.add(new DoiTuongChild("41","Running & startup configuration"));
        mang6.add(new DoiTuongChild("42","IOS basic commands"));
        mang6.add(new DoiTuongChild("43","Configure descriptions"));
        mang6.add(new DoiTuongChild("44","Run privileged commands within global config mode"));
        mang6.add(new DoiTuongChild("45","Ports on an IOS device"));
        mang6.add(new DoiTuongChild("46","Pipe character in IOS"));
        mang6.add(new DoiTuongChild("47","IOS boot sequence"));
        mang6.add(new DoiTuongChild("48","Backing up IOS configuration"));

        ArrayList<DoiTuongChild> mang7 = new ArrayList<>();
        mang7.add(new DoiTuongChild("49","What is IP routing?"));
        mang7.add(new DoiTuongChild("50","Connected, static & dynamic routes"));
        mang7.add(new DoiTuongChild("51","Administrative distance & metric"));
        mang7.add(new DoiTuongChild("52", "Routing protocols"));

        ArrayList<DoiTuongChild> mang8 = new ArrayList<>();
        mang8.add(new DoiTuongChild("53", "RIP overview"));
        mang8.add(new DoiTuongChild("54", "Configuring RIPv2"));
        mang8.add(new DoiTuongChild("55", "RIP loop prevention"));

        ArrayList<DoiTuongChild> mang9 = new ArrayList<>();
        mang9.add(new DoiTuongChild("56", "EIGRP overview"));
        mang9.add(new DoiTuongChild("57", "EIGRP configuration"));
        mang9.add(new DoiTuongChild("58", "EIGRP automatic & manual summarization"));
        mang9.add(new DoiTuongChild("59", "EIGRP authentication & load balancing"));
        mang9.add(new DoiTuongChild("60", "EIGRP summary"));

        ArrayList<DoiTuongChild> mang10 = new ArrayList<>();
        mang10.add(new DoiTuongChild("61","OSPF overview"));
        mang10.add(new DoiTuongChild("62","OSPF configuration"));
        mang10.add(new DoiTuongChild("63","Designated & Backup Designated Router"));
        mang10.add(new DoiTuongChild("64","OSPF authentication"));
        mang10.add(new DoiTuongChild("65","OSPF summarization"));
        mang10.add(new DoiTuongChild("66","OSPF summary"));
        mang10.add(new DoiTuongChild("67","Differences between OSPF and EIGRP"));

        ArrayList<DoiTuongChild> mang11 = new ArrayList<>();
        mang11.add(new DoiTuongChild("68","Layer 2 switching"));
        mang11.add(new DoiTuongChild("69","Collision & broadcast domain"));
        mang11.add(new DoiTuongChild("70","CSMA/CD"));

        ArrayList<DoiTuongChild> mang12 = new ArrayList<>();
        mang12.add(new DoiTuongChild("71","What is a VLAN?"));
        mang12.add(new DoiTuongChild("72","Configuring VLANs"));
        mang12.add(new DoiTuongChild("73","Configuring access & trunk ports"));
        mang12.add(new DoiTuongChild("74","Frame tagging"));
        mang12.add(new DoiTuongChild("75","IEEE 802.1Q"));
        mang12.add(new DoiTuongChild("76","Inter-Switch Link (ISL)"));
        mang12.add(new DoiTuongChild("77","What is VTP?"));
        mang12.add(new DoiTuongChild("78","VTP modes"));
        mang12.add(new DoiTuongChild("79","VTP configuration"));

        ArrayList<DoiTuongChild> mang13 = new ArrayList<>();
        mang13.add(new DoiTuongChild("80","What is STP?"));
        mang13.add(new DoiTuongChild("81","How STP works"));

        // ACLS topics take numbers 82 to 85.
        ArrayList<DoiTuongChild> mang14 = new ArrayList<>();
         mang14.add(new DoiTuongChild("82","What are ACLs?"));
         mang14.add(new DoiTuongChild("83","Types of ACLs"));
         mang14.add(new DoiTuongChild("84","Configuring standard ACLs"));
         mang14.add(new DoiTuongChild("85","Configuring extended ACLs"));

        ArrayList<DoiTuongChild> mang15 = new ArrayList<>();
         mang15.add(new DoiTuongChild("86","What is NAT?"));
         mang15.add(new DoiTuongChild("87","Static NAT"));
         mang15.add(new DoiTuongChild("88","Dynamic NAT"));

        ArrayList<DoiTuongChild> mang16 = new ArrayList<>();
         mang16.add(new DoiTuongChild("89","What is IPv6?"));
         mang16.add(new DoiTuongChild("90","IPv6 address format"));
         mang16.add(new DoiTuongChild("91","Types of IPv6 addresses"));
         mang16.add(new DoiTuongChild("92","IPv6 unicast addresses"));
         mang16.add(new DoiTuongChild("93","IPv6 global unicast addresses"));
         mang16.add(new DoiTuongChild("94","IPv6 unique local addresses"));
         mang16.add(new DoiTuongChild("95","IPv6 link-local addresses"));
         mang16.add(new DoiTuongChild("96","IPv6 multicast addresses"));
         mang16.add(new DoiTuongChild("97","IPv6 address prefixes"));
         mang16.add(new DoiTuongChild("98","IPv6 interface identifier"));
         mang16.add(new DoiTuongChild("99","IPv6 transition options"));
         mang16.add(new DoiTuongChild("100","IPv6 routing protocols"));
         mang16.add(new DoiTuongChild("101","How to configure IPv6"));
         mang16.add(new DoiTuongChild("102","RIPng"));
         mang16.add(new DoiTuongChild("103","Differences between IPv4 and IPv6"));

        // The last group, MISCELLANEOUS, ends the numbering at 107.
        ArrayList<DoiTuongChild> mang17 = new ArrayList<>();
         mang17.add(new DoiTuongChild("104","Wildcard masks"));
         mang17.add(new DoiTuongChild("105","Setting up Telnet"));
         mang17.add(new DoiTuongChild("106","Setting up SSH"));
         mang17.add(new DoiTuongChild("107","Port security "));


        // Groups are added in display order, and each one's index here is the groupposition the
        // child click handler looks up, so reordering these lines changes which list a tap reads.
        manggroup.add(new DoiTuongGroup("NETWORKING BASICS",mang0));
        manggroup.add(new DoiTuongGroup("CABLING",mang1));
        manggroup.add(new DoiTuongGroup("TYPES OF NETWORKS",mang2));
        manggroup.add(new DoiTuongGroup("IP ADDRESSING",mang3));
        manggroup.add(new DoiTuongGroup("NETWORK TOOLS",mang4));
        manggroup.add(new DoiTuongGroup("NETWORK PROTOCOLS",mang5));
        manggroup.add(new DoiTuongGroup("CISCO IOS",mang6));
        manggroup.add(new DoiTuongGroup("IP ROUTING",mang7));
        manggroup.add(new DoiTuongGroup("RIP",mang8));
        manggroup.add(new DoiTuongGroup("EIGRP",mang9));
        manggroup.add(new DoiTuongGroup("OSPF",mang10));
        manggroup.add(new DoiTuongGroup("LAN SWITCHING",mang11));
        manggroup.add(new DoiTuongGroup("VLAN",mang12));
        manggroup.add(new DoiTuongGroup("STP -Spanning Tree Protocol",mang13));
        manggroup.add(new DoiTuongGroup("ACLS",mang14));
        manggroup.add(new DoiTuongGroup("NAT",mang15));
        manggroup.add(new DoiTuongGroup("IPV6",mang16));
        manggroup.add(new DoiTuongGroup("MISCELLANEOUS",mang17));

    }

}
