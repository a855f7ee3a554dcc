/*
 * Shows a dialog whose ViewPager is filled with pages from DialogPagerPreferenceAdapter, built on
 * the child fragment manager so the pages are nested inside this dialog fragment. onCreateView
 * applies the inherited IMMERSIVE_FLAGS to the dialog window, inflates dialog_preference, binds
 * the views and then sets up the pager. The close button dismisses the dialog.
 */
package com.music.instrument.drumclassic.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.music.instrument.drumclassic.DrumActivity;
import com.music.instrument.drumclassic.R;
import com.music.instrument.drumclassic.adapter.DialogPagerPreferenceAdapter;

public class DialogPreference extends BaseDialog {

    private Context mContext;

    private DrumActivity mAct;

    @BindView(R.id.vprInfo)
    ViewPager vprInfo;

    private int currentPosition = 0;

    private DialogPagerPreferenceAdapter dialogPagerPreferenceAdapter;

    public static DialogPreference newInstance() {
        return new DialogPreference();
    }

    public DialogPreference() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is null when the fragment is not shown as a dialog, so the flags are applied
        // only when there is a window.
        if (getDialog() != null)
            getDialog().getWindow().getDecorView().setSystemUiVisibility(IMMERSIVE_FLAGS);
        View rootView = inflater.inflate(R.layout.dialog_preference, container, false);
        // Binding must happen before loadData, which reads vprInfo and would otherwise hit a null
        // field.
        ButterKnife.bind(this, rootView);
        mContext = rootView.getContext();
        loadData();
        return rootView;
    }

    private void loadData() {
        // The child fragment manager is used rather than the activity's, so the page fragments
        // belong to this dialog.
        dialogPagerPreferenceAdapter = new DialogPagerPreferenceAdapter(getChildFragmentManager());
        vprInfo.setAdapter(dialogPagerPreferenceAdapter);
    }

    @OnClick(R.id.btnClose)
    public void closeDialog() {
        // Dismisses only a dialog that exists and is showing, so repeated or late clicks do
        // nothing.
        if (getDialog() != null && getDialog().isShowing()) {
            getDialog().dismiss();
        }
    }

}
