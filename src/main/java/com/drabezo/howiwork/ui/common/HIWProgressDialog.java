/*
 * Shows a non-cancelable, indeterminate progress dialog on a transparent window whose content is
 * an animated image from loading_animation_list. The animation drawable is created in onCreate,
 * started after show and stopped after dismiss.
 */
package com.drabezo.howiwork.ui.common;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.drabezo.howiwork.R;

public class HIWProgressDialog extends ProgressDialog {

    Context mContext;

    ImageView loaderAnimationView;
    AnimationDrawable loaderAnimation;

    public HIWProgressDialog(Context context) {
        super(context);

        mContext = context;

        // The back key cannot close this dialog, so only a dismiss call removes it.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setIndeterminate(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_hiw_progress);

        loaderAnimationView = (ImageView) findViewById(R.id.loaderAnimationView);
        loaderAnimationView.setBackgroundResource(R.drawable.loading_animation_list);
        loaderAnimation = (AnimationDrawable) loaderAnimationView.getBackground();
    }

    @Override
    public void show() {
        // On the first show, super.show runs onCreate, so loaderAnimation is already set when
        // start is called.
        super.show();

        loaderAnimation.start();
    }

    @Override
    public void dismiss() {
        super.dismiss();

        loaderAnimation.stop();
    }
}
