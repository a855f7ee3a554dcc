/*
 * Shows a dialog that reuses the dialog_preference layout, titles it "Background " and fills its
 * ViewPager with pages from DialogPagerBackGroundAdapter. Those pages are nested fragments from
 * the child fragment manager. onCreateView sets immersive flags on the window when a dialog
 * exists, binds the views, sets the title and then builds the pager. The close button dismisses
 * the dialog only while it is showing.
 */
package com.music.instrument.drumclassic.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.music.instrument.drumclassic.DrumActivity;
import com.music.instrument.drumclassic.R;
import com.music.instrument.drumclassic.adapter.DialogPagerBackGroundAdapter;

public class DialogSettingBackGround extends BaseDialog {

    private Context mContext;

    private DrumActivity mAct;

    @BindView(R.id.vprInfo)
    ViewPager vprInfo;
    @BindView(R.id.tv_Title)
    TextView tv_Title;


    private int currentPosition = 0;

    private DialogPagerBackGroundAdapter dialogPagerBackGroundAdapter;

    public static DialogSettingBackGround newInstance() {
        return new DialogSettingBackGround();
    }

    public DialogSettingBackGround() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null)
            getDialog().getWindow().getDecorView().setSystemUiVisibility(IMMERSIVE_FLAGS);
        // The layout is shared with DialogPreference, so it must contain vprInfo, tv_Title and
        // btnClose, or binding throws.
        View rootView = inflater.inflate(R.layout.dialog_preference, container, false);
        ButterKnife.bind(this, rootView);
        mContext = rootView.getContext();
        // The title is set after binding because tv_Title is null before it, and the trailing
        // space is part of the shown text.
        tv_Title.setText("Background ");
        loadData();
        return rootView;
    }

    private void loadData() {
        // The page fragments are owned by this dialog's child fragment manager.
        dialogPagerBackGroundAdapter = new DialogPagerBackGroundAdapter(getChildFragmentManager());
        vprInfo.setAdapter(dialogPagerBackGroundAdapter);
    }

    @OnClick(R.id.btnClose)
    public void closeDialog() {
        // The isShowing check makes a click on an already dismissed dialog harmless.
        if (getDialog() != null && getDialog().isShowing()) {
            getDialog().dismiss();
        }
    }

  
}
