package com.Cisco.CCNATutorials;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class NoiDungChiTiet extends AppCompatActivity {
    private String tenfile;
    WebView webView;
    ProgressBar progressBar;
    /**
     * Text zoom in percent. It starts at 80 and moves by 10 per button tap, never below 10, so two
     * zoom-in taps give 100.
     */
    private int textZoom = 80;
    AdView mAdView;
    TextView tvmeo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noi_dung_chi_tiet);
        progressBar = findViewById(R.id.progressbar);

        MobileAds.initialize(this,getString(R.string.idapp));
        mAdView = findViewById(R.id.adviewnoidungchitiet);
        AdRequest adRequestb = new AdRequest.Builder().build();
        mAdView.loadAd(adRequestb);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
            }
        });

        // If the extra is absent the value is null, and the string concatenation below then
        // requests null.htm.
        tenfile = getIntent().getStringExtra("idfile");
        WebView webView = findViewById(R.id.wvtruyen);
        ImageView zoomin = findViewById(R.id.zoomin);
        ImageView zoomout = findViewById(R.id.zoomout);

        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // Kept final so both zoom listeners change text size on this same settings object. The
        // page starts at the textZoom field's value.
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDisplayZoomControls(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setTextZoom(textZoom);
        webView.setWebViewClient(new WebViewClient());
        // This client replaces the one set just above, so its callbacks are the ones that run. An
        // error hides the progress bar just as a finished page does, and also shows a short toast.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.INVISIBLE);
            }
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Toast.makeText(getApplicationContext(),"Không thể tải dữ liệu",Toast.LENGTH_SHORT).show();
                progressBar.setVisibility(View.INVISIBLE);
            }
        });
        webView.loadUrl("file:///android_asset/"+tenfile+".htm");

        zoomin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no upper limit: each tap adds 10 and applies at once, so five taps from
                // 80 give 130.
                textZoom = textZoom + 10;
                webSettings.setTextZoom(textZoom);
            }
        });
        zoomout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textZoom = Math.max(10, textZoom-10);
                webSettings.setTextZoom(textZoom);
            }
        });

    }

}
