/*
 * Runs MainActivity and HintActivity under Robolectric with the app's real resources. The tests
 * check where ads fall, what a row shows, how the adapter binds an ad slot, and the path from a
 * tap to the WebView. startList is shared by the list tests and returns the laid-out RecyclerView.
 */
package com.sylador.hints.semutgj;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.NativeExpressAdView;
import com.sylador.hints.semutgj.adapter.ListItemAdapter;
import com.sylador.hints.semutgj.module.Item;
import com.sylador.hints.semutgj.module.OurWebViewClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static RecyclerView startList() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Idling the main looper runs pending layout, so view holders exist before rows are looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        return (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static View row(RecyclerView list, int position) {
        // Returns null for a position not yet laid out, so such rows need a scroll first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void showsHintsWithAdsAtEveryFifthPosition() {
        RecyclerView list = startList();
        View row = row(list, 1);
        // Position 1 is the first hint, since 0 holds an ad; the expected strings are the first
        // entries of the hint resources.
        assertEquals("Start slowly", ((TextView) row.findViewById(R.id.textView1)).getText().toString());
        assertEquals("Play the first levels slowly.", ((TextView) row.findViewById(R.id.description)).getText().toString());
        assertTrue(((ViewGroup) row(list, 0)).getChildAt(0) instanceof NativeExpressAdView);
        // Scrolling to 6 brings position 5 into layout, so its holder exists.
        list.scrollToPosition(6);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ViewGroup) row(list, 5)).getChildAt(0) instanceof NativeExpressAdView);
    }

    @Test
    public void bindingAnAdSlotMovesItsAdViewIntoTheContainer() {
        Context context = RuntimeEnvironment.getApplication();
        NativeExpressAdView adView = new NativeExpressAdView(context);
        FrameLayout other = new FrameLayout(context);
        // Giving the ad view another parent checks that binding detaches it from that parent
        // first.
        other.addView(adView);
        List<Object> data = new ArrayList<Object>();
        data.add(adView);
        ListItemAdapter adapter = new ListItemAdapter(context, data);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(other, adapter.getItemViewType(0));
        ViewGroup container = (ViewGroup) holder.itemView;
        // A leftover child that binding must clear, as the single-child assertion shows.
        container.addView(new View(context));
        adapter.onBindViewHolder(holder, 0);
        assertEquals(0, other.getChildCount());
        assertEquals(1, container.getChildCount());
        assertSame(adView, container.getChildAt(0));
    }

    @Test
    public void tappingAHintOpensItsTextInAWebView() {
        RecyclerView list = startList();
        // Position 2 is the second hint; the click reaches MainActivity.onItemClick through the
        // listener it registered.
        row(list, 2).performClick();
        // Robolectric records the started intent instead of launching it, so the intent is reused
        // below to build HintActivity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String text = ((Item) ((ListItemAdapter) list.getAdapter()).getItem(2)).getText();
        assertEquals(text, intent.getStringExtra(HintActivity.EXTRA_TEXT));

        HintActivity hint = Robolectric.buildActivity(HintActivity.class, intent).setup().get();
        WebView webView = (WebView) ((ViewGroup) hint.findViewById(android.R.id.content)).getChildAt(0);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(text, shadow.getLastLoadDataWithBaseURL().data);
        assertTrue(shadow.getWebViewClient() instanceof OurWebViewClient);
        // Calling the client directly shows that it loads the URL into the same WebView.
        shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.org/");
        assertEquals("https://example.org/", shadow.getLastLoadedUrl());
    }
}
