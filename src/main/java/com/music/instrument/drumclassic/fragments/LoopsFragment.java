/*
 * Shows the loop sound files kept in the app's private 'loops' folder as a vertical list through
 * LoopsListAdapter. onCreateView binds the view, sets the layout manager, then scans the folder
 * and attaches the adapter only when at least one file qualifies.
 */
package com.music.instrument.drumclassic.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.music.instrument.drumclassic.R;
import com.music.instrument.drumclassic.adapter.LoopsListAdapter;

import java.io.File;
import java.util.ArrayList;

public class LoopsFragment extends Fragment {
    @BindView(R.id.rcvRecordList)
    RecyclerView rcvRecordList;
    private Context mContext;
    private LoopsListAdapter loopsListAdapter;
    private ArrayList<File> listLoopsFile = new ArrayList<>();

    public static LoopsFragment newInstance() {
        return new LoopsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_record_list, container, false);
        ButterKnife.bind(this, root);
        mContext = root.getContext();
        initFragment();

        loadLoopsList();
        return root;
    }


    private void initFragment() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rcvRecordList.setLayoutManager(linearLayoutManager);
    }


    private void loadLoopsList() {
        listLoopsFile.clear();

        // The path is the folder 'loops' under the app's files directory; it is only read here and
        // is never created.
        File readDirectory = new File(mContext.getFilesDir(), "loops");

        if (readDirectory.exists()) {
            File listFile[] = readDirectory.listFiles();
            for (int j = 0; j < listFile.length; j++) {
                // The suffix check is case-sensitive: 'beat.ogg' is kept, while 'beat.OGG' and
                // 'beat.mp3' are skipped.
                if (listFile[j].getName().endsWith(".ogg"))
                    listLoopsFile.add(listFile[j]);
            }

            // If no .ogg file is found, the RecyclerView gets no adapter and shows nothing.
            if (listLoopsFile.size() > 0) {
                loopsListAdapter = new LoopsListAdapter(listLoopsFile);
                rcvRecordList.setAdapter(loopsListAdapter);
            }
        }
    }


}
