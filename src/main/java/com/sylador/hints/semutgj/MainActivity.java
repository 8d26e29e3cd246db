/*
 * Builds the hint list from three parallel string-array resources, mixing ad views and Item
 * objects in one list that the adapter holds. A tap starts HintActivity with that hint's text, and
 * click positions index this mixed list.
 */
package com.sylador.hints.semutgj;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.ads.NativeExpressAdView;
import com.sylador.hints.semutgj.adapter.ListItemAdapter;
import com.sylador.hints.semutgj.module.Item;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity implements ListItemAdapter.ItemClickListener {

    private ListItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] icons = getResources().getStringArray(R.array.hint_icons);
        String[] titles = getResources().getStringArray(R.array.hint_titles);
        String[] texts = getResources().getStringArray(R.array.hint_texts);
        // Positions 0, 5, 10 and so on hold an ad, as the adapter's getItemViewType expects.
        List<Object> data = new ArrayList<Object>();
        // Bounded by titles, so icons and texts must have at least as many entries.
        for (int i = 0; i < titles.length; i++) {
            // Checked before each hint, so 9 titles give 12 entries with ads at 0, 5 and 10, and
            // no ad follows the last hint.
            if (data.size() % 5 == 0) data.add(new NativeExpressAdView(this));
            data.add(new Item(icons[i], titles[i], texts[i]));
        }
        adapter = new ListItemAdapter(this, data);
        adapter.setClickListener(this);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        setContentView(list);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, HintActivity.class);
        // The cast requires position to hold an Item; an ad position would throw
        // ClassCastException.
        intent.putExtra(HintActivity.EXTRA_TEXT, ((Item) adapter.getItem(position)).getText());
        startActivity(intent);
    }
}
