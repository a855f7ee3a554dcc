/*
 * Lists the user's recordings from the app's private 'record' folder in a vertical RecyclerView
 * through RecordListAdapter, and passes option events on to that adapter. It extends BaseFragment
 * instead of the plain Fragment, and showOption is an EventBus @Subscribe method that receives
 * OptionEvent posts once the fragment is registered with the bus.
 */
package com.music.instrument.drumclassic.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.music.instrument.drumclassic.BaseFragment;
import com.music.instrument.drumclassic.R;
import com.music.instrument.drumclassic.adapter.RecordListAdapter;
import com.music.instrument.drumclassic.helper.enums.EnumOptionType;
import com.music.instrument.drumclassic.helper.event.OptionEvent;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class RecordFragment extends BaseFragment {
    @BindView(R.id.rcvRecordList)
    RecyclerView rcvRecordList;
    private Context mContext;
    /**
     * Stays null when the folder is missing or empty, which showOption checks before using it.
     */
    private RecordListAdapter recordListAdapter;
    private ArrayList<File> listRecordFile = new ArrayList<>();

    public static RecordFragment newInstance() {
        return new RecordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_record_list, container, false);
        ButterKnife.bind(this, root);
        mContext = root.getContext();
        initFragment();

        loadRecordList();
        return root;
    }


    private void initFragment() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rcvRecordList.setLayoutManager(linearLayoutManager);
    }


    private void loadRecordList() {
        listRecordFile.clear();

        // The path is the folder 'record' under the app's files directory.
        File readDirectory = new File(mContext.getFilesDir(), "record");

        if (readDirectory.exists()) {
            File listFile[] = readDirectory.listFiles();
            // All entries are added, with no filter on name or file type.
            for (int j = 0; j < listFile.length; j++) {
                listRecordFile.add(listFile[j]);
            }

            if (listRecordFile.size() > 0) {
                recordListAdapter = new RecordListAdapter(listRecordFile);
                rcvRecordList.setAdapter(recordListAdapter);
            }
        }
    }


    /**
     * Only events whose option type is RECORD are acted on, and their isBack flag goes to the
     * adapter unchanged. With no thread mode given, EventBus calls this on the thread that posted
     * the event.
     */
    @Subscribe
    public void showOption(OptionEvent event) {
        // The adapter only exists when at least one record was found
        if (event != null && event.getOptionType() == EnumOptionType.RECORD && recordListAdapter != null) {
            recordListAdapter.showOption(event.isBack());
        }
    }
}
