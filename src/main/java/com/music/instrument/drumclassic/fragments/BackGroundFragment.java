/*
 * Shows the background picker layout and turns a tap on one of four image views into a
 * SettingBackgroundEvent carrying 1 to 4, which is posted on the app's event bus. The clicks are
 * wired by ButterKnife.bind in onCreateView, so click1 to click4 can only fire after the view has
 * been created.
 */
package com.music.instrument.drumclassic.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.music.instrument.drumclassic.R;
import com.music.instrument.drumclassic.helper.EventBusUtils;
import com.music.instrument.drumclassic.helper.event.SettingBackgroundEvent;

public class BackGroundFragment extends Fragment {
    private Context mContext;

    public static BackGroundFragment newInstance() {
        return new BackGroundFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_background, container, false);
        // Must run before any click can reach click1 to click4, because binding is what attaches
        // their listeners to imv1 to imv4.
        ButterKnife.bind(this, root);
        mContext = root.getContext();
        initFragment();
        return root;
    }

    @OnClick(R.id.imv1)
    public void click1() {
        // The number matches the image view, so imv1 sends 1; the other handlers follow the same
        // pattern up to 4.
        EventBusUtils.getDefault().post(new SettingBackgroundEvent(1));
    }

    @OnClick(R.id.imv2)
    public void click2() {
        EventBusUtils.getDefault().post(new SettingBackgroundEvent(2));
    }
    @OnClick(R.id.imv3)
    public void click3() {
        EventBusUtils.getDefault().post(new SettingBackgroundEvent(3));
    }
        @OnClick(R.id.imv4)
    public void click4() {
        EventBusUtils.getDefault().post(new SettingBackgroundEvent(4));
    }

    private void initFragment() {

    }


}
