/*
 * Inflates a layout that holds one image view and makes a tap on that image open a one-photo
 * picker.
 */
package com.zenvira.family.ui.main.emotion;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenvira.family.R;

public class CharPhotoFragment extends Fragment {

    View rootView;
    private ImageView charImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dialo_gue2, container, false);
        charImage = (ImageView) rootView.findViewById(R.id.photo_char);
        // The listener keeps this fragment and asks it for its activity only at click time, so the
        // tap must come while the fragment is attached.
        charImage.setOnClickListener(new CharPhotoClickListener(this));
        return rootView;
    }
}
