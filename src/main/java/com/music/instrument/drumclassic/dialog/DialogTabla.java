/*
 * Shows a tabbed dialog in which a TabLayout mirrors a ViewPager filled by DialogPagerAdapter,
 * plus an option button whose label and visibility follow the selected page. The page listener
 * stores the page index in currentPosition. showOptionFunction reads that index to choose which
 * OptionEvent to post on the event bus. On page 0 the button toggles between EDIT and OK, posting
 * a RECORD event with true, then false. Pages 1 to 3 post LESSON, LOOP or SONG events without a
 * flag.
 */
package com.music.instrument.drumclassic.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.music.instrument.drumclassic.DrumActivity;
import com.music.instrument.drumclassic.R;
import com.music.instrument.drumclassic.adapter.DialogPagerAdapter;
import com.music.instrument.drumclassic.helper.EventBusUtils;
import com.music.instrument.drumclassic.helper.enums.EnumOptionType;
import com.music.instrument.drumclassic.helper.event.OptionEvent;

public class DialogTabla extends BaseDialog {

    private Context mContext;

    private DrumActivity mAct;

    @BindView(R.id.vprInfo)
    ViewPager vprInfo;
    @BindView(R.id.sliding_tabs)
    TabLayout tabLayout;
    @BindView(R.id.btnOption)
    Button btnOption;

    /**
     * The page listener runs only on page changes, so this initial 0 must match the pager's
     * starting page for button clicks to be handled as page 0.
     */
    private int currentPosition = 0;

    private DialogPagerAdapter dialogPagerAdapter;

    public static DialogTabla newInstance() {
        return new DialogTabla();
    }

    public DialogTabla() {

    }

    public void setmAct(DrumActivity mAct) {
        this.mAct = mAct;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Immersive flags are applied only when a dialog window exists.
        if (getDialog() != null)
            getDialog().getWindow().getDecorView().setSystemUiVisibility(IMMERSIVE_FLAGS);
        View rootView = inflater.inflate(R.layout.dialog_tabla, container, false);
        // Binding comes before loadData, which uses vprInfo, tabLayout and btnOption.
        ButterKnife.bind(this, rootView);
        mContext = rootView.getContext();
        loadData();
        return rootView;
    }

    private void loadData() {
        dialogPagerAdapter = new DialogPagerAdapter(getChildFragmentManager());
        vprInfo.setAdapter(dialogPagerAdapter);
        // Creates the tabs from the adapter's pages and keeps the tab selection and the current
        // page in step.
        tabLayout.setupWithViewPager(vprInfo);
        // The normal and selected text colours are the same, so only the indicator colour marks
        // the selected tab.
        tabLayout.setTabTextColors(Color.parseColor("#FF847B7A"),
                Color.parseColor("#FF847B7A"));
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#606db4"));
        vprInfo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored before the switch so that the next click on btnOption acts for the page
                // now shown.
                currentPosition = position;
                switch (position) {
                    case 0:
                        btnOption.setVisibility(View.VISIBLE);
                        // The label starts over as EDIT, so the record list leaves edit mode too.
                        EventBusUtils.getDefault().post(new OptionEvent(EnumOptionType.RECORD, false));
                        btnOption.setText("EDIT");
                        break;
                    case 1:
                        // INVISIBLE keeps the button's space in the layout and stops it taking
                        // clicks, and the SORT label is set even though it is hidden.
                        btnOption.setVisibility(View.INVISIBLE);
                        btnOption.setText("SORT");
                        break;
                    case 2:
                        // Page 2 keeps the label from page 1, and any page past 2 changes neither
                        // label nor visibility. So jumping from page 0 straight to page 3 leaves a
                        // visible EDIT button whose click posts SONG.
                        btnOption.setVisibility(View.INVISIBLE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick(R.id.btnClose)
    public void closeDialog() {
        if (getDialog() != null && getDialog().isShowing()) {
            getDialog().dismiss();
        }
    }

    @OnClick(R.id.btnOption)
    public void showOptionFunction() {
        // Example on page 0: the label EDIT posts RECORD with true and becomes OK, and the next
        // click posts RECORD with false and returns to EDIT. Any other label counts as the OK
        // state.
        switch (currentPosition) {
            case 0:
                if (btnOption.getText().equals("EDIT")) {
                    EventBusUtils.getDefault().post(new OptionEvent(EnumOptionType.RECORD, true));
                    btnOption.setText("OK");
                } else {
                    EventBusUtils.getDefault().post(new OptionEvent(EnumOptionType.RECORD, false));
                    btnOption.setText("EDIT");
                }
                break;
            case 1:
                // Pages 1 to 3 post an event carrying only the option type, so the subscriber
                // decides what the action does.
                EventBusUtils.getDefault().post(new OptionEvent(EnumOptionType.LESSON));
                break;
            case 2:
                EventBusUtils.getDefault().post(new OptionEvent(EnumOptionType.LOOP));
                break;
            case 3:
                EventBusUtils.getDefault().post(new OptionEvent(EnumOptionType.SONG));
                break;
            default:
                break;
        }
    }
}
