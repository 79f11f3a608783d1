/*
 * One page of a pager that explains ads. newInstance packs an image resource id, a title and a
 * text into the fragment's arguments, and onCreateView reads them back into the inflated layout.
 */
package vn.net.zalnenor.base.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import vn.net.zalnenor.android.horoscope.R;

/**
 * One page of the ads explanation: an image, a title and a text.
 */
public class AdPageFragment extends Fragment {

    /**
     * Passing the values as arguments rather than constructor fields lets the framework rebuild
     * the page with the same content after recreation.
     */
    public static AdPageFragment newInstance(int imageRes, String title, String content) {
        Bundle args = new Bundle();
        args.putInt("image", imageRes);
        args.putString("title", title);
        args.putString("content", content);
        AdPageFragment fragment = new AdPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_ad_page, container, false);
        ((ImageView) view.findViewById(R.id.imageAdPage)).setImageResource(getArguments().getInt("image"));
        ((TextView) view.findViewById(R.id.lblAdPageTitle)).setText(getArguments().getString("title"));
        ((TextView) view.findViewById(R.id.lblAdPageContent)).setText(getArguments().getString("content"));
        return view;
    }
}
