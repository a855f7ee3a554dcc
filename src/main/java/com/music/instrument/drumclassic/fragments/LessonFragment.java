/*
 * Lists the files found in the app's private 'example' folder in a vertical RecyclerView through
 * LessonListAdapter. onCreateView binds the view, sets the layout manager and then loads the list,
 * so the RecyclerView is ready before the adapter is attached.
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
import com.music.instrument.drumclassic.adapter.LessonListAdapter;

import java.io.File;
import java.util.ArrayList;

public class LessonFragment extends Fragment {
    @BindView(R.id.rcvRecordList)
    RecyclerView rcvRecordList;
    private Context mContext;
    private LessonListAdapter lessonListAdapter;
    /**
     * Cleared and refilled on each load, then handed to the adapter.
     */
    private ArrayList<File> listLessonFiles = new ArrayList<>();

    public static LessonFragment newInstance() {
        return new LessonFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_record_list, container, false);
        ButterKnife.bind(this, root);
        mContext = root.getContext();
        initFragment();

        loadLessonList();
        return root;
    }


    private void initFragment() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rcvRecordList.setLayoutManager(linearLayoutManager);
    }


    private void loadLessonList() {
        listLessonFiles.clear();

        // Resolves to the folder 'example' under the app's files directory; the folder is only
        // read here and is never created.
        File readDirectory = new File(mContext.getFilesDir(), "example");

        if (readDirectory.exists()) {
            File listFile[] = readDirectory.listFiles();
            // Every entry is taken, subfolders included, in the order listFiles returns them, and
            // that order is not guaranteed to be sorted.
            for (int j = 0; j < listFile.length; j++) {
                listLessonFiles.add(listFile[j]);
            }

            // With an empty or missing folder no adapter is set, so the list stays blank.
            if (listLessonFiles.size() > 0) {
                lessonListAdapter = new LessonListAdapter(listLessonFiles);
                rcvRecordList.setAdapter(lessonListAdapter);
            }
        }
    }


}
