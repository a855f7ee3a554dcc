/*
 * Shows every song from the shared SongsManager in a vertical RecyclerView through
 * SongsListAdapter. initFragment sets the layout manager and fetches the manager, and
 * loadRecordList then hands the manager's list to a new adapter, so the two must run in that
 * order.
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
import com.music.instrument.drumclassic.adapter.SongsListAdapter;
import com.music.instrument.drumclassic.manager.SongsManager;
import com.music.instrument.drumclassic.models.Song;

import java.util.ArrayList;

public class SongsFragment extends Fragment {
    @BindView(R.id.rcvRecordList)
    RecyclerView rcvRecordList;
    private Context mContext;
    private SongsListAdapter songsListAdapter;
    /**
     * Set in initFragment and read by loadRecordList, so it is null until initFragment has run.
     */
    SongsManager songsManager;
    /**
     * The initial empty list is replaced by whatever getListAllSong returns.
     */
    private ArrayList<Song> songs = new ArrayList<>();


    public static SongsFragment newInstance() {
        return new SongsFragment();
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

        songsManager = SongsManager.getInstance();
    }


    private void loadRecordList() {
        songs = songsManager.getListAllSong();
        // Unlike the file-based lists, this adapter is set even when the list is empty.
        songsListAdapter = new SongsListAdapter(songs);
        rcvRecordList.setAdapter(songsListAdapter);
    }


}
