/*
 * Lets the user pick photos and shows them in a three-column grid that takes the place of the add
 * button once a result arrives. The add button opens the picker for up to six; grid taps go to
 * PhotoGridItemClickListener to add more or to preview. onActivityResult merges or replaces the
 * selection by request code, then reports it to PhotosSelectedListener. setContext must run before
 * the view is created, since the grid adapter and the pickers use that context.
 */
package com.zenvira.family.ui.main.emotion;

import me.iwf.photopicker.PhotoPicker;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.zenvira.family.R;
import com.zenvira.family.ui.main.profile.answer.ImageGridAdapter;

import java.util.ArrayList;

public class PhotoPickerFragment extends com.zenvira.family.base.fragment.BaseFragment implements View.OnClickListener {

    public interface PhotosSelectedListener {
        void onPhotosSelected(ArrayList<String> photoPaths);
    }

    private GridView photoGrid;
    private ImageView addButton;
    private PhotosSelectedListener listener;
    /**
     * Made in onCreateView and handed to ImageGridAdapter and the preview, so it is changed in
     * place afterwards to keep them in step.
     */
    ArrayList<String> selectedPhotos;
    ImageGridAdapter adapter;

    /**
     * Set by the host through setContext; used in place of getActivity for the adapter and for
     * starting the picker and preview.
     */
    Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(PhotosSelectedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_addfragment, container,false);
        selectedPhotos = new ArrayList<String>();
        addButton = (ImageView) root.findViewById(R.id.photo);
        addButton.setOnClickListener(this);
        photoGrid = (GridView) root.findViewById(R.id.grid_view);

        setupGrid();

        return root;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.photo:
                PhotoPicker.builder()
                        .setPhotoCount(6)
                        .setShowCamera(true)
                        .setShowGif(true)
                        .setPreviewEnabled(false)
                        .start(context, PhotoPickerFragment.this);
                break;
        }
    }

    private void setupGrid() {
        // The grid stays hidden until a result comes in; onActivityResult then swaps it in for the
        // add button.
        photoGrid.setVisibility(View.GONE);
        photoGrid.setNumColumns(3);
        adapter = new ImageGridAdapter(selectedPhotos, context);
        photoGrid.setAdapter(adapter);
        photoGrid.setOnItemClickListener(new PhotoGridItemClickListener(this));
    }

    /**
     * Starts at 0 and is written only by PhotoGridItemClickListener just before it opens the
     * picker.
     */
    int maxCount;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 233 adds the returned paths to the current list; 666 clears the list first
        // and then adds them. Both need a non-null intent.
        if (data!=null && requestCode == 233){
            addButton.setVisibility(View.GONE);
            photoGrid.setVisibility(View.VISIBLE);

            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            Log.d("===photos=",photos+"");
            if (photos != null) {
                // addAll appends, so with 2 photos kept and 3 returned the list holds 5.
                selectedPhotos.addAll(photos);
            }
            adapter.notifyDataSetChanged();
        }

        else if (requestCode == 666 && data != null) {
            addButton.setVisibility(View.GONE);
            photoGrid.setVisibility(View.VISIBLE);

            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");

            // Clearing first makes the returned paths replace the selection: 5 kept and 3 returned
            // leaves 3.
            selectedPhotos.clear();
            if (photos != null) {
                selectedPhotos.addAll(photos);
            }

            adapter.notifyDataSetChanged();
        }
        // Runs for every result, including other request codes and null intents, and passes the
        // live list, not a copy.
        listener.onPhotosSelected(selectedPhotos);
    }

    /**
     * Brings back the add button and hides the grid without clearing selectedPhotos.
     */
    public void showAddButton() {
        addButton.setVisibility(View.VISIBLE);
        photoGrid.setVisibility(View.GONE);
    }
}
