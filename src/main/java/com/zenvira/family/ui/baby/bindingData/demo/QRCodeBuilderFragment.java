package com.zenvira.family.ui.baby.bindingData.demo;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * Shows the "qr content" argument as a QR code, to be scanned at the desk.
 */
public class QRCodeBuilderFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int size = (int) (240 * getResources().getDisplayMetrics().density);
        ImageView imageView = new ImageView(getActivity());
        imageView.setLayoutParams(new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        String content = getArguments() == null ? null : getArguments().getString("qr content");
        if (content != null) {
            try {
                imageView.setImageBitmap(toBitmap(new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size)));
            } catch (WriterException e) {
                Log.e("QRCodeBuilderFragment", "encode", e);
            }
        }
        FrameLayout root = new FrameLayout(getActivity());
        root.setBackgroundColor(Color.WHITE);
        root.addView(imageView);
        return root;
    }

    private static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
